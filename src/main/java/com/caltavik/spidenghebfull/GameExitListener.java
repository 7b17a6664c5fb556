package com.caltavik.spidenghebfull;

import android.app.ActivityManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import java.util.List;

class GameExitListener implements DialogInterface.OnClickListener
{
	final Game act;

	GameExitListener(Game game)
	{
		this.act = game;

	}

	@Override
	public void onClick(DialogInterface arg0, int arg1)
	{
		// With an interstitial requested, showAdOrFinish handles it. The finish call below still
		// runs on both branches.
		if (act.adRequested)
			act.showAdOrFinish();
		else
		{
			ActivityManager manager = (ActivityManager) act.getSystemService(Context.ACTIVITY_SERVICE);
			List<ActivityManager.RunningTaskInfo> mics = manager.getRunningTasks(10);
			// open the main screen when the game is the last screen of the task
			if (mics.get(0).numActivities == 1 && mics.get(0).topActivity.getClassName().equals(Game.class.getName()))
			{
				act.startActivity(new Intent(act, MainActivity.class));
			}
		}
		// Cleared before finishing, so a later exit from this instance skips the interstitial
		// path.
		act.adRequested = false;
		act.finish();
	}
}
