/*
 * Lets the user pick weekdays and a time for a daily reminder and keeps the choice in the
 * SharedPreferences named GameSettings.pref. Each day button's tag (0 or 1) is its state: mark
 * writes it together with the look, pressButton flips it, and saveAlerts parses it back into the
 * keys "day1" to "day6". The fields hour and minute follow the time button's text, and resetTime
 * is their only writer. saveAlerts commits the keys first and then schedules a single alarm that
 * repeats every day. AlertsReceiver checks the weekday against those keys each time the alarm
 * fires.
 */
package com.caltavik.spidenghebfull;

import android.Manifest;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Switch;

import com.wdullaer.materialdatetimepicker.time.RadialPickerLayout;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import java.util.Calendar;
import java.util.Locale;

/**
 * Daily reminder: a switch, the days Sunday to Friday (button1-6, tag 1 when chosen), "All" and the
 * time. Save stores them in SharedPreferences and sets or cancels the alarm for AlertsReceiver.
 */
public class Alerts extends Activity implements TimePickerDialog.OnTimeSetListener
{
	Button allButton, button1, button2, button3, button4, button5, button6, timeButton;
	Switch alertsSwitch;
	SharedPreferences prefs;
	int hour, minute;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.alerts);
		prefs = getSharedPreferences(GameSettings.pref, MODE_PRIVATE);
		allButton = (Button) findViewById(R.id.allButton);
		button1 = (Button) findViewById(R.id.button1);
		button2 = (Button) findViewById(R.id.button2);
		button3 = (Button) findViewById(R.id.button3);
		button4 = (Button) findViewById(R.id.button4);
		button5 = (Button) findViewById(R.id.button5);
		button6 = (Button) findViewById(R.id.button6);
		timeButton = (Button) findViewById(R.id.timeButton);
		button1.setOnClickListener(new AlertsPressListener1(this));
		button2.setOnClickListener(new AlertsPressListener2(this));
		button3.setOnClickListener(new AlertsPressListener3(this));
		button4.setOnClickListener(new AlertsPressListener4(this));
		button5.setOnClickListener(new AlertsPressListener5(this));
		button6.setOnClickListener(new AlertsPressListener6(this));
		allButton.setOnClickListener(new AlertsColorListener(this));
		timeButton.setOnClickListener(new AlertsTimeListener(this));
		findViewById(R.id.save).setOnClickListener(new AlertsCloseListener(this));

		// "All" always starts unmarked, whatever days were saved.
		mark(allButton, 0);
		Button[] days = days();
		for (int i = 0; i < days.length; i++)
			mark(days[i], prefs.getInt("day" + (i + 1), 0));
		// With nothing saved, the time shows 00:00.
		resetTime(prefs.getInt("hour", 0), prefs.getInt("minute", 0));
		alertsSwitch = (Switch) findViewById(R.id.alertsSwitch);
		alertsSwitch.setOnCheckedChangeListener(new AlertsToggleListener(this,
				(LinearLayout) findViewById(R.id.alertSettings)));
		// The layout starts checked, so a saved "off" runs the listener.
		alertsSwitch.setChecked(prefs.getBoolean("alertsOn", false));
	}

	/**
	 * The order of this array fixes which key each button maps to, and the tests read tags in this
	 * order.
	 */
	Button[] days()
	{
		return new Button[] { button1, button2, button3, button4, button5, button6 };
	}

	/**
	 * Tag 1: filled yellow with purple text; tag 0: empty yellow with yellow text.
	 */
	void mark(Button button, int tag)
	{
		// The tag stays 0 or 1, because both pressButton's string test and saveAlerts'
		// Integer.parseInt read it.
		button.setTag(tag);
		button.setBackgroundDrawable(getResources().getDrawable(
				tag == 1 ? R.drawable.btn_yellow : R.drawable.btn_yellow_empty));
		button.setTextColor(getResources().getColor(tag == 1 ? R.color.purple : R.color.yellow));
	}

	void pressButton(View v)
	{
		// 0 becomes 1, and any other tag becomes 0.
		mark((Button) v, v.getTag().toString().equals("0") ? 1 : 0);
	}

	@Override
	public void onTimeSet(RadialPickerLayout view, int hourOfDay, int minute, int second)
	{
		// The picker's seconds are dropped, and saveAlerts sets the second to 0.
		resetTime(hourOfDay, minute);
	}

	void resetTime(int hour, int minute)
	{
		this.hour = hour;
		this.minute = minute;
		// Locale.US keeps the digits ASCII. For example, 7 and 30 give "07:30".
		timeButton.setText(String.format(Locale.US, "%02d:%02d", hour, minute));
	}

	void saveAlerts()
	{
		SharedPreferences.Editor editor = prefs.edit();
		editor.putBoolean("alertsOn", alertsSwitch.isChecked());
		Button[] days = days();
		for (int i = 0; i < days.length; i++)
			editor.putInt("day" + (i + 1), Integer.parseInt(days[i].getTag().toString()));
		editor.putInt("hour", hour);
		editor.putInt("minute", minute);
		// commit writes before the alarm is set, so AlertsReceiver reads the new days.
		editor.commit();

		AlarmManager alarms = (AlarmManager) getSystemService(ALARM_SERVICE);
		// The same request code and component give a matching PendingIntent on every save. A new
		// setRepeating therefore replaces the earlier alarm, and cancel removes it.
		PendingIntent reminder = PendingIntent.getBroadcast(this, 0, new Intent(this, AlertsReceiver.class),
				PendingIntent.FLAG_IMMUTABLE);
		// When the switch is off, the alarm is cancelled and no permission is asked for.
		if (!alertsSwitch.isChecked())
		{
			alarms.cancel(reminder);
			return;
		}
		Calendar at = Calendar.getInstance();
		at.set(Calendar.HOUR_OF_DAY, hour);
		at.set(Calendar.MINUTE, minute);
		at.set(Calendar.SECOND, 0);
		// If the time has already passed today, the first alarm moves to tomorrow. For example,
		// saving 07:30 at 09:00 gives tomorrow 07:30, while a time equal to now is not "before"
		// and stays today.
		if (at.before(Calendar.getInstance()))
			at.add(Calendar.DAY_OF_MONTH, 1);
		// The alarm fires every day; the receiver skips days that are not chosen.
		alarms.setRepeating(AlarmManager.RTC_WAKEUP, at.getTimeInMillis(), AlarmManager.INTERVAL_DAY, reminder);
		// From API 33, notifications need this runtime permission. It is asked for after the alarm
		// is set, and request code 0 is not handled here.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
			requestPermissions(new String[] { Manifest.permission.POST_NOTIFICATIONS }, 0);
	}
}
