/*
 * Wraps a TextToSpeech engine for US English. Speech rate and pitch come from the default
 * SharedPreferences, which are separate from GameSettings.pref.
 */
package com.caltavik.spidenghebfull;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.speech.tts.TextToSpeech;

import java.util.Locale;

/**
 * Speaks English words through the platform's TextToSpeech, with the speed (speedv) and tone
 * (tonev) that Pref saves in the default SharedPreferences.
 */
public class SpeechHelper implements TextToSpeech.OnInitListener
{
	TextToSpeech tts;
	final Context context;
	/**
	 * Spoken once the engine is ready; null speaks nothing.
	 */
	final String first;

	public SpeechHelper(Context context)
	{
		this(context, null);
	}

	public SpeechHelper(Context context, String first)
	{
		this.context = context;
		this.first = first;
		// The engine starts asynchronously, and onInit runs later with the result.
		tts = new TextToSpeech(context, this);
	}

	@Override
	public void onInit(int status)
	{
		// If the engine fails to start, no language or settings are applied and first is not
		// spoken.
		if (status != TextToSpeech.SUCCESS)
			return;
		tts.setLanguage(Locale.US);
		reloadSettings();
		if (first != null)
			speak(first);
	}

	void reloadSettings()
	{
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		// A default of 1 means normal rate and pitch.
		tts.setSpeechRate(prefs.getFloat("speedv", 1));
		tts.setPitch(prefs.getFloat("tonev", 1));
	}

	void speak(String text)
	{
		// QUEUE_FLUSH drops any speech still queued, so a new word cuts off the one before it.
		tts.speak(text, TextToSpeech.QUEUE_FLUSH, null, null);
	}
}
