// Stand-in for Google's mobile ads SDK (an ad service, not rebuilt): the ad's callbacks.
package com.google.android.gms.ads;

/**
 * Only onAdClosed is declared here, while the SDK's AdListener also has load, failure, open and
 * click callbacks.
 */
public abstract class AdListener
{
	public void onAdClosed()
	{
	}
}
