package com.caltavik.spidenghebfull;

import android.view.View;

// Stops the sound and closes the Cavod screen.
class CavodCloseListener implements View.OnClickListener
{

	final Cavod activity;

	CavodCloseListener(Cavod activity)
	{

		this.activity = activity;
	}

	@Override
	public void onClick(View v)
	{
		// Playback is halted before finish, so the sound does not outlast the screen.
		activity.mediaPlayer.pause();
		activity.mediaPlayer.stop();
		activity.finish(); // close screen
	}

}
