/*
 * Click handler for the alarm screen that opens ActivitySplash and then finishes the alarm
 * activity, so the alarm screen is closed once the new screen starts.
 */
package com.miravo.Meditation;

import android.content.Intent;
import android.view.View;

class AlarmDismissClickListener implements View.OnClickListener {
	final ActivityAlarm activity;

	AlarmDismissClickListener(ActivityAlarm activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		final Intent mainIntent = new Intent(activity, ActivitySplash.class);
		activity.startActivity(mainIntent);
		activity.finish();
	}

}
