/*
 * Makes one toggle drive seven others: whatever checked state it changes to is copied to each of
 * the seven. Checking it therefore selects all seven, and unchecking it clears all seven.
 */
package com.miravo.Meditation;

import android.widget.CompoundButton;
import android.widget.ToggleButton;

class DaySelectAllListener implements CompoundButton.OnCheckedChangeListener {
	private final  ToggleButton toggle1;
	private final  ToggleButton toggle2;
	private final  ToggleButton toggle3;
	private final  ToggleButton toggle4;
	private final  ToggleButton toggle5;
	private final  ToggleButton toggle6;
	private final  ToggleButton toggle7;
	final OtherActivityAdapter owner;

	DaySelectAllListener(OtherActivityAdapter paramOtherActivityAdapter,
			ToggleButton paramToggleButton1, ToggleButton paramToggleButton2, ToggleButton paramToggleButton3, ToggleButton paramToggleButton4,
			ToggleButton paramToggleButton5, ToggleButton paramToggleButton6, ToggleButton paramToggleButton7) {
		this.owner = paramOtherActivityAdapter;
		this.toggle1 = paramToggleButton1;
		this.toggle2 = paramToggleButton2;
		this.toggle3 = paramToggleButton3;
		this.toggle4 = paramToggleButton4;
		this.toggle5 = paramToggleButton5;
		this.toggle6 = paramToggleButton6;
		this.toggle7 = paramToggleButton7;
	}

	/**
	 * paramBoolean is the new state of the toggle that changed. The seven toggles are set to that
	 * value in a fixed order, whatever state each had before.
	 */
	public void onCheckedChanged(CompoundButton paramCompoundButton,
			boolean paramBoolean) {
		this.toggle1.setChecked(paramBoolean);
		this.toggle2.setChecked(paramBoolean);
		this.toggle3.setChecked(paramBoolean);
		this.toggle4.setChecked(paramBoolean);
		this.toggle5.setChecked(paramBoolean);
		this.toggle6.setChecked(paramBoolean);
		this.toggle7.setChecked(paramBoolean);
	}
}
