/*
 * Stores each date the picker settles on as pending state on ActivityDoctorTimeEdit and shows its
 * long date in the dialog label; the live date changes only when DoctorTimeDateOkListener copies
 * these over.
 */
package com.miravo.Meditation;

import android.widget.TextView;

import ir.garlavia.persindatepicker.OnDateSelectedListener;
import ir.garlavia.persindatepicker.util.PersianCalendar;

class DoctorTimeDatePickedListener  implements OnDateSelectedListener {
	final DoctorTimeDateClickListener activity;
	private final  TextView tvdate;
	DoctorTimeDatePickedListener(DoctorTimeDateClickListener activity, TextView tvdate) {
		this.activity = activity;
		this.tvdate = tvdate;
	}
	@Override
	public void onDateSelected(int year, int month, int day) {
		PersianCalendar pc = new PersianCalendar();
		pc.setPersianDate(year, month, day);
		this.activity.activity._UNUSED_year = year;
		this.activity.activity._UNUSED_month = month;
		this.activity.activity._UNUSED_day = day;
		// The short date and weekday name become the values that OK later copies into dateString
		// and formattedDate.
		this.activity.activity._UNUSED_startDate = pc.getPersianShortDate();
		this.activity.activity.title = pc.getPersianWeekDayName();
		this.tvdate.setText(pc.getPersianLongDate());
	}
}
