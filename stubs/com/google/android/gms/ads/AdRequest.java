// Stand-in for Google's mobile ads SDK (an ad service, not rebuilt): a request that carries nothing.
package com.google.android.gms.ads;

public final class AdRequest
{
	/**
	 * The SDK's Builder also takes keywords and other targeting; this one can only build an empty
	 * request.
	 */
	public static final class Builder
	{
		public AdRequest build()
		{
			return new AdRequest();
		}
	}
}
