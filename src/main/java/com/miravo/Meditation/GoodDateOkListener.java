/*
 * Commits the date chosen in the good-entry date dialog when OK is pressed. GoodDatePickerListener
 * seeds the pending savedYear/savedMonth/savedDay, todayString and startDate, and
 * GoodDatePickedListener updates them. This handler copies them into the live year, month and day
 * and into ActivityEvalutionGood's static todayKey and selectedDate, then reloads the list through
 * a new EvalRowAdapter and closes the dialog.
 */
package com.miravo.Meditation;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import ir.garlavia.persindatepicker.util.PersianCalendar;

class GoodDateOkListener  implements Button.OnClickListener{
	final GoodDatePickerListener activity;
	private final  Button btn;
	private final  TextView tvdate;
	private final  ListView listView;
	private final  Dialog dialog;
	GoodDateOkListener(GoodDatePickerListener activity,
		Button btn, TextView tvdate,
		ListView listView,Dialog dialog) {
		this.activity = activity;
		this.btn = btn;
		this.tvdate = tvdate;
		this.listView = listView;
		this.dialog = dialog;
	}
	@Override
	public void onClick(View v) {
		this.btn.setText(this.tvdate.getText());
		ActivityEvalutionGood.selectedDate = this.activity.activity.startDate;
		activity.activity.year = activity.activity.savedYear;
		activity.activity.month = activity.activity.savedMonth;
		activity.activity.day = activity.activity.savedDay;
		ActivityEvalutionGood.todayKey = activity.activity.todayString;
		PersianCalendar cal = new PersianCalendar();
		cal.setPersianDate(activity.activity.year, activity.activity.month, activity.activity.day);
		// The query's calendar is built from the fields just committed, not read back from the
		// picker.
		G.dayEntries = G.database
			.getGoodEntriesForDate(cal);
		activity.activity.adapter = new EvalRowAdapter(G.dayEntries);
		this.listView.setAdapter(activity.activity.adapter );
		activity.activity.adapter.notifyDataSetChanged();
		dialog.dismiss();
	}
}
