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
	public void onClick(DialogInterface dialog, int which)
	{
		ActivityManager manager = (ActivityManager) act.getSystemService(Context.ACTIVITY_SERVICE);
		List<ActivityManager.RunningTaskInfo> tasks = manager.getRunningTasks(10);
		// open the main screen when the game is the last screen of the task
		if (tasks.get(0).numActivities == 1 && tasks.get(0).topActivity.getClassName().equals(Game.class.getName()))
		{
			act.startActivity(new Intent(act, MainActivity.class));
		}
		// With an interstitial requested, showAdOrFinish shows it and the ad's close callback
		// finishes Game. The flag is cleared, so a later exit from this instance skips that path.
		if (act.adRequested)
		{
			act.adRequested = false;
			act.showAdOrFinish();
		}
		else
			act.finish();
	}
}
