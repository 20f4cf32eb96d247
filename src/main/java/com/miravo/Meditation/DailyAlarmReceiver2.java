/*
 * Handles reminder 2: it posts a notification, plays a sound and vibrates. Unlike the reminder-1
 * receiver, it shows no in-app dialog. showNotification builds an auto-cancelling notification
 * that opens ActivityMain as a launcher MAIN intent carrying "test-id" parsed from the extra
 * string. It posts the notification with that string as tag and its int value as id, then plays
 * RING_TONE2, or the default notification sound when that key is empty.
 */
package com.miravo.Meditation;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Vibrator;
import android.util.Log;

public class DailyAlarmReceiver2 extends BroadcastReceiver {
	// Broadcast Receiver for Notification  Alarms
	String ringtone = null;
	@Override
	public void onReceive(Context context, Intent intent) {
		Log.d("ALARMSS", "Alarm Received");
		String strCaption="محاسبه نفس";
		String strMsg="زمان محاسبه نفس شما فرا رسیده است";
		// With extra "11", test-id is 11L and the tag and id are "11" and 11. Every post reuses
		// them, so a new alarm replaces any still-shown notification with the same tag and id,
		// including the one reminder 1 posts.
		showNotification(context, "ticker", strCaption, strMsg,"11");
		// The pattern starts with a 0 ms delay, then buzzes twice; repeat index -1 plays it once
		// without looping.
		Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
		// 200 - Vibrate for 200 ms
		// 200 - Pause for 200 ms
		v.vibrate(new long[] { 0, 200, 200, 200, 0, 0, 0 }, -1);
		
	}
	
private void playRingtone(Context args) {
		
		try {
			SharedPreferences preferences = G.appContext.getSharedPreferences("Prefs", Context.MODE_PRIVATE);
			String ringTone2 = preferences.getString("RING_TONE2", "");
			Uri soundRing2;
			// An empty key falls back to the shared default notification URI held in G.
			if (!ringTone2.equals(""))
				soundRing2 = Uri.parse(ringTone2);
			else
				
				soundRing2 =  Uri.parse(G.defaultRingtone2.toString());
			Ringtone r = RingtoneManager.getRingtone(args, soundRing2);
			r.play();
		} catch (Exception e) {
			e.printStackTrace();
		}
		
	}
	
private void showNotification(Context context, String ticker, String title, String text, String extra) {
		// Build the notification from the caption and message
		android.support.v4.app.NotificationCompat.Builder mBuilder = new android.support.v4.app.NotificationCompat.Builder(context).setSmallIcon(R.drawable.logo).setContentTitle(title).setContentText(text).setAutoCancel(true);
		// WHEN A NOTIFICATION IS CLICKED
		Intent resultIntent = new Intent(context, ActivityMain.class);
		resultIntent.putExtra("test-id", Long.parseLong(extra));
		resultIntent.setAction("android.intent.action.MAIN");
		resultIntent.addCategory("android.intent.category.LAUNCHER");
		mBuilder.setContentIntent(PendingIntent.getActivity(context, 0, resultIntent, 1));
		NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		notificationManager.notify(extra, Integer.parseInt(extra), mBuilder.build());
		// Sound comes from this call rather than from the notification, which sets none.
		playRingtone(context);
		
	}

}
