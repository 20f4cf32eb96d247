/*
 * Click handler that only calls showAddDialog on the owning ActivityActOther activity.
 */
package com.miravo.Meditation;

import android.view.View;

class OtherCloseClickListener implements View.OnClickListener {
	final ActivityActOther activity;
	
	OtherCloseClickListener(ActivityActOther activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View view) {
		activity.showAddDialog();
}
}
