/*
 * Cancel on the doctor-time edit screen: it finishes the activity without touching the record or
 * the database.
 */
package com.miravo.Meditation;

import android.view.View;

class DoctorTimeCancelListener  implements View.OnClickListener {
	final ActivityDoctorTimeEdit activity;
	DoctorTimeCancelListener(ActivityDoctorTimeEdit activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(View view) {
		this.activity.finish();
	}
}
