/*
 * Copies the new checked state of one toggle to five others, so a single change selects or clears
 * all five at once.
 */
package com.miravo.Meditation;

import android.widget.CompoundButton;
import android.widget.ToggleButton;

class WeekSelectAllListener implements CompoundButton.OnCheckedChangeListener {
	private final  ToggleButton toggle1;
	private final  ToggleButton toggle2;
	private final  ToggleButton toggle3;
	private final  ToggleButton toggle4;
	private final  ToggleButton toggle5;
	final OtherActivityAdapter owner;

	WeekSelectAllListener(OtherActivityAdapter paramOtherActivityAdapter,
			ToggleButton paramToggleButton1, ToggleButton paramToggleButton2, ToggleButton paramToggleButton3, ToggleButton paramToggleButton4,
			ToggleButton paramToggleButton5) {
		this.owner = paramOtherActivityAdapter;
		this.toggle1 = paramToggleButton1;
		this.toggle2 = paramToggleButton2;
		this.toggle3 = paramToggleButton3;
		this.toggle4 = paramToggleButton4;
		this.toggle5 = paramToggleButton5;
	}

	/**
	 * paramBoolean is the new state of the toggle that changed. Each of the five toggles is set to
	 * it, replacing any state it was given one by one.
	 */
	public void onCheckedChanged(CompoundButton paramCompoundButton,
			boolean paramBoolean) {
		this.toggle1.setChecked(paramBoolean);
		this.toggle2.setChecked(paramBoolean);
		this.toggle3.setChecked(paramBoolean);
		this.toggle4.setChecked(paramBoolean);
		this.toggle5.setChecked(paramBoolean);
	}
}
