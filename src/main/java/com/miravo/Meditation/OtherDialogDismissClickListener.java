/*
 * Click handler that dismisses the dialog it was built with; the activity reference is only
 * stored.
 */
package com.miravo.Meditation;

import android.app.Dialog;
import android.view.View;

class OtherDialogDismissClickListener implements View.OnClickListener {
	final ActivityActOther activity;
	private final Dialog dialog;
	
	OtherDialogDismissClickListener(ActivityActOther activity, Dialog dialog) {
		
		this.activity = activity;
		this.dialog = dialog;
	}
	
	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}
}
