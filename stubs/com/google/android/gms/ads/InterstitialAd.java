// Stand-in for Google's mobile ads SDK (an ad service, not rebuilt): a full-screen ad that shows
// nothing; once loaded, showing it closes it at once.
package com.google.android.gms.ads;

import android.content.Context;

public final class InterstitialAd
{
	private AdListener listener;
	private boolean loaded;

	public InterstitialAd(Context context)
	{
	}

	public void setAdUnitId(String adUnitId)
	{
	}

	public void setAdListener(AdListener listener)
	{
		this.listener = listener;
	}

	public void loadAd(AdRequest request)
	{
		// Marks the ad loaded at once, with no network and no listener callback; the SDK loads
		// asynchronously.
		loaded = true;
	}

	public boolean isLoaded()
	{
		return loaded;
	}

	/** Shows the ad, which closes at once. */
	public void show()
	{
		// Calls onAdClosed even when nothing was loaded, and throws NullPointerException if no
		// listener was set.
		listener.onAdClosed();
	}
}
