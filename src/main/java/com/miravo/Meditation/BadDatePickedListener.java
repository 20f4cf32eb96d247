package com.miravo.Meditation;

import android.widget.TextView;

import ir.garlavia.persindatepicker.a.a_2;

/**
 * Keeps the picked date in saved* fields until OK applies it.
 */
class BadDatePickedListener  implements ir.garlavia.persindatepicker.b{
	final BadDatePickerListener activity;
	private final  TextView tvdate;
	BadDatePickedListener(BadDatePickerListener activity, TextView tvdate) {
		this.activity = activity;
		this.tvdate = tvdate;
	}
	@Override
	public void a(int year, int month, int day) {
		a_2 pc = new a_2();
		pc.a(year, month, day);
		this.activity.activity.savedYear = year;
		this.activity.activity.savedMonth = month;
		this.activity.activity.savedDay = day;
		this.activity.activity.todayString = pc.g();
		this.activity.activity.startDate = pc.i();
		String pYear = String.valueOf(year);
		String pDay = String.valueOf(day);
		String pMonth = pc.g();
		String month_Str =  pc.e();
		// The display text is month name, day, pc.e() and year, joined by spaces.
		this.activity.activity.note = 
			pMonth + " " + pDay + " " + month_Str + " " + pYear;
		tvdate.setText(this.activity.activity.note);
	}
}
