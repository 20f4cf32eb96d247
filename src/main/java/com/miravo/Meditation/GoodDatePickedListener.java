/*
 * Handles each date the picker in the good-entry dialog settles on. It stores the date only as
 * pending state on ActivityEvalutionGood and relabels the dialog, and nothing on the main screen
 * changes until GoodDateOkListener copies these fields over.
 */
package com.miravo.Meditation;

import android.widget.TextView;

import ir.garlavia.persindatepicker.OnDateSelectedListener;
import ir.garlavia.persindatepicker.util.PersianCalendar;

class GoodDatePickedListener  implements OnDateSelectedListener {
	final GoodDatePickerListener activity;
	private final  TextView tvdate;
	GoodDatePickedListener(GoodDatePickerListener activity, TextView tvdate) {
		this.activity = activity;
		this.tvdate = tvdate;
	}
	@Override
	public void onDateSelected(int year, int month, int day) {
		PersianCalendar pc = new PersianCalendar();
		pc.setPersianDate(year, month, day);
		this.activity.activity.savedYear = year;
		this.activity.activity.savedMonth = month;
		this.activity.activity.savedDay = day;
		// todayString receives the weekday name and startDate the short date; OK later publishes
		// them as todayKey and selectedDate.
		this.activity.activity.todayString = pc.getPersianWeekDayName();
		this.activity.activity.startDate = pc.getPersianShortDate();
		String pYear = String.valueOf(year);
		String pDay = String.valueOf(day);
		String pMonth = pc.getPersianWeekDayName();
		String month_Str =  pc.getPersianMonthName();
		// The display text is weekday name, day, month name and year, joined by spaces.
		this.activity.activity.note = 
			pMonth + " " + pDay + " " + month_Str + " " + pYear;
		tvdate.setText(this.activity.activity.note);
	}
}
