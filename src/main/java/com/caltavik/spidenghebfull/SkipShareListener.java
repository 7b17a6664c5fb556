/*
 * Passes the click on to skipShare of the Shareacti it was built with.
 */
package com.caltavik.spidenghebfull;

import android.view.View;

// "No" on the share screen: straight to the game.
class SkipShareListener implements View.OnClickListener
{

	final Shareacti shareacti;

	SkipShareListener(Shareacti shareacti)
	{

		this.shareacti = shareacti;
	}

	@Override
	public void onClick(View v)
	{
		shareacti.skipShare();
	}
}
