/*
 * Re-registers the two daily reminder alarms from the "HH:mm" strings REMIND_TIME1 and
 * REMIND_TIME2 in "Prefs", skipping any that are empty. For each set time it finds the next
 * occurrence, today if that minute has not passed and tomorrow otherwise. It then schedules a
 * repeating RTC_WAKEUP alarm every 24 hours that launches ActivityAlarm through a PendingIntent
 * with request code 1 or 2. It uses G.appContext and G.alarmManager, which G.onCreate fills before
 * any receiver runs.
 */
package com.miravo.Meditation;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.Calendar;

public class BootCompleteReceiver extends BroadcastReceiver{
	@Override
	public void onReceive(Context context, Intent intent) {
		SharedPreferences preferences = G.appContext.getSharedPreferences("Prefs", Context.MODE_PRIVATE);
		String timeRemind1 = preferences.getString("REMIND_TIME1", "");
		Log.i("alarm", "1-time 1 is :" + timeRemind1);
		if (!timeRemind1.equals("")) {
			Log.i("alarm", "2-timeer 1 is :" + timeRemind1);
			// "07:30" splits into hour 7 and minute 30. A value with no colon or with non-digits
			// throws here, and nothing in this method catches it.
			int hour1 = Integer.parseInt(timeRemind1.split(":")[0]);
			int minute1 = Integer.parseInt(timeRemind1.split(":")[1]);
			Calendar currentTime = Calendar.getInstance();
			Calendar calendar = Calendar.getInstance();
			// Worked case: at 20:15 with reminder 19:00, the hour 20 is past 19, so the day is
			// moved to tomorrow. At 19:00 with reminder 19:00 the minute is not past, so today
			// 19:00:00 is kept. That may be seconds behind now, and AlarmManager fires a past
			// trigger at once.
			if (currentTime.get(Calendar.HOUR_OF_DAY) > hour1||(currentTime.get(Calendar.HOUR_OF_DAY) == hour1 && currentTime.get(Calendar.MINUTE) > minute1)){
				// SET ALARM FOR NEXT DAY
				calendar.add(Calendar.DATE, 1);
			}
			// The date is advanced first and the time fields are set afterwards, so the move to
			// the next day keeps the chosen time. Milliseconds are not cleared and keep the
			// current value.
			calendar.set(Calendar.HOUR_OF_DAY, hour1);
			calendar.set(Calendar.MINUTE, minute1);
			calendar.set(Calendar.SECOND, 0);
			Intent intent1 = new Intent(G.appContext, ActivityAlarm.class);
			// FLAG_CANCEL_CURRENT replaces any earlier pending intent with request code 1, so
			// rerunning leaves one reminder-1 alarm. The interval 1000*60*60*24 is 86,400,000 ms
			// and fits in an int.
			PendingIntent pendingIntent1 = PendingIntent.getActivity(G.appContext, 1, intent1, PendingIntent.FLAG_CANCEL_CURRENT);
			// Repeat once a day
			G.alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), 1000 * 60 * 60 * 24, pendingIntent1);
			Log.i("alarm", "3-timer 1 is enabled:");
		}
		
		// Reminder 2 repeats the same steps and differs only in its key and its request code.
		String timeRemind2 = preferences.getString("REMIND_TIME2", "");
		Log.i("alarm", "1-time 2 is :" + timeRemind2);
		if (!timeRemind2.equals("")) {
			Log.i("alarm", "2-time 2 is :" + timeRemind2);
			int hour2 = Integer.parseInt(timeRemind2.split(":")[0]);
			int minute2 = Integer.parseInt(timeRemind2.split(":")[1]);
			Calendar currentTime = Calendar.getInstance();
			Calendar calendar = Calendar.getInstance();
			if (currentTime.get(Calendar.HOUR_OF_DAY) > hour2 || (currentTime.get(Calendar.HOUR_OF_DAY) == hour2 && currentTime.get(Calendar.MINUTE) > minute2)) {
				// SET ALARM FOR NEXT DAY
				calendar.add(Calendar.DATE, 1);
			}
			calendar.set(Calendar.HOUR_OF_DAY, hour2);
			calendar.set(Calendar.MINUTE, minute2);
			calendar.set(Calendar.SECOND, 0);
			Intent intent1 = new Intent(G.appContext, ActivityAlarm.class);
			// Request code 2 keeps this alarm apart from reminder 1's code 1.
			PendingIntent pendingIntent1 = PendingIntent.getActivity(G.appContext, 2, intent1, PendingIntent.FLAG_CANCEL_CURRENT);
			// Repeat once a day
			G.alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), 1000 * 60 * 60 * 24, pendingIntent1);
			Log.i("alarm", "3-time 2 is enabled:");
		}
		
	}
	

}
