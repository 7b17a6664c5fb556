package com.caltavik.spidenghebfull;

import android.view.View;

// Callback for the save button in Alerts screen.
class AlertsCloseListener implements View.OnClickListener
{

	final Alerts alerts;

	AlertsCloseListener(Alerts alerts)
	{

		this.alerts = alerts;
	}

	@Override
	public void onClick(View v)
	{
		// close screen.
		alerts.saveAlerts();
		// saveAlerts runs first; the screen closes only after saving.
		alerts.finish();

	}
}
