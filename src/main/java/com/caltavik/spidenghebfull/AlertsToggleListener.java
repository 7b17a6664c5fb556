/*
 * Reacts to the alerts on/off switch by making the day buttons, the all button, the time button
 * and the settings container active or inactive. Turning it on restores full opacity only. Turning
 * it off dims everything to half opacity, calls resetTime(0, 0) and clears every button's
 * selection.
 */
package com.caltavik.spidenghebfull;

import android.widget.CompoundButton;
import android.widget.LinearLayout;

/**
 * Handler for the on/off switch of the Alerts screen.
 */
class AlertsToggleListener implements CompoundButton.OnCheckedChangeListener
{

	/**
	 * Screen whose buttons are changed.
	 */
	final Alerts alerts;
	/**
	 * Container that is dimmed along with the buttons; it is passed in, not read from Alerts.
	 */
	final LinearLayout alertSettingsContainer;

	AlertsToggleListener(Alerts alerts, LinearLayout alertSettingsContainer)
	{
		this.alerts = alerts;
		this.alertSettingsContainer = alertSettingsContainer;
	}

	/**
	 * Enables or disables the alert buttons; switching off also resets the
	 * time and unselects every button.
	 */
	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
	{

		// Switching on does not change tags or colours, so earlier selections stay as they were.
		if (isChecked)
		{
			alerts.button1.setAlpha(1);
			alerts.button2.setAlpha(1);
			alerts.button3.setAlpha(1);
			alerts.button4.setAlpha(1);
			alerts.button5.setAlpha(1);
			alerts.button6.setAlpha(1);
			alerts.allButton.setAlpha(1);
			alertSettingsContainer.setAlpha(1);
		}
		else
		{
			// The time is reset before the buttons change, and only when switching off.
			alerts.resetTime(0, 0);
			// 0.5 alpha shows the controls as inactive; 1 restores them.
			alerts.button1.setAlpha(0.5f);
			alerts.button2.setAlpha(0.5f);
			alerts.button3.setAlpha(0.5f);
			alerts.button4.setAlpha(0.5f);
			alerts.button5.setAlpha(0.5f);
			alerts.button6.setAlpha(0.5f);
			alerts.allButton.setAlpha(0.5f);
			alertSettingsContainer.setAlpha(0.5f);
			// These are the same tag, colour and background values as the clearing branch of
			// AlertsColorListener, so the next click on the all button selects everything.
			alerts.allButton.setTag(0);
			alerts.allButton.setTextColor(alerts.getResources().getColor(R.color.yellow));
			alerts.allButton.setBackgroundDrawable(alerts.getResources().getDrawable(R.drawable.btn_yellow_empty));
			alerts.button1.setTag(0);
			alerts.button1.setBackgroundDrawable(alerts.getResources().getDrawable(R.drawable.btn_yellow_empty));
			alerts.button1.setTextColor(alerts.getResources().getColor(R.color.yellow));
			alerts.button2.setTag(0);
			alerts.button2.setBackgroundDrawable(alerts.getResources().getDrawable(R.drawable.btn_yellow_empty));
			alerts.button2.setTextColor(alerts.getResources().getColor(R.color.yellow));
			alerts.button3.setTag(0);
			alerts.button3.setBackgroundDrawable(alerts.getResources().getDrawable(R.drawable.btn_yellow_empty));
			alerts.button3.setTextColor(alerts.getResources().getColor(R.color.yellow));
			alerts.button4.setTag(0);
			alerts.button4.setBackgroundDrawable(alerts.getResources().getDrawable(R.drawable.btn_yellow_empty));
			alerts.button4.setTextColor(alerts.getResources().getColor(R.color.yellow));
			alerts.button5.setTag(0);
			alerts.button5.setBackgroundDrawable(alerts.getResources().getDrawable(R.drawable.btn_yellow_empty));
			alerts.button5.setTextColor(alerts.getResources().getColor(R.color.yellow));
			alerts.button6.setTag(0);
			alerts.button6.setBackgroundDrawable(alerts.getResources().getDrawable(R.drawable.btn_yellow_empty));
			alerts.button6.setTextColor(alerts.getResources().getColor(R.color.yellow));
		}

		// Runs in both cases: the seven alert buttons and the time button follow the switch state,
		// but the time button's opacity is never changed.
		alerts.button1.setEnabled(isChecked);
		alerts.button2.setEnabled(isChecked);
		alerts.button3.setEnabled(isChecked);
		alerts.button4.setEnabled(isChecked);
		alerts.button5.setEnabled(isChecked);
		alerts.button6.setEnabled(isChecked);
		alerts.allButton.setEnabled(isChecked);
		alerts.timeButton.setEnabled(isChecked);
	}
}
