/*
 * Opens a time picker preset to the current hour, minute and second, and passes Alerts in as the
 * callback that receives the chosen time.
 */
package com.caltavik.spidenghebfull;

import android.view.View;

import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import java.util.Calendar;

/**
 * Shows a TimePickerDialog set to the current time; Alerts receives the
 * picked time.
 */
class AlertsTimeListener implements View.OnClickListener
{

	final Alerts alerts;

	AlertsTimeListener(Alerts alerts)
	{

		this.alerts = alerts;

	}

	@Override
	public void onClick(View v)
	{
		Calendar now = Calendar.getInstance();
		// The final true asks the picker for 24-hour mode.
		final TimePickerDialog tpd = TimePickerDialog.newInstance(alerts,
				now.get(Calendar.HOUR_OF_DAY),
				now.get(Calendar.MINUTE),
				now.get(Calendar.SECOND),
				true
				);

		tpd.show(alerts.getFragmentManager(), "Datepickerdialog");

	}

}
