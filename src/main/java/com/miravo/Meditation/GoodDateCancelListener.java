/*
 * Dismisses the dialog it was built with whenever the attached view is clicked, and changes
 * nothing else on the screen.
 */
package com.miravo.Meditation;

import android.app.Dialog;
import android.view.View;

class GoodDateCancelListener implements View.OnClickListener{
	private final Dialog dialog;
	final GoodDatePickerListener owner;
	
	GoodDateCancelListener(GoodDatePickerListener goodDatePickerListener, Dialog d) {
		this.owner = goodDatePickerListener;
		dialog = d;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}

}
