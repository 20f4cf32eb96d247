/*
 * On each click, flips the reward checkbox itself and then shows or hides the reward spinner to
 * match the new state.
 */
package com.miravo.Meditation;

import android.view.View;
import android.widget.CheckBox;
import android.widget.Spinner;

class RewardToggleClickListener implements View.OnClickListener
{			
	final ActivityActGood activity;
	private final CheckBox rewardCheckBox;
	private final Spinner rewardSpinner;
	
	RewardToggleClickListener(ActivityActGood activity, CheckBox rewardCheckBox, Spinner rewardSpinner)
	{
		this.activity = activity;
		this.rewardCheckBox = rewardCheckBox;
		this.rewardSpinner = rewardSpinner;
	}
	
	@Override
	public void onClick(View v) 
	{
		// The checkbox is toggled here, so the clicked view v need not be the checkbox. The branch
		// below reads the state after the flip.
		rewardCheckBox.setChecked(!rewardCheckBox.isChecked());
		if(rewardCheckBox.isChecked())
		{
			rewardSpinner.setVisibility(View.VISIBLE);

		}
		else
		{
			rewardSpinner.setVisibility(View.INVISIBLE);
			// Hiding the spinner resets it to its first item, so a later show starts there. Unlike
			// the enable listener, this one leaves the spinner enabled in both branches.
			rewardSpinner.setSelection(0);
		}
	}
}
