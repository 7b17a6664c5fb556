/*
 * Asks the user to share a store link before playing. Sharing counts a launch, saves it, and after
 * the chooser returns swaps the share image for the play button.
 */
package com.caltavik.spidenghebfull;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import java.io.IOException;

public class Shareacti extends Activity
{
	Button gogamea;
	ImageView sharea;
	boolean toReset = false;
	/**
	 * Link built from GameSettings.langname, resolved once when the activity is created.
	 */
	String url = "https://play.google.com/store/apps/details?id=com.caltavik.spideng"
			+ GameSettings.langname + "full";

	public void skipShare()
	{
		toReset = false;

		startActivity(new Intent(this, Game.class));
		finish();
	}

	public void gamegame(View v)
	{
		startActivity(new Intent(this, Game.class));
		this.finish();
	}

	/**
	 * The higher launchCount later lets Game request its interstitial. A failed save is ignored
	 * and sharing goes ahead anyway.
	 */
	public void goshare(View v)
	{
		GameSettings.launchCount++;
		toReset = true;
		try
		{
			FileStore filestore = new FileStore(this);
			filestore.save();
		}
		catch (IOException e)
		{
		}

		Intent share = new Intent();
		share.setAction(Intent.ACTION_SEND);
		share.putExtra(Intent.EXTRA_TITLE, "Speed English");
		share.putExtra(Intent.EXTRA_TEXT, url);
		share.setType("text/plain");

		startActivity(Intent.createChooser(share, "Share to..."));

	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sharemain);
		gogamea = (Button) findViewById(R.id.gogamea);
		sharea = (ImageView) findViewById(R.id.sharea);
		findViewById(R.id.no).setOnClickListener(new SkipShareListener(this));
	}

	@Override
	protected void onResume()
	{
		// Runs when returning from the share chooser, because goshare set toReset.
		if (toReset)
		{
			sharea.setVisibility(View.GONE);
			gogamea.setVisibility(View.VISIBLE);
		}
		super.onResume();
	}
}
