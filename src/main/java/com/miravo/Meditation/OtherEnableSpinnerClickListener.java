/*
 * Click handler that makes the spinner follow the checkbox: checked means enabled and visible,
 * unchecked means disabled and invisible.
 */
package com.miravo.Meditation;

import android.view.View;
import android.widget.CheckBox;
import android.widget.Spinner;

class OtherEnableSpinnerClickListener implements View.OnClickListener {
	final ActivityActOther activity;
	private final CheckBox checkBox;
	private final Spinner spinner;
	
	OtherEnableSpinnerClickListener(ActivityActOther activity, CheckBox checkBox, Spinner spinner) {
		this.activity = activity;
		this.checkBox = checkBox;
		this.spinner = spinner;
	}
	
	@Override
	public void onClick(View v) {
		if (checkBox.isChecked()) {
			spinner.setEnabled(true);
			spinner.setVisibility(View.VISIBLE);
		} else {
			spinner.setEnabled(false);
			// INVISIBLE keeps the spinner's layout space, so nearby views do not shift when it
			// hides.
			spinner.setVisibility(View.INVISIBLE);
		}
	}
}
