package com.miravo.Meditation;

import android.app.Dialog;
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
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

/**
 * Handles reminder 1: vibrates, shows an in-app confirm dialog on the current screen, if any, and
 * posts a notification that also plays RING_TONE1.
 */
public class DailyAlarmReceiver1 extends BroadcastReceiver {
	// Broadcast Receiver for Notification  Alarms
	String ringtone = null;
	@Override
	public void onReceive(Context context, Intent intent) {
		
		Log.d("ALARMSS", "Alarm Received");
		Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
		// 200 - Vibrate for 200 ms
		// 200 - Pause for 200 ms
		v.vibrate(new long[] { 0, 200, 200, 200, 0, 0, 0 }, -1);
		// A Dialog needs an Activity to show its window, and a receiver Context is none: the
		// dialog goes on the app's current screen, and only while the app has one open.
		if (G.currentActivity != null && !G.currentActivity.isFinishing()) {
			final Dialog dialog = new Dialog(G.currentActivity);
			dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
			dialog.setContentView(R.layout.activity_dialog_confirm);
			Button btnYes=(Button)dialog.findViewById(R.id.btnYes);
			Button btnNo=(Button)dialog.findViewById(R.id.btnNo);
			TextView txtCaption=(TextView)dialog.findViewById(R.id.txtCaption);
			TextView txtMsg=(TextView)dialog.findViewById(R.id.txtMsg);
			btnYes.setOnClickListener(new YesClickListener(this, G.currentActivity));
			btnNo.setOnClickListener(new NoClickListener(this));
			dialog.show();

			txtCaption.setText("یادآوری اول محاسبه نفس");
			txtMsg.setText("زمان محاسبه نفس شما فرا رسیده است");
		}
	    String strCaption="محاسبه نفس";
		String strMsg="زمان محاسبه نفس شما فرا رسیده است";
		// Tag "11" doubles as notification id 11, so a newer reminder replaces the earlier
		// notification with the same tag and id.
		showNotification(context, "ticker", strCaption, strMsg,"11");
	    
		
		
	}
	
private void playRingtone(Context args) {
		
		try {
			SharedPreferences preferences = G.appContext.getSharedPreferences("Prefs", Context.MODE_PRIVATE);
			String ringTone1 = preferences.getString("RING_TONE1", "");
			Uri soundRing1;
			// An empty setting falls back to the default notification tone.
			if (!ringTone1.equals(""))
				soundRing1 = Uri.parse(ringTone1);
			else
				
				soundRing1 =  Uri.parse(G.defaultRingtone1.toString());
			Ringtone r = RingtoneManager.getRingtone(args, soundRing1);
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
		// extra must be numeric: it is parsed both as long here and as int for the notification
		// id.
		resultIntent.putExtra("test-id", Long.parseLong(extra));
		resultIntent.setAction("android.intent.action.MAIN");
		resultIntent.addCategory("android.intent.category.LAUNCHER");
		mBuilder.setContentIntent(PendingIntent.getActivity(context, 0, resultIntent, 1));
		NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		notificationManager.notify(extra, Integer.parseInt(extra), mBuilder.build());
		playRingtone(context);
		
	}

}
