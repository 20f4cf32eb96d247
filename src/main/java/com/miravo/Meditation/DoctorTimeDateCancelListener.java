/*
 * Cancel in the doctor-time date dialog: it only dismisses the dialog, so the pending _UNUSED_
 * fields are never copied and the screen's date stays.
 */
package com.miravo.Meditation;

import android.app.Dialog;
import android.view.View;

class DoctorTimeDateCancelListener  implements View.OnClickListener {
	final DoctorTimeDateClickListener activity;
	private final  Dialog dialog;
	DoctorTimeDateCancelListener(DoctorTimeDateClickListener activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}
	@Override
	public void onClick(View view) {
		dialog.dismiss();
	}
}
