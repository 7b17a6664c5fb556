/*
 * Starts the app as its launcher would and opens each activity the app asks for. The tests use
 * this to reach screens by real clicks.
 */
package com.caltavik.spidenghebfull;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Plays the host: starts the launcher activity that the manifest declares and opens each screen
 * that the app starts.
 */
final class Screens
{
	/**
	 * Starts the launcher activity and waits until LoaderThread has asked for the next screen.
	 */
	static Activity launch() throws Exception
	{
		Application app = RuntimeEnvironment.getApplication();
		// The launch intent comes from the manifest's launcher entry.
		Activity launcher = open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
		// LoaderThread starts the menu from another thread, so this waits up to 500 × 10 ms = 5 s
		// for the request.
		for (int i = 0; i < 500 && shadowOf(app).peekNextStartedActivity() == null; i++)
			Thread.sleep(10);
		return launcher;
	}

	/**
	 * The main menu, reached from the app's start.
	 */
	static MainActivity menu() throws Exception
	{
		launch();
		return (MainActivity) next();
	}

	/**
	 * The quiz, reached as a user reaches it: main menu, Play, then "No" on the share screen.
	 */
	static Game game() throws Exception
	{
		// Play leads to the share screen, where "No" leads to Game.
		menu().findViewById(R.id.play).performClick();
		next().findViewById(R.id.no).performClick();
		return (Game) next();
	}

	/**
	 * Opens the screen that the app started last.
	 */
	static Activity next() throws Exception
	{
		return open(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
	}

	static Activity open(Intent intent) throws Exception
	{
		// The activity class is found from the intent's component name.
		Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName())
				.asSubclass(Activity.class);
		// setup carries the activity through create, start and resume so its views are ready.
		return Robolectric.buildActivity(screen, intent).setup().get();
	}
}
