/*
 * Checks startup, menu navigation and saved progress under Robolectric, all through static fields
 * on GameSettings that the tests share and overwrite. Screens supplies the activities: the first
 * test expects launch to give Ptiha and the step after it to give MainActivity.
 */
package com.caltavik.spidenghebfull;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest
{
	@Test
	public void startLoadsAndOpensTheMainMenu() throws Exception
	{
		Activity ptiha = Screens.launch();
		assertEquals(Ptiha.class, ptiha.getClass());
		assertEquals(MainActivity.class, Screens.next().getClass());
		((Ptiha) ptiha).onPause();
		// Pausing the launcher screen is expected to finish it.
		assertTrue(ptiha.isFinishing());
		// Startup must leave the level at 1 and two word lists of equal length, 50 entries each.
		assertEquals(1, GameSettings.cudlevel);
		assertEquals(50, GameSettings.words[0].length);
		assertEquals(GameSettings.words[0].length, GameSettings.words[1].length);
	}

	@Test
	public void menuOpensItsScreens() throws Exception
	{
		MainActivity menu = Screens.menu();
		// The two arrays pair by index, button i with the screen class it should start, so they
		// must stay the same length.
		int[] buttons = { R.id.play, R.id.levels, R.id.alerts };
		Class<?>[] screens = { Shareacti.class, Shlavim.class, Alerts.class };
		for (int i = 0; i < buttons.length; i++)
		{
			menu.findViewById(buttons[i]).performClick();
			// getNextStartedActivity removes the intent it returns, so each pass sees only its own
			// click; a click that starts nothing gives null and fails at getComponent.
			Intent started = shadowOf(menu).getNextStartedActivity();
			assertEquals(screens[i].getName(), started.getComponent().getClassName());
		}
	}

	@Test
	public void fileStoreKeepsProgress() throws Exception
	{
		FileStore store = new FileStore(RuntimeEnvironment.getApplication());
		// Zeroing the level first proves that load itself writes 1 when nothing has been saved
		// yet.
		GameSettings.cudlevel = 0;
		store.load();
		assertEquals(1, GameSettings.cudlevel);
		assertEquals(1, GameSettings.cudpile);
		GameSettings.cudlevel = 3;
		GameSettings.cudpile = 2;
		GameSettings.launchCount = 4;
		store.save();
		// All three are cleared before the second load, so the checks can only pass if the values
		// came back from the store.
		GameSettings.cudlevel = GameSettings.cudpile = GameSettings.launchCount = 0;
		store.load();
		assertEquals(3, GameSettings.cudlevel);
		assertEquals(2, GameSettings.cudpile);
		assertEquals(4, GameSettings.launchCount);
	}
}
