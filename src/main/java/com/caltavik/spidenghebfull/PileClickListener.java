/*
 * Sets the clicked level as current, saves it through FileStore, updates the selected_pile label,
 * and tells the adapter to redraw.
 */
package com.caltavik.spidenghebfull;

import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;
import android.widget.Toast;

import java.io.IOException;

/**
 * A click on a cell makes that level current and saves it; the label and the marked cell follow.
 */
class PileClickListener implements AdapterView.OnItemClickListener
{
	final Shlavim shlavim;

	PileClickListener(Shlavim shlavim)
	{
		this.shlavim = shlavim;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id)
	{
		// Position 2 becomes level 3, and the label then reads " 30" (3 × 10).
		GameSettings.cudlevel = position + 1;
		GameSettings.cudpile = position + 1;
		try
		{
			new FileStore(shlavim).save();
		}
		catch (IOException e)
		{
			// A failed save only shows a toast. The in-memory level has already changed, and the
			// label and grid still update.
			Toast.makeText(shlavim, R.string.not_saved, Toast.LENGTH_LONG).show();
		}
		((TextView) shlavim.findViewById(R.id.selected_pile)).setText(" "
				+ (GameSettings.cudlevel * GameSettings.wordsPerLevel));
		((BaseAdapter) parent.getAdapter()).notifyDataSetChanged();
	}
}
