/*
 * Opens the date dialog for the doctor-time edit screen. The Persian picker and the long-date
 * label start at the activity's year, month and day, and the pending _UNUSED_ fields are seeded
 * from the live date. DoctorTimeDatePickedListener then overwrites those pending fields on each
 * turn. DoctorTimeDateOkListener copies them into the live date and the button, and
 * DoctorTimeDateCancelListener closes the dialog without copying.
 */
package com.miravo.Meditation;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import java.util.Calendar;

import ir.garlavia.persindatepicker.PersianDatePicker;
import ir.garlavia.persindatepicker.util.PersianCalendar;

class DoctorTimeDateClickListener  implements Button.OnClickListener {
	final ActivityDoctorTimeEdit activity;
	private final  Button btn;
	DoctorTimeDateClickListener(ActivityDoctorTimeEdit activity, Button btn) {
		this.activity = activity;
		this.btn = btn;
	}
	@Override
	public void onClick(View v) {
		Dialog dialog = new Dialog(G.currentActivity);
		// Must precede setContentView, since Android rejects window features once content is set.
		dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.activity_dialog_date);
		Button btnOk = (Button) dialog.findViewById(R.id.btnOkDialogDate);
		Button btnCancel = (Button) dialog.findViewById(R.id.btnCancelDialogDate);
		PersianDatePicker pDP = (PersianDatePicker) dialog.findViewById(R.id.pdDateDialog);
		TextView tvDateName = (TextView) dialog.findViewById(R.id.txtDateNameDialog);
		PersianCalendar pc = new PersianCalendar();
		pc.setPersianDate(this.activity.year, this.activity.month, this.activity.day);
		pc.set(Calendar.HOUR_OF_DAY, 16);
		pc.set(Calendar.MINUTE, 0);
		pc.set(Calendar.SECOND, 0);
		pc.set(Calendar.MILLISECOND, 0);
		tvDateName.setText(pc.getPersianLongDate());
		pDP.setDisplayPersianDate(pc);
		// The pending fields start at the shown date, so Cancel, or OK without a turn, keeps it.
		this.activity._UNUSED_startDate = this.activity.dateString;
		this.activity._UNUSED_year = this.activity.year;
		this.activity._UNUSED_month = this.activity.month;
		this.activity._UNUSED_day = this.activity.day;
		dialog.show();
		// The listeners are attached after show() within the same click, before the dialog can
		// handle any user input.
		pDP.setOnDateChangedListener(new DoctorTimeDatePickedListener(this, tvDateName));
		btnOk.setOnClickListener(new DoctorTimeDateOkListener(this, btn, tvDateName, dialog));
		btnCancel.setOnClickListener(new DoctorTimeDateCancelListener(this,dialog));
	}
}
