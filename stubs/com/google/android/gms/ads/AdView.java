// Stand-in for Google's mobile ads SDK (an ad service, not rebuilt): an empty banner that shows no ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public final class AdView extends View
{
	/**
	 * The SDK's AdView reads its ad size and unit from these attributes; here they only reach
	 * View.
	 */
	public AdView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	/**
	 * Does nothing, where the SDK fetches and shows a banner.
	 */
	public void loadAd(AdRequest request)
	{
	}

	public void resume()
	{
	}

	public void pause()
	{
	}

	public void destroy()
	{
	}
}
