/*
 * Opens the date dialog for the bad-entry screen. It inflates the dialog and starts the Persian
 * picker and the long-date label at the activity's current year, month and day. It then wires
 * three handlers: BadDatePickedListener keeps each turn as pending fields, BadDateOkListener
 * commits them and reloads the list, and BadDateCancelListener just closes the dialog. The date
 * button and list view are handed only to the OK handler, the one place they change.
 */
package com.miravo.Meditation;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import java.util.Calendar;

import ir.garlavia.persindatepicker.PersianDatePicker;
import ir.garlavia.persindatepicker.util.PersianCalendar;

class BadDatePickerListener implements View.OnClickListener {
	final ActivityEvalutionBad activity;
	private final  Button btn;
	private final  ListView listView;
	BadDatePickerListener(ActivityEvalutionBad activity, Button btn,ListView listView) {
		this.activity = activity;
		this.btn = btn;
		this.listView = listView;
	}
	@Override
	public void onClick(View v) {
		Dialog dialog = new Dialog(G.currentActivity);
		// Has to come before setContentView, because Android refuses new window features once
		// content has been set.
		dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.activity_dialog_date);
		View rootView = dialog.findViewById(R.id.Root);
		G.applyFont(G.currentActivity, (ViewGroup) rootView);
		Button btnOk = (Button) dialog.findViewById(R.id.btnOkDialogDate);
		Button btnCancel = (Button) dialog.findViewById(R.id.btnCancelDialogDate);
		PersianDatePicker pDP = (PersianDatePicker) dialog.findViewById(R.id.pdDateDialog);
		TextView tvDateName = (TextView) dialog.findViewById(R.id.txtDateNameDialog);
		PersianCalendar pc = new PersianCalendar();
		pc.setPersianDate(activity.year, activity.month, activity.day);
		// The calendar time is fixed at 16:00:00.000 after the date is applied, the same time the
		// day-step handlers use.
		pc.set(Calendar.HOUR_OF_DAY, 16);
		pc.set(Calendar.MINUTE, 0);
		pc.set(Calendar.SECOND, 0);
		pc.set(Calendar.MILLISECOND, 0);
		tvDateName.setText(pc.getPersianLongDate());
		pDP.setDisplayPersianDate(pc);
		pDP.setOnDateChangedListener(new BadDatePickedListener(this, tvDateName));
		btnOk.setOnClickListener(new BadDateOkListener(this, btn, tvDateName, listView,dialog));
		btnCancel.setOnClickListener(new BadDateCancelListener(this,dialog));
		// The pending fields start at the shown date, so OK without a turn keeps it.
		activity.savedYear = activity.year;
		activity.savedMonth = activity.month;
		activity.savedDay = activity.day;
		activity.todayString = pc.getPersianWeekDayName();
		activity.startDate = pc.getPersianShortDate();
		ActivityEvalutionBad.selectedDate = activity.startDate;
		dialog.show();
	}
}
