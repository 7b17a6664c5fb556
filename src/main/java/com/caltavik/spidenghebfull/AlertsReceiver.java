/*
 * Runs each time the daily alarm fires. It reads today's weekday, looks up the matching "day" key
 * in GameSettings.pref, and posts the reminder only if that key is 1.
 */
package com.caltavik.spidenghebfull;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Calendar;

/**
 * The daily alarm that Alerts sets: on a chosen day ("day1" Sunday to "day6" Friday) it posts a
 * notification that opens the app.
 */
public class AlertsReceiver extends BroadcastReceiver
{
	@Override
	public void onReceive(Context context, Intent intent)
	{
		// DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday). No "day7" is ever written, so on
		// Saturday the lookup gives 0 and the method returns.
		int day = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
		if (context.getSharedPreferences(GameSettings.pref, Context.MODE_PRIVATE).getInt("day" + day, 0) != 1)
			return;
		NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		// Creating a channel whose id already exists changes nothing, so repeating this on every
		// alarm is harmless.
		manager.createNotificationChannel(new NotificationChannel("alerts", context.getString(R.string.alerts),
				NotificationManager.IMPORTANCE_DEFAULT));
		PendingIntent open = PendingIntent.getActivity(context, 0, new Intent(context, Ptiha.class),
				PendingIntent.FLAG_IMMUTABLE);
		// The fixed id 1 makes a new reminder replace the previous one.
		manager.notify(1, new Notification.Builder(context, "alerts")
				.setSmallIcon(android.R.drawable.ic_popup_reminder)
				.setContentTitle(context.getString(R.string.app_name))
				.setContentText(context.getString(R.string.reminder))
				.setContentIntent(open)
				.setAutoCancel(true)
				.build());
	}
}
