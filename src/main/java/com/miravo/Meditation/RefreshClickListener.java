/*
 * Passes a click on its view to the activity's refresh method and does nothing else.
 */
package com.miravo.Meditation;

import android.view.View;

class RefreshClickListener implements View.OnClickListener
{
	final ActivityActGood activity;
	
	RefreshClickListener(ActivityActGood activity)
	{
		this.activity = activity;
	}
	@Override
	public void onClick(View v) 
	{
		activity.refresh();
	}
}
