package com.miravo.Meditation;

import android.widget.TextView;

import ir.garlavia.persindatepicker.a.a_2;

/**
 * Tracks the date as the picker changes, storing it in pending fields that only OK copies into the
 * live ones.
 */
class DoctorTimeDatePickedListener  implements ir.garlavia.persindatepicker.b{
	final DoctorTimeDateClickListener activity;
	private final  TextView tvdate;
	DoctorTimeDatePickedListener(DoctorTimeDateClickListener activity, TextView tvdate) {
		this.activity = activity;
		this.tvdate = tvdate;
	}
	@Override
	public void a(int year, int month, int day) {
		a_2 pc = new a_2();
		pc.a(year, month, day);
		// These pending values stay unapplied until DoctorTimeDateOkListener copies them across.
		this.activity.activity.unusedInt1 = year;
		this.activity.activity.unusedInt2 = month;
		this.activity.activity.unusedInt3 = day;
		this.activity.activity.unusedDate1 = pc.i();
		this.activity.activity.title = pc.g();
		this.tvdate.setText(pc.h());
	}
}
