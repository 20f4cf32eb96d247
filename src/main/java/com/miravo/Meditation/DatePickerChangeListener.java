/*
 * Receives each date change from the PersianDatePicker and stages it on the activity. The day,
 * month and year go to savedDay, savedMonth and savedYear, and getPersianWeekDayName() and
 * getPersianShortDate() of a matching PersianCalendar go to savedDate and label. A space-joined title
 * of the weekday name, year, month name and day is stored in title and shown
 * in the dialog's text view. Nothing is applied until the OK listener copies these values.
 */
package com.miravo.Meditation;

import android.widget.TextView;

import ir.garlavia.persindatepicker.OnDateSelectedListener;
import ir.garlavia.persindatepicker.util.PersianCalendar;

class DatePickerChangeListener implements OnDateSelectedListener {
	final DatePickerDialogListener parent;
	private final TextView textView;

	DatePickerChangeListener(DatePickerDialogListener datePickerDialogListener, TextView tv) {
		this.parent = datePickerDialogListener;
		this.textView = tv;
	}

	@Override
	public void onDateSelected(int day, int month, int year) {
		
		PersianCalendar pcal = new PersianCalendar();
		pcal.setPersianDate(day, month, year);
		parent.activity.savedDay = day;
		parent.activity.savedMonth = month;
		parent.activity.savedYear = year;
		
		parent.activity.savedDate=pcal.getPersianWeekDayName();
		parent.activity.label=pcal.getPersianShortDate();
		
		String s_day = String.valueOf(day);
    	String s_year = String.valueOf(year);
    	String monthName = pcal.getPersianWeekDayName();
    	String dayOfTheWeek = pcal.getPersianMonthName();
    	parent.activity.title = new StringBuilder(String.valueOf(monthName)).append(" ").append(s_year).append(" ").append(dayOfTheWeek)
				.append(" ").append(s_day).toString();
    	textView.setText(parent.activity.title);
    
	}

}
