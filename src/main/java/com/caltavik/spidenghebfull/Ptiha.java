/*
 * Shows the opening layout and starts a LoaderThread. It finishes itself on pause, so going back
 * never returns to it.
 */
package com.caltavik.spidenghebfull;

import android.app.Activity;
import android.os.Bundle;

public class Ptiha extends Activity
{
	public Ptiha()
	{

	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_ptiha);
		new LoaderThread(this).start();

	}

	@Override
	protected void onPause()
	{
		super.onPause(); // Always call the superclass method first
		finish();
	}

}
