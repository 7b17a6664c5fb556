/*
 * Toggles vibration on wrong answers. GameSettings.vibrationOn holds the state, and it is
 * committed under "isVibrator", which Game reads at start-up.
 */
package com.caltavik.spidenghebfull;

import android.content.SharedPreferences;
import android.view.View;

class GameVibrationListener implements View.OnClickListener
{

	final Game theAct;
	final SharedPreferences.Editor editor;

	GameVibrationListener(Game theAct, SharedPreferences.Editor editor)
	{

		this.theAct = theAct;
		this.editor = editor;
	}

	@Override
	public void onClick(View v)
	{
		if (GameSettings.vibrationOn)
		{
			theAct.vibration.setImageResource(R.drawable.vibration_off);
			GameSettings.vibrationOn = false;
		}
		else
		{
			theAct.vibration.setImageResource(R.drawable.vibration_on);
			// Turning vibration on gives a half-second buzz as feedback.
			theAct.vibrator.vibrate(500);
			GameSettings.vibrationOn = true;
		}

		editor.putBoolean("isVibrator", GameSettings.vibrationOn);
		editor.commit();
	}
}
