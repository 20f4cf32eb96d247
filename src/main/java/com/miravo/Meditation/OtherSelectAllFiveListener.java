/*
 * Select-all listener for a group of toggles. Whenever the watched button changes, the first five
 * toggles get its checked state, and the sixth toggle only takes focus and then drops it.
 */
package com.miravo.Meditation;

import android.widget.CompoundButton;
import android.widget.ToggleButton;

class OtherSelectAllFiveListener implements CompoundButton.OnCheckedChangeListener {

	final ActivityActOther activity;
	private final ToggleButton toggle1;
	private final ToggleButton toggle2;
	private final ToggleButton toggle3;
	private final ToggleButton toggle4;
	private final ToggleButton toggle5;
	private final ToggleButton toggle6;

	OtherSelectAllFiveListener(ActivityActOther activity, ToggleButton toggle1,
			ToggleButton toggle2, ToggleButton toggle3, ToggleButton toggle4,
			ToggleButton toggle5, ToggleButton toggle6) {
		this.activity = activity;

		this.toggle1 = toggle1;
		this.toggle2 = toggle2;
		this.toggle3 = toggle3;
		this.toggle4 = toggle4;
		this.toggle5 = toggle5;
		this.toggle6 = toggle6;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
	    // Each setChecked call that changes a toggle's state fires that toggle's own
	    // checked-change listener, if it has one.
	    toggle1.setChecked(isChecked);
	    toggle2.setChecked(isChecked);
	    toggle3.setChecked(isChecked);
	    toggle4.setChecked(isChecked);
	    toggle5.setChecked(isChecked);
	    // toggle6 is never set here; it gets focus briefly and releases it, so no view keeps focus
	    // after the group changes.
	    toggle6.requestFocusFromTouch();
	    toggle6.clearFocus();
	}
}
