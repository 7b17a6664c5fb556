/*
 * Toggles spoken words in Game. The state is kept in the icon's tag, in GameSettings.soundOn and
 * in the "isSound" preference, which Game reads at start-up.
 */
package com.caltavik.spidenghebfull;

import android.content.SharedPreferences;
import android.view.View;

class GameSoundListener implements View.OnClickListener
{

	final Game theAct;
	final SharedPreferences.Editor editor;

	GameSoundListener(Game theAct, SharedPreferences.Editor editor)
	{

		this.theAct = theAct;
		this.editor = editor;
	}

	@Override
	public void onClick(View v)
	{
		// Turning sound on says the current word at once; turning it off just mutes. Either way
		// the new value is committed.
		if (theAct.makrih.getTag().toString().equals("0"))
		{
			theAct.makrih.setBackgroundDrawable(theAct.getResources().getDrawable(R.drawable.icon_microphon_on));

			GameSettings.soundOn = 1;
			theAct.makrih.setTag("1");
			theAct.speakWord();
		}
		else
		{
			theAct.makrih.setBackgroundDrawable(theAct.getResources().getDrawable(R.drawable.icon_microphon_off));
			GameSettings.soundOn = 0;
			theAct.makrih.setTag("0");
		}
		editor.putInt("isSound", GameSettings.soundOn);
		editor.commit();

	}
}
