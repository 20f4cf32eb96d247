/*
 * Opens a 24-hour TimePickerDialog preset from the time button's text; DoctorTimeTimeSetListener
 * writes the chosen time back to that button.
 */
package com.miravo.Meditation;

import android.app.TimePickerDialog;
import android.view.View;
import android.widget.Button;

class DoctorTimeTimeClickListener  implements Button.OnClickListener {
	final ActivityDoctorTimeEdit activity;
	private final  Button btn;
	DoctorTimeTimeClickListener(ActivityDoctorTimeEdit activity, Button btn) {
		this.activity = activity;
		this.btn = btn;
	}
	@Override
	public void onClick(View view) {
		TimePickerDialog.OnTimeSetListener lsn = new DoctorTimeTimeSetListener(this, this.btn);
		int[] hm = new int[2];
		// The text is split on ':', so "09:30" gives hour 9 and minute 30; text without a colon,
		// or with non-digits, throws.
		hm[0] = Integer.valueOf(this.btn.getText().toString().split(":")[0]);
		hm[1] = Integer.valueOf(this.btn.getText().toString().split(":")[1]);
		TimePickerDialog tpd = new TimePickerDialog(G.currentActivity,
			lsn, hm[0], hm[1], true);
		tpd.show();
	}
}
