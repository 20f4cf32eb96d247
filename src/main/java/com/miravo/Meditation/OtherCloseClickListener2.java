/*
 * Click handler that only calls showAddDialog on the owning ActivityActOther activity.
 */
package com.miravo.Meditation;

import android.view.View;

class OtherCloseClickListener2 implements View.OnClickListener {
	final ActivityActOther activity;
	
	OtherCloseClickListener2(ActivityActOther activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View view) {
		activity.showAddDialog();
}
}
