/*
 * Selects or clears all alert buttons at once, based on the clicked view's tag. A tag of "0" marks
 * everything selected: tag 1, a filled yellow background and purple text. Any other tag clears
 * them all: tag 0, an empty yellow background and yellow text. The selected state of each button
 * lives only in its tag and look, which AlertsToggleListener also resets.
 */
package com.caltavik.spidenghebfull;

import android.view.View;

/**
 * Selects or unselects all alert buttons together, depending on the tag of
 * the clicked view.
 */
class AlertsColorListener implements View.OnClickListener
{

	/**
	 * Owning screen; the listener reads and writes its seven public buttons directly.
	 */
	final Alerts alerts;

	AlertsColorListener(Alerts alerts)
	{
		this.alerts = alerts;

	}

	@Override
	public void onClick(View v)
	{

		// Tags are set as Integers but compared through toString, so an Integer 0 and a String "0"
		// both count as unselected.
		if (v.getTag().toString().equals("0"))
		{
			// allButton is updated together with the six day buttons, so the next click on it
			// takes the opposite branch.
			alerts.allButton.setTag(1);
			alerts.allButton.setBackgroundDrawable(alerts.getResources().getDrawable(R.drawable.btn_yellow));
			alerts.allButton.setTextColor(alerts.getResources().getColor(R.color.purple));

			// Each button gets the same three updates: tag, background, then text colour.
			alerts.button1.setTag(1);
			alerts.button1.setBackgroundDrawable(alerts.getResources().getDrawable(R.drawable.btn_yellow));
			alerts.button1.setTextColor(alerts.getResources().getColor(R.color.purple));
			alerts.button2.setTag(1);
			alerts.button2.setBackgroundDrawable(alerts.getResources().getDrawable(R.drawable.btn_yellow));
			alerts.button2.setTextColor(alerts.getResources().getColor(R.color.purple));
			alerts.button3.setTag(1);
			alerts.button3.setBackgroundDrawable(alerts.getResources().getDrawable(R.drawable.btn_yellow));
			alerts.button3.setTextColor(alerts.getResources().getColor(R.color.purple));
			alerts.button4.setTag(1);
			alerts.button4.setBackgroundDrawable(alerts.getResources().getDrawable(R.drawable.btn_yellow));
			alerts.button4.setTextColor(alerts.getResources().getColor(R.color.purple));
			alerts.button5.setTag(1);
			alerts.button5.setBackgroundDrawable(alerts.getResources().getDrawable(R.drawable.btn_yellow));
			alerts.button5.setTextColor(alerts.getResources().getColor(R.color.purple));
			alerts.button6.setTag(1);
			alerts.button6.setBackgroundDrawable(alerts.getResources().getDrawable(R.drawable.btn_yellow));
			alerts.button6.setTextColor(alerts.getResources().getColor(R.color.purple));
		}

		else
		{
			// Clearing mirrors the selecting branch exactly, so the two states stay symmetric.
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

	}
}
