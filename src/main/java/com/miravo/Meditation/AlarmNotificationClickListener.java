/*
 * On click, posts an auto-cancelling notification whose tap opens ActivitySplash, then finishes
 * the alarm activity without waiting for the user to respond.
 */
package com.miravo.Meditation;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.view.View;

class AlarmNotificationClickListener implements View.OnClickListener{
	final ActivityAlarm activity;
	
	AlarmNotificationClickListener(ActivityAlarm activity) {
		this.activity = activity;
	}
	
	@Override
	 public void onClick(View view) {

		android.support.v4.app.NotificationCompat.Builder notificationBuilder = new android.support.v4.app.NotificationCompat.Builder(
				activity)
		.setSmallIcon(R.drawable.logo)
		.setContentTitle("محاسبه نفس")
		.setContentText("زمان محاسبه نفس شما فرا رسیده است")
		.setAutoCancel(true);
		Intent notificationIntent = new Intent(activity, ActivitySplash.class);
		// With request code 0 and flags 0, a later call with an equal intent gets back the
		// existing PendingIntent instead of a new one.
		PendingIntent intent = 
		PendingIntent.getActivity(activity, 0, notificationIntent, 0);
		notificationBuilder.setContentIntent(intent);    
		NotificationManager notificationManager =
		(NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
		// The tag and id pair identify this notification, so posting again with the same pair
		// replaces the earlier one instead of adding a second.
		notificationManager.notify("", 11, notificationBuilder.build());
		activity.finish();
	}
	 
}
