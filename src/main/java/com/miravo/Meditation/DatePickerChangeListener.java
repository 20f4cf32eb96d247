/*
 * Receives each date change from the PersianDatePicker and stages it on the activity. The day,
 * month and year go to savedDay, savedMonth and savedYear, and g() and i() of a matching a_2 go to
 * savedDate and label. A space-joined title of g(), year, e() and day is stored in title and shown
 * in the dialog's text view. Nothing is applied until the OK listener copies these values.
 */
package com.miravo.Meditation;

import android.widget.TextView;

import ir.garlavia.persindatepicker.a.a_2;

class DatePickerChangeListener implements ir.garlavia.persindatepicker.b {
	final DatePickerDialogListener parent;
	private final TextView textView;

	DatePickerChangeListener(DatePickerDialogListener datePickerDialogListener, TextView tv) {
		this.parent = datePickerDialogListener;
		this.textView = tv;
	}

	@Override
	public void a(int day, int month, int year) {
		
		a_2 pcal = new a_2();
		pcal.a(day, month, year);
		parent.activity.savedDay = day;
		parent.activity.savedMonth = month;
		parent.activity.savedYear = year;
		
		parent.activity.savedDate=pcal.g();
		parent.activity.label=pcal.i();
		
		String s_day = String.valueOf(day);
    	String s_year = String.valueOf(year);
    	String monthName = pcal.g();
    	String dayOfTheWeek = pcal.e();
    	parent.activity.title = new StringBuilder(String.valueOf(monthName)).append(" ").append(s_year).append(" ").append(dayOfTheWeek)
				.append(" ").append(s_day).toString();
    	textView.setText(parent.activity.title);
    
	}

}
