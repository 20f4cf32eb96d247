/*
 * On each click, shows and enables the reward spinner when the reward checkbox is checked, and
 * hides and disables it otherwise.
 */
package com.miravo.Meditation;

import android.view.View;
import android.widget.CheckBox;
import android.widget.Spinner;

class RewardEnableClickListener implements View.OnClickListener
{			
	final ActivityActGood activity;
	private final CheckBox rewardCheckBox;
	private final Spinner rewardSpinner;
	RewardEnableClickListener(ActivityActGood activity, CheckBox rewardCheckBox, Spinner rewardSpinner)
	{
		this.activity = activity;
		this.rewardCheckBox = rewardCheckBox;
		this.rewardSpinner = rewardSpinner;
	}
	@Override
	public void onClick(View v) 
	{
		// The checkbox is only read here, never changed. INVISIBLE keeps the spinner's layout
		// space, and its selection is left as it was.
		if(rewardCheckBox.isChecked())
		{
			rewardSpinner.setEnabled(true);
			rewardSpinner.setVisibility(View.VISIBLE);
		}
		else
		{
			rewardSpinner.setEnabled(false);
			rewardSpinner.setVisibility(View.INVISIBLE);
		}
	}
}
