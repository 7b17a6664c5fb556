/*
 * Opens the alerts screen from the main menu and drives it by clicks. It then checks the saved
 * state, the alarm, and the notification from a fired alarm. Reopening goes through the menu each
 * time, so the new screen reads what was saved.
 */
package com.caltavik.spidenghebfull;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.DialogFragment;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.widget.Button;

import com.wdullaer.materialdatetimepicker.time.RadialPickerLayout;
import com.wdullaer.materialdatetimepicker.time.Timepoint;

import java.util.Calendar;
import java.util.TimeZone;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AlertsTest
{
	MainActivity menu;
	Alerts alerts;

	@Before
	public void openAlerts() throws Exception
	{
		menu = Screens.menu();
		alerts = reopen();
	}

	/**
	 * Every call builds a fresh Alerts, which reads the saved prefs.
	 */
	Alerts reopen() throws Exception
	{
		menu.findViewById(R.id.alerts).performClick();
		return (Alerts) Screens.next();
	}

	ShadowAlarmManager alarms()
	{
		return shadowOf((AlarmManager) menu.getSystemService(Context.ALARM_SERVICE));
	}

	/**
	 * Joins the tags in button order; for example, "010100" means button2 and button4 are chosen.
	 */
	String days(Alerts screen)
	{
		String tags = "";
		for (Button day : screen.days())
			tags += day.getTag();
		return tags;
	}

	@Test
	public void chosenDaysAndTimeSetTheAlarmAndShowAgain() throws Exception
	{
		// Nothing is saved yet, so the switch is off and the day buttons are disabled.
		assertFalse(alerts.button1.isEnabled());
		alerts.alertsSwitch.performClick();
		assertTrue(alerts.button1.isEnabled());
		alerts.allButton.performClick();
		assertEquals("111111", days(alerts));
		alerts.allButton.performClick();
		assertEquals("000000", days(alerts));
		alerts.button2.performClick();
		alerts.button4.performClick();
		alerts.timeButton.performClick();
		// Lets the picker dialog fragment attach before it is looked up by tag.
		ShadowLooper.idleMainLooper();
		DialogFragment picker = (DialogFragment) alerts.getFragmentManager().findFragmentByTag("Datepickerdialog");
		((RadialPickerLayout) picker.getDialog().findViewById(com.wdullaer.materialdatetimepicker.R.id.time_picker))
				.setTime(new Timepoint(7, 30));
		picker.getDialog().findViewById(com.wdullaer.materialdatetimepicker.R.id.ok).performClick();
		assertEquals("07:30", alerts.timeButton.getText().toString());
		alerts.findViewById(R.id.save).performClick();
		assertTrue(alerts.isFinishing());

		// The alarm repeats daily and its first time is 07:30.
		ShadowAlarmManager.ScheduledAlarm alarm = alarms().peekNextScheduledAlarm();
		assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
		Calendar at = Calendar.getInstance();
		at.setTimeInMillis(alarm.getTriggerAtMs());
		assertEquals(7, at.get(Calendar.HOUR_OF_DAY));
		assertEquals(30, at.get(Calendar.MINUTE));
		Alerts again = reopen();
		assertTrue(again.alertsSwitch.isChecked());
		assertEquals("010100", days(again));
		assertEquals("07:30", again.timeButton.getText().toString());
	}

	@Test
	public void reminderIsPostedOnAChosenDayOnly() throws Exception
	{
		TimeZone zone = TimeZone.getDefault();
		try
		{
			// A zone where today is one of the six days.
			for (int hours = -12; Calendar.getInstance().get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY; hours++)
				TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+d", hours)));
			int today = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
			NotificationManager notifications = (NotificationManager) menu.getSystemService(Context.NOTIFICATION_SERVICE);
			alerts.alertsSwitch.performClick();
			// today % 6 is never today's own button. For example, Sunday (1) picks button2 and
			// Friday (6) picks button1, so the fired alarm must post nothing.
			alerts.days()[today % 6].performClick();
			alerts.findViewById(R.id.save).performClick();
			alarms().fireAlarm(alarms().peekNextScheduledAlarm());
			ShadowLooper.idleMainLooper();
			assertEquals(0, shadowOf(notifications).size());

			Alerts again = reopen();
			// Index today − 1 is today's own button, so this alarm posts a reminder that opens
			// Ptiha.
			again.days()[today - 1].performClick();
			again.findViewById(R.id.save).performClick();
			alarms().fireAlarm(alarms().peekNextScheduledAlarm());
			ShadowLooper.idleMainLooper();
			Notification reminder = shadowOf(notifications).getAllNotifications().get(0);
			assertEquals(Ptiha.class.getName(),
					shadowOf(reminder.contentIntent).getSavedIntent().getComponent().getClassName());
		}
		finally
		{
			TimeZone.setDefault(zone);
		}
	}

	@Test
	public void switchingOffClearsTheDaysAndTimeAndCancelsTheAlarm() throws Exception
	{
		alerts.alertsSwitch.performClick();
		alerts.button1.performClick();
		// Sets the time directly, without the dialog.
		alerts.resetTime(8, 15);
		alerts.findViewById(R.id.save).performClick();
		Alerts again = reopen();
		// Turning the switch off clears the days, resets the time to 00:00 and disables the
		// controls before saving.
		again.alertsSwitch.performClick();
		assertEquals("000000", days(again));
		assertEquals("00:00", again.timeButton.getText().toString());
		assertFalse(again.timeButton.isEnabled());
		again.findViewById(R.id.save).performClick();
		assertNull(alarms().peekNextScheduledAlarm());
		assertFalse(reopen().alertsSwitch.isChecked());
	}
}
