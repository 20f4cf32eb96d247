/*
 * OK handler for the doctor-time date dialog. It commits the picked date by copying the pending
 * fields into the activity's live ones, puts the dialog label's text on the date button and closes
 * the dialog.
 */
package com.miravo.Meditation;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import ir.garlavia.persindatepicker.util.PersianCalendar;

class DoctorTimeDateOkListener  implements Button.OnClickListener{
	final DoctorTimeDateClickListener activity;
	private final  Button btn;
	private final  TextView tvdate;
	private final  Dialog dialog;
	DoctorTimeDateOkListener(DoctorTimeDateClickListener activity, Button btn, TextView tvdate, Dialog dialog) {
		this.activity = activity;
		this.btn = btn;
		this.tvdate = tvdate;
		this.dialog = dialog;
	}
	@Override
	public void onClick(View v) {
		// The label holds the long date of the last picker turn, or the starting long date if the
		// picker was never turned.
		this.btn.setText(this.tvdate.getText());
		// Copies each pending field into its live field: _UNUSED_startDate to dateString,
		// _UNUSED_year/_month/_day to year/month/day, title to formattedDate.
		this.activity.activity.dateString = this.activity.activity._UNUSED_startDate;
		this.activity.activity.year = this.activity.activity._UNUSED_year;
		this.activity.activity.month = this.activity.activity._UNUSED_month;
		this.activity.activity.day = this.activity.activity._UNUSED_day;
		this.activity.activity.formattedDate = this.activity.activity.title;
		PersianCalendar pc = new PersianCalendar();
		pc.setPersianDate(this.activity.activity.year, this.activity.activity.month, this.activity.activity.day);
		dialog.dismiss();
	}
}
