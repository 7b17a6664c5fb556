/*
 * Opens a layout, starts a raw sound at once, and hands the activity to CavodCloseListener.
 */
package com.caltavik.spidenghebfull;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;

/**
 * Level-up screen: plays a short sound until its close button stops it.
 */
public class Cavod extends Activity
{
	MediaPlayer mediaPlayer;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.cavod);
		// The player is kept in a field so the close listener can reach it.
		mediaPlayer = MediaPlayer.create(this, R.raw.cavod);
		mediaPlayer.start();
		findViewById(R.id.cavodClose).setOnClickListener(new CavodCloseListener(this));
	}
}
