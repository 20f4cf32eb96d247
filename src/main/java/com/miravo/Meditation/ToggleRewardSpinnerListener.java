/*
 * Lets a click on some view flip a checkbox and then show or hide a spinner to match.
 */
package com.miravo.Meditation;

import android.view.View;
import android.widget.CheckBox;
import android.widget.Spinner;

class ToggleRewardSpinnerListener implements View.OnClickListener {
	private final CheckBox checkBox;
	private final Spinner spinner;
	final OtherActivityAdapter owner;
	
	ToggleRewardSpinnerListener(OtherActivityAdapter paramOtherActivityAdapter,
			CheckBox paramCheckBox, Spinner paramSpinner) {
		this.owner = paramOtherActivityAdapter;
		this.checkBox = paramCheckBox;
		this.spinner = paramSpinner;
	}

	public void onClick(View paramView) {
		// The checkbox is flipped in code before it is read, so the branch below sees the state
		// after this click.
		this.checkBox.setChecked(!this.checkBox.isChecked());
		if (this.checkBox.isChecked()) {
			this.spinner.setVisibility(View.VISIBLE);
		} else {
			this.spinner.setVisibility(View.INVISIBLE);
			// Resetting to position 0 when hiding means the spinner does not keep an earlier
			// choice when it is shown again.
			this.spinner.setSelection(0);
		}
	}
}
