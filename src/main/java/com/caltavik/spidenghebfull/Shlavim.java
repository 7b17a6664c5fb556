/*
 * Shows a grid with one entry per level and scrolls it to GameSettings.cudpile. It rebuilds the
 * adapter and the word count on every resume so that changes made elsewhere appear.
 */
package com.caltavik.spidenghebfull;

import android.app.Activity;
import android.os.Bundle;
import android.widget.GridView;
import android.widget.TextView;

public class Shlavim extends Activity
{
	int levelCount = GameSettings.cudlevels;
	/**
	 * Sized once from cudlevels when the activity is created.
	 */
	String labels[] = new String[levelCount];
	GridView grid;
	private TextView selectedPileText;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_stock_pile);
		grid = (GridView) findViewById(R.id.grid_view);
		selectedPileText = (TextView) findViewById(R.id.selected_pile);
		PileAdapter adapter = new PileAdapter(Shlavim.this);
		grid.setAdapter(adapter);

		grid.smoothScrollToPosition(GameSettings.cudpile);

		grid.setOnItemClickListener(new PileClickListener(this));
	}

	@Override
	protected void onResume()
	{

		super.onResume();

		// Word count in play, cudlevel times wordsPerLevel, as in Game.
		selectedPileText.setText(" " + (GameSettings.cudlevel * GameSettings.wordsPerLevel));

		// A fresh adapter makes the grid redraw with the current level and pile.
		PileAdapter adapter = new PileAdapter(Shlavim.this);

		grid.setAdapter(adapter);

		grid.smoothScrollToPosition(GameSettings.cudpile);
	}
}
