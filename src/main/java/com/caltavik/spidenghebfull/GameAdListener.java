/*
 * Finishes Game when its interstitial is closed, completing the exit begun by showAdOrFinish.
 */
package com.caltavik.spidenghebfull;

import com.google.android.gms.ads.AdListener;

class GameAdListener extends AdListener
{
	final Game act;

	GameAdListener(Game game)
	{
		this.act = game;

	}

	@Override
	public void onAdClosed()
	{

		act.finish();
	}
}
