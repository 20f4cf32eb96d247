/*
 * Copies one toggle's checked state onto twelve month toggles. When the watched button changes,
 * each stored toggle is set to the same value, so one control can select or clear every month at
 * once.
 */
package com.miravo.Meditation;

import android.widget.CompoundButton;
import android.widget.ToggleButton;

class MonthToggleAllListener implements CompoundButton.OnCheckedChangeListener
{
	final ActivityActGood activity;
	private final ToggleButton monthToggle1;
	private final ToggleButton monthToggle2;
	private final ToggleButton monthToggle3;
	private final ToggleButton monthToggle4;
	private final ToggleButton monthToggle5;
	private final ToggleButton monthToggle6;
	private final ToggleButton monthToggle7;
	private final ToggleButton monthToggle8;
	private final ToggleButton monthToggle9;
	private final ToggleButton monthToggle10;
	private final ToggleButton monthToggle11;
	private final ToggleButton monthToggle12;

	/**
	 * All twelve toggles must be non-null, because onCheckedChanged calls setChecked on each of
	 * them without a check.
	 */
	MonthToggleAllListener(ActivityActGood activity, ToggleButton monthToggle1,
			ToggleButton monthToggle2, ToggleButton monthToggle3, 
			ToggleButton monthToggle4, ToggleButton monthToggle5,
			ToggleButton monthToggle6, ToggleButton monthToggle7, 
			ToggleButton monthToggle8, ToggleButton monthToggle9,
			ToggleButton monthToggle10, ToggleButton monthToggle11,
			ToggleButton monthToggle12)
	{
		this.activity = activity;
		this.monthToggle1 = monthToggle1;
		this.monthToggle2 = monthToggle2;
		this.monthToggle3 = monthToggle3;
		this.monthToggle4 = monthToggle4;
		this.monthToggle5 = monthToggle5;
		this.monthToggle6 = monthToggle6;
		this.monthToggle7 = monthToggle7;
		this.monthToggle8 = monthToggle8;
		this.monthToggle9 = monthToggle9;
		this.monthToggle10 = monthToggle10;
		this.monthToggle11 = monthToggle11;
		this.monthToggle12 = monthToggle12;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) 
	{
		// The new state comes from isChecked rather than from buttonView, so all twelve toggles
		// end up matching the button that fired. Unchecking it clears every month, and checking it
		// selects every month.
		monthToggle1.setChecked(isChecked);
		monthToggle2.setChecked(isChecked);
		monthToggle3.setChecked(isChecked);
		monthToggle4.setChecked(isChecked);
		monthToggle5.setChecked(isChecked);
		monthToggle6.setChecked(isChecked);
		monthToggle7.setChecked(isChecked);
		monthToggle8.setChecked(isChecked);
		monthToggle9.setChecked(isChecked);
		monthToggle10.setChecked(isChecked);
		monthToggle11.setChecked(isChecked);
		monthToggle12.setChecked(isChecked);
	}
}
