/*
 * Picks level 3 on the levels screen and checks that the pick is saved and shown. It then checks
 * that the next quiz uses level 3's range of words.
 */
package com.caltavik.spidenghebfull;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ListAdapter;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShlavimTest
{
	@Test
	public void pickedLevelIsSavedAndUsedByTheNextQuiz() throws Exception
	{
		MainActivity menu = Screens.menu();
		menu.findViewById(R.id.levels).performClick();
		Shlavim levels = (Shlavim) Screens.next();
		TextView label = (TextView) levels.findViewById(R.id.selected_pile);
		ListAdapter cells = levels.grid.getAdapter();
		assertEquals(GameSettings.cudlevels, cells.getCount());
		// A first run is level 1, which shows " 10".
		assertEquals(" 10", label.getText().toString());
		assertEquals("30", ((TextView) cells.getView(2, null, levels.grid)).getText().toString());

		// Clicks cell 2, which is level 3.
		levels.grid.performItemClick(cells.getView(2, null, levels.grid), 2, 2);
		assertEquals(" 30", label.getText().toString());
		assertEquals(R.drawable.btn_yellow, shadowOf(cells.getView(2, null, levels.grid).getBackground()).getCreatedFromResId());
		assertEquals(R.drawable.btn_yellow_empty, shadowOf(cells.getView(0, null, levels.grid).getBackground()).getCreatedFromResId());
		// Clearing both and reloading shows that the click saved them.
		GameSettings.cudlevel = GameSettings.cudpile = 0;
		new FileStore(levels).load();
		assertEquals(3, GameSettings.cudlevel);
		assertEquals(3, GameSettings.cudpile);

		Game game = Screens.game();
		assertEquals(" 30", game.wordCountText.getText().toString());
		boolean pastLevelOne = false;
		// Over 60 questions, every word index stays below 3 × 10 = 30 and at least one goes past
		// the first 10, so the quiz draws from all three levels' words.
		for (int i = 0; i < 60; i++)
		{
			game.newQuestion();
			assertTrue(game.wordIndex < 30);
			pastLevelOne |= game.wordIndex >= 10;
		}
		assertTrue(pastLevelOne);
	}
}
