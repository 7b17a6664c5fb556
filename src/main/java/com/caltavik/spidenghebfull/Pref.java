/*
 * Lets the user tune speech speed and pitch with two sliders. Values are stored as floats where 1
 * is normal, shown on a 0..200 scale, and written to default shared preferences by save, which
 * then reloads and tests the voice.
 */
package com.caltavik.spidenghebfull;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.View;
import android.widget.SeekBar;

public class Pref extends Activity
{
	SeekBar speedBar, toneBar;
	private static int toasid = 1;
	SharedPreferences prefs;
	float speed;
	float tone;
	SpeechHelper theSpeechHelper;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
		// Both values default to 1 when nothing has been saved yet.
		speed = prefs.getFloat("speedv", 1);
		tone = prefs.getFloat("tonev", 1);
		setContentView(R.layout.pref_lay);
		theSpeechHelper = new SpeechHelper(Pref.this, "Speech settings");
		speedBar = (SeekBar) findViewById(R.id.Sspeed);
		speedBar.setMax(200);
		// Progress is value times 100; for example, a speed of 1.25 shows as 125 out of 200.
		speedBar.setProgress((int) (speed * 100));
		speedBar.setOnSeekBarChangeListener(new SpeedSeekListener(this));

		toneBar = (SeekBar) findViewById(R.id.Stone);
		toneBar.setMax(200);
		toneBar.setProgress((int) (tone * 100));
		toneBar.setOnSeekBarChangeListener(new ToneSeekListener(this));
	}

	/**
	 * Commits first so that reloadSettings reads the new values; the test phrase then plays with
	 * them.
	 */
	void save()
	{

		SharedPreferences.Editor editor = prefs.edit();
		editor.putFloat("speedv", speed);
		editor.putFloat("tonev", tone);

		editor.commit();
		theSpeechHelper.reloadSettings();

		theSpeechHelper.speak("Speech Test");
	}

	/**
	 * Puts both sliders back to 100, which is 1.0, and saves.
	 */
	public void mehdal(View view)
	{
		speedBar.setProgress(100);
		toneBar.setProgress(100);
		speed = 1;
		tone = 1;
		save();
	}

	@Override
	public void onBackPressed()
	{
		super.onBackPressed();
		finish();
	}

	@Override
	protected void onResume()
	{
		super.onResume();

	}

	public void installtts(View view)
	{
		Intent intent = new Intent();
		intent.setAction(Settings.ACTION_ACCESSIBILITY_SETTINGS);
		startActivity(intent);
	}

	public void goback(View view)
	{
		finish();
	}

	@Override
	protected void onPause()
	{

		super.onPause();
		// Releases the speech engine whenever the screen is left.
		if (theSpeechHelper.tts != null)
		{
			theSpeechHelper.tts.stop();
			theSpeechHelper.tts.shutdown();
		}
	}
}
