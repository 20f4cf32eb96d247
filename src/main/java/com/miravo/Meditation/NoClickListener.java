package com.miravo.Meditation;

import android.view.View;

/**
 * The reminder dialog's No button; it is given no dialog, so it does nothing.
 */
class NoClickListener implements View.OnClickListener {
	final DailyAlarmReceiver1 receiver;

	NoClickListener(DailyAlarmReceiver1 receiver) {
		this.receiver = receiver;
	}

	@Override
	public void onClick(View view) {
	}
}
