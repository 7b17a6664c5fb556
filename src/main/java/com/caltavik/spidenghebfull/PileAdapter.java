/*
 * Shows one cell per level, using GameSettings.cudlevel to decide which cell is filled. The labels
 * are written once into Shlavim's labels array when the adapter is built. After a click,
 * PileClickListener asks this adapter to redraw.
 */
package com.caltavik.spidenghebfull;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

/**
 * One cell per level, labelled through Shlavim's labels with the number of words that level opens;
 * the current level is filled yellow.
 */
class PileAdapter extends BaseAdapter
{
	final Shlavim shlavim;

	PileAdapter(Shlavim shlavim)
	{
		this.shlavim = shlavim;
		// The labels array, owned by Shlavim, needs at least levelCount slots. For example, i = 2
		// gives "30".
		for (int i = 0; i < shlavim.levelCount; i++)
			shlavim.labels[i] = "" + (i + 1) * GameSettings.wordsPerLevel;
	}

	@Override
	public int getCount()
	{
		return shlavim.levelCount;
	}

	@Override
	public Object getItem(int position)
	{
		return shlavim.labels[position];
	}

	@Override
	public long getItemId(int position)
	{
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		// A recycled cell is reused and restyled below, so every branch must set both the
		// background and the text colour.
		TextView cell = convertView == null ? new TextView(shlavim) : (TextView) convertView;
		cell.setText(shlavim.labels[position]);
		cell.setGravity(Gravity.CENTER);
		cell.setTextSize(24);
		// Positions start at 0 and levels at 1, so position 2 is filled when cudlevel is 3.
		if (position + 1 == GameSettings.cudlevel)
		{
			cell.setBackgroundResource(R.drawable.btn_yellow);
			cell.setTextColor(shlavim.getResources().getColor(R.color.purple));
		}
		else
		{
			cell.setBackgroundResource(R.drawable.btn_yellow_empty);
			cell.setTextColor(shlavim.getResources().getColor(R.color.yellow));
		}
		return cell;
	}
}
