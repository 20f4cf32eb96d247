package com.miravo.Meditation;

import android.content.Context;
import android.content.Intent;
import android.view.View;

/**
 * Opens the app through the splash screen from the reminder dialog.
 */
class YesClickListener implements View.OnClickListener {
	final DailyAlarmReceiver1 receiver;
	private final Context context;

	YesClickListener(DailyAlarmReceiver1 receiver, Context context) {
		this.receiver = receiver;
		this.context = context;
	}

	@Override
	public void onClick(View view) {
		Intent mainIntent = new Intent(context, ActivitySplash.class);
		context.startActivity(mainIntent);
	}
}
