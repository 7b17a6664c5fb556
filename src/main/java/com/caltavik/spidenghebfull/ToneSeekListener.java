/*
 * Overrides only the progress handler, so Pref.save at the end of a drag is inherited.
 */
package com.caltavik.spidenghebfull;

import android.widget.SeekBar;

/**
 * The tone bar: progress 0-200 is the pitch 0.0-2.0, saved like the speed when the drag ends.
 */
class ToneSeekListener extends SpeedSeekListener
{
	ToneSeekListener(Pref pref)
	{
		super(pref);
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
	{
		// Progress 50 gives 0.5.
		pref.tone = progress / 100f;
	}
}
