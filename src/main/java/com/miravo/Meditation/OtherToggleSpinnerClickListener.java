/*
 * Click handler that flips the checkbox itself and then shows or hides the spinner to match the
 * new state.
 */
package com.miravo.Meditation;

import android.view.View;
import android.widget.CheckBox;
import android.widget.Spinner;

class OtherToggleSpinnerClickListener implements View.OnClickListener {
	final ActivityActOther activity;
	private final CheckBox checkBox;
	private final Spinner spinner;
	
	OtherToggleSpinnerClickListener(ActivityActOther activity, CheckBox checkBox, Spinner spinner) {
		this.activity = activity;
		this.checkBox = checkBox;
		this.spinner = spinner;
	}
	
	@Override
	public void onClick(View v) {
			checkBox.setChecked(!checkBox.isChecked());
			if (checkBox.isChecked()) {
				spinner.setVisibility(View.VISIBLE);
			} else {
				spinner.setVisibility(View.INVISIBLE);
				// Hiding also resets the spinner to its first item, so the next time it is shown
				// it starts at position 0.
				spinner.setSelection(0);
			}
	}
}
