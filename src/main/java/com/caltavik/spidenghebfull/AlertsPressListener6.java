package com.caltavik.spidenghebfull;

import android.view.View;

/**
 * Passes clicks on an alert button to Alerts.
 */
class AlertsPressListener6 implements View.OnClickListener
{

	final Alerts alerts;

	AlertsPressListener6(Alerts alerts)
	{

		this.alerts = alerts;
	}

	@Override
	public void onClick(View v)
	{
		// The clicked view is passed on, so Alerts can tell the six buttons apart.
		alerts.pressButton(v);
	}
}
