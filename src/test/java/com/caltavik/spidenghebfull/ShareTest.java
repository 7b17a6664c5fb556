/*
 * Opens the share screen from the menu's Play button. It checks that sharing sends a link, counts
 * and saves the share, and swaps the buttons, and that "No" goes straight to Game.
 */
package com.caltavik.spidenghebfull;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ShareTest
{
	ActivityController<Shareacti> screen;
	Shareacti share;

	@Before
	public void openShare() throws Exception
	{
		MainActivity menu = Screens.menu();
		menu.findViewById(R.id.play).performClick();
		// The controller is kept so the test can pause and resume the screen.
		screen = Robolectric.buildActivity(Shareacti.class, shadowOf(menu).getNextStartedActivity()).setup();
		share = screen.get();
	}

	String started()
	{
		return shadowOf(share).getNextStartedActivity().getComponent().getClassName();
	}

	@Test
	public void shareSendsTheStoreLinkThenPlayOpensGame() throws Exception
	{
		// Sharing starts a chooser that wraps an ACTION_SEND.
		share.findViewById(R.id.sharea).performClick();
		Intent chooser = shadowOf(share).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		// The link ends with the app's own package id.
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("?id=com.caltavik.spidenghebfull"));
		assertEquals(1, GameSettings.launchCount);
		// Clearing the count and reloading shows that the share count was written to the file.
		GameSettings.launchCount = 0;
		new FileStore(share).load();
		assertEquals(1, GameSettings.launchCount);

		// Coming back from the share hides the share button and shows the play button.
		screen.pause().resume();
		assertEquals(View.GONE, share.sharea.getVisibility());
		assertEquals(View.VISIBLE, share.gogamea.getVisibility());
		share.gogamea.performClick();
		assertEquals(Game.class.getName(), started());
	}

	@Test
	public void noOpensGameAtOnce()
	{
		// Before any share, the play button is hidden.
		assertEquals(View.GONE, share.gogamea.getVisibility());
		share.findViewById(R.id.no).performClick();
		assertEquals(Game.class.getName(), started());
		assertTrue(share.isFinishing());
	}
}
