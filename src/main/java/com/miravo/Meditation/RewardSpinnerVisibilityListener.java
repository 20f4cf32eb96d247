/*
 * Keeps a spinner's visibility in step with a checkbox: on each click the spinner is shown if the
 * box is checked and made invisible otherwise.
 */
package com.miravo.Meditation;

import android.view.View;
import android.widget.CheckBox;
import android.widget.Spinner;

class RewardSpinnerVisibilityListener implements View.OnClickListener {
	private final CheckBox checkBox;
	private final Spinner spinner;
	final OtherActivityAdapter owner;
	
	RewardSpinnerVisibilityListener(OtherActivityAdapter paramOtherActivityAdapter,
			CheckBox paramCheckBox, Spinner paramSpinner) {
		this.owner = paramOtherActivityAdapter;
		this.checkBox = paramCheckBox;
		this.spinner = paramSpinner;
	}

	public void onClick(View paramView) {
		// A CheckBox has already flipped its state when its click listener runs, so isChecked
		// gives the new state.
		if (checkBox.isChecked()) {
			this.spinner.setVisibility(View.VISIBLE);
		}else{
			this.spinner.setVisibility(View.INVISIBLE);
		}
	}
}
