package com.caltavik.spidenghebfull;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.SeekBar;

/**
 * Screen for speech speed and tone, kept as floats in the default SharedPreferences; both are 1
 * when unset.
 */
public class Pref extends Activity
{
	SeekBar s1, s2;
	private static int toasid = 1;
	SharedPreferences prefs;
	float flag1;
	float flag2;
	SpeechHelper theSpeechHelper;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
		flag1 = prefs.getFloat("speedv", 1);
		flag2 = prefs.getFloat("tonev", 1);
		setContentView(R.layout.pref_lay);
		theSpeechHelper = new SpeechHelper(Pref.this, "Speech settings");
		s1 = (SeekBar) findViewById(R.id.Sspeed);
		// The 0-200 bar stands for 0.0-2.0 with progress = value * 100, so 1.0 sits at 100.
		s1.setMax(200);
		s1.setProgress((int) (flag1 * 100));
		s1.setOnSeekBarChangeListener(new SpeedSeekListener(this));

		s2 = (SeekBar) findViewById(R.id.Stone);
		s2.setMax(200);
		s2.setProgress((int) (flag2 * 100));
		s2.setOnSeekBarChangeListener(new ToneSeekListener(this));
	}

	/**
	 * Commits both values, then reloads before the test phrase so the phrase uses the new values.
	 */
	void savee()
	{

		SharedPreferences.Editor edt = prefs.edit();
		edt.putFloat("speedv", flag1);
		edt.putFloat("tonev", flag2);

		edt.commit();
		theSpeechHelper.reloadSettings();

		theSpeechHelper.speak("Speech Test");
	}

	/**
	 * Sets both values back to 1.0 (progress 100) and saves them.
	 */
	public void mehdal(View x)
	{
		s1.setProgress(100);
		s2.setProgress(100);
		flag1 = 1;
		flag2 = 1;
		savee();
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

	public void installtts(View x)
	{
		Intent intent = new Intent();
		intent.setAction("android.settings.ACCESSIBILITY_SETTINGS");
		startActivity(intent);
	}

	public void goback(View vfa)
	{
		finish();
	}

	@Override
	protected void onPause()
	{

		super.onPause();
		// Speech is stopped and shut down on every pause, not only when leaving.
		if (theSpeechHelper.tts != null)
		{
			theSpeechHelper.tts.stop();
			theSpeechHelper.tts.shutdown();
		}
	}
}
