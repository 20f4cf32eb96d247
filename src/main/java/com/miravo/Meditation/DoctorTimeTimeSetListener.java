/*
 * Writes the time chosen in the TimePickerDialog back to the button as HH:MM.
 */
package com.miravo.Meditation;

import android.app.TimePickerDialog;
import android.widget.Button;
import android.widget.TimePicker;

class DoctorTimeTimeSetListener  implements TimePickerDialog.OnTimeSetListener{
	final DoctorTimeTimeClickListener owner;
	private final  Button btn;
	DoctorTimeTimeSetListener(DoctorTimeTimeClickListener owner, Button btn) {
		this.owner = owner;
		this.btn = btn;
	}
	@Override
	public void onTimeSet(TimePicker tp, int h, int m) {
		// Values below 10 get a leading zero: hour 9 and minute 5 show as "09:05".
		String hStr = h > 9 ? h + "" : "0" + h;
		String mStr = m > 9 ? m + "" : "0" + m;
		this.btn.setText(hStr + ":" + mStr);
	}
}
