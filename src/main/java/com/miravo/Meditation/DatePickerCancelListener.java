/*
 * Dismisses the date picker dialog without applying the saved fields, so the activity's day, month
 * and year stay unchanged.
 */
package com.miravo.Meditation;

import android.app.Dialog;
import android.view.View;

/**
 * Cancel listner for Date picker dialog
 *
 */
class DatePickerCancelListener implements View.OnClickListener{
	private final Dialog dialog;
	final DatePickerDialogListener parent;
	
	DatePickerCancelListener(DatePickerDialogListener datePickerDialogListener, Dialog d) {
		this.parent = datePickerDialogListener;
		this.dialog=d;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}

}
