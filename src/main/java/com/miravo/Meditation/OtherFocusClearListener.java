/*
 * Checked-change listener that makes the toggled button take focus and then drop it, so the button
 * does not stay focused after a toggle.
 */
package com.miravo.Meditation;

import android.widget.CompoundButton;

class OtherFocusClearListener implements CompoundButton.OnCheckedChangeListener {
	final ActivityActOther activity;
	
	OtherFocusClearListener(ActivityActOther activity) {
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
	    buttonView.requestFocusFromTouch();
	    buttonView.clearFocus();
	}
}
