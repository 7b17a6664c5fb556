/*
 * Each public method takes a View, the form a layout onClick needs, and starts one screen:
 * Shareacti, Shlavim or Alerts.
 */
package com.caltavik.spidenghebfull;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * Main menu: the way to the game (through Shareacti), the level picker and the alerts.
 */
public class MainActivity extends Activity
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
	}

	public void play(View v)
	{
		startActivity(new Intent(this, Shareacti.class));
	}

	public void levels(View v)
	{
		startActivity(new Intent(this, Shlavim.class));
	}

	public void alerts(View v)
	{
		startActivity(new Intent(this, Alerts.class));
	}
}
