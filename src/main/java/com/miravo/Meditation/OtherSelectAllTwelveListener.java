/*
 * Select-all listener for a twelve-toggle group: whenever the watched button changes, all twelve
 * toggles get its checked state. Unlike the five and seven variants, every toggle passed in is set
 * and no focus is moved afterwards.
 */
package com.miravo.Meditation;

import android.widget.CompoundButton;
import android.widget.ToggleButton;

class OtherSelectAllTwelveListener implements CompoundButton.OnCheckedChangeListener {
	final ActivityActOther activity;
	private final ToggleButton toggle1;
	private final ToggleButton toggle2;
	private final ToggleButton toggle3;
	private final ToggleButton toggle4;
	private final ToggleButton toggle5;
	private final ToggleButton toggle6;
	private final ToggleButton toggle7;
	private final ToggleButton toggle8;
	private final ToggleButton toggle9;
	private final ToggleButton toggle10;
	private final ToggleButton toggle11;
	private final ToggleButton toggle12;

	/**
	 * The watched button is not stored. If it is also one of these twelve, setting it to the state
	 * it already has fires nothing, so the listener does not re-enter itself.
	 */
	OtherSelectAllTwelveListener(ActivityActOther activity, ToggleButton toggle1,
			ToggleButton toggle2, ToggleButton toggle3, ToggleButton toggle4,
			ToggleButton toggle5, ToggleButton toggle6, ToggleButton toggle7,
			ToggleButton toggle8, ToggleButton toggle9, ToggleButton toggle10,
			ToggleButton toggle11, ToggleButton toggle12) {
		this.activity = activity;
		this.toggle1 = toggle1;
		this.toggle2 = toggle2;
		this.toggle3 = toggle3;
		this.toggle4 = toggle4;
		this.toggle5 = toggle5;
		this.toggle6 = toggle6;
		this.toggle7 = toggle7;
		this.toggle8 = toggle8;
		this.toggle9 = toggle9;
		this.toggle10 = toggle10;
		this.toggle11 = toggle11;
		this.toggle12 = toggle12;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
	    // Each setChecked call that changes a toggle's state fires that toggle's own
	    // checked-change listener, if it has one; toggles already in that state stay silent.
	    toggle1.setChecked(isChecked);
	    toggle2.setChecked(isChecked);
	    toggle3.setChecked(isChecked);
	    toggle4.setChecked(isChecked);
	    toggle5.setChecked(isChecked);
	    toggle6.setChecked(isChecked);
	    toggle7.setChecked(isChecked);
	    toggle8.setChecked(isChecked);
	    toggle9.setChecked(isChecked);
	    toggle10.setChecked(isChecked);
	    toggle11.setChecked(isChecked);
	    toggle12.setChecked(isChecked);
	}
}
