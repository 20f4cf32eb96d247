/*
 * Snooze handler that schedules the alarm activity to open again one hour later, shows a toast,
 * and closes the current alarm screen.
 */
package com.miravo.Meditation;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.view.View;

class AlarmSnoozeClickListener implements View.OnClickListener{
	final ActivityAlarm activity;
	
	AlarmSnoozeClickListener(ActivityAlarm activity) {
		this.activity = activity;
	}
	
	@Override
    public void onClick(View view) {
		AlarmManager am = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
		Intent intent = new Intent(activity, ActivityAlarm.class);
		// FLAG_ONE_SHOT lets this PendingIntent be sent only once.
		PendingIntent pi = PendingIntent.getActivity(
				G.appContext, 1, intent, PendingIntent.FLAG_ONE_SHOT);

		// 3600000 ms is one hour; RTC_WAKEUP fires at that wall-clock time and wakes the device if
		// it is asleep.
		am.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + 3600000,
				pi);
		G
				.showToast(G.currentActivity,
						" یادآوری مجدد در یک ساعت آینده فعال گردید ");
		activity.finish();
}
}
