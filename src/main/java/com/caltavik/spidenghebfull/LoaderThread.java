/*
 * Runs FileStore.load on its own thread, then starts MainActivity whether or not loading worked.
 */
package com.caltavik.spidenghebfull;

import android.content.Intent;

import java.io.IOException;

/**
 * Loads the progress and the word list behind the start screen, then opens the main menu.
 */
class LoaderThread extends Thread
{
	final Ptiha ptiha;

	LoaderThread(Ptiha ptiha)
	{
		this.ptiha = ptiha;
	}

	@Override
	public void run()
	{
		try
		{
			// An IOException is ignored, so the menu opens with the default or partly read values.
			new FileStore(ptiha).load();
		}
		catch (IOException e)
		{
		}
		ptiha.startActivity(new Intent(ptiha, MainActivity.class));
	}
}
