/*
 * Cancel handler for the bad-entry date dialog: it only dismisses the dialog, so year, month, day
 * and the list stay unchanged.
 */
package com.miravo.Meditation;

import android.app.Dialog;
import android.view.View;

class BadDateCancelListener  implements View.OnClickListener {
	final BadDatePickerListener activity;
	private final  Dialog dialog;
	BadDateCancelListener(BadDatePickerListener activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}
	@Override
	public void onClick(View view) {
		dialog.dismiss();
	}
}
