/*
 * Closes the dialog given at construction when the view it is attached to is clicked, and saves
 * nothing.
 */
package com.miravo.Meditation;

import android.app.Dialog;
import android.view.View;

class CancelDialogClickListener implements View.OnClickListener
{			
	final ActivityActGood activity;
	private final Dialog dialog;
	
	CancelDialogClickListener(ActivityActGood activity, Dialog dialog)
	{
		this.activity = activity;
		this.dialog = dialog;
	}
	
	@Override
	public void onClick(View v) 
	{
		dialog.dismiss();
	}
}
