/*
 * Maps the bar's position to Pref.speed while dragging and calls Pref.save only when the finger
 * lifts.
 */
package com.caltavik.spidenghebfull;

import android.widget.SeekBar;

/**
 * The speed bar: progress 0-200 is the rate 0.0-2.0, saved when the drag ends.
 */
class SpeedSeekListener implements SeekBar.OnSeekBarChangeListener
{

	final Pref pref;

	SpeedSeekListener(Pref pref)
	{
		this.pref = pref;
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
	{
		// Progress 150 gives 1.5.
		pref.speed = progress / 100f;
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar)
	{
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar)
	{
		pref.save();
	}
}
