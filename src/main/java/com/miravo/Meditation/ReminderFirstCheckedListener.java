/*
 * Turns the first daily reminder on or off from a check box. Enabling shows the time row, stores
 * "19:00" under REMIND_TIME1 and schedules a repeating wake-up alarm that opens ActivityAlarm at
 * the next 19:00; disabling hides the row, stores an empty string and cancels that alarm. Both
 * paths build the PendingIntent with request code 1, so the cancel matches the alarm that was
 * scheduled.
 */
package com.miravo.Meditation;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import java.util.Calendar;

class ReminderFirstCheckedListener implements CompoundButton.OnCheckedChangeListener
{
    final ActivitySetting activity;
    private final ViewGroup container;
    private final SharedPreferences preferences;
    private final TextView textView;

    ReminderFirstCheckedListener(ActivitySetting _activity, ViewGroup _container, SharedPreferences _preferences, TextView _textView)
    {
        activity = _activity;
        container = _container;
        preferences = _preferences;
        textView = _textView;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
    {
        SharedPreferences.Editor editor;

        if (isChecked) {
            container.setVisibility(ViewGroup.VISIBLE);
            editor = preferences.edit();
            editor.putString("REMIND_TIME1", "19:00");
            editor.apply();
            textView.setText("19:00");

            Calendar calendar = Calendar.getInstance();
            // The first trigger moves to tomorrow only once 19:00 has passed: at 19:30 the alarm
            // is set for tomorrow at 19:00, while at 18:45 it is set for today at 19:00.
            if (calendar.get(Calendar.HOUR_OF_DAY) > 19 || calendar.get(Calendar.HOUR_OF_DAY) == 19 && calendar.get(Calendar.MINUTE) > 0) {
                calendar.add(Calendar.DAY_OF_MONTH, 1);
            }
            calendar.set(Calendar.HOUR_OF_DAY, 19);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);

            Intent intent = new Intent(G.currentActivity, ActivityAlarm.class);
            PendingIntent pendingIntent = PendingIntent.getActivity(G.currentActivity, 1, intent, PendingIntent.FLAG_CANCEL_CURRENT);
            // RTC_WAKEUP counts in wall-clock time and wakes the device, and INTERVAL_DAY repeats
            // the alarm every 24 hours after the first trigger.
            G.alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY, pendingIntent);
            G.showToast(G.currentActivity, " یادآوری اول در ساعت 19:00  فعال گردید ");
        }
        else {
            container.setVisibility(ViewGroup.GONE);
            editor = preferences.edit();
            // ReminderTimeClickListener treats an empty REMIND_TIME1 as no saved time and presets
            // its picker to the current time.
            editor.putString("REMIND_TIME1", "");
            editor.apply();

            Intent intent = new Intent(G.currentActivity, ActivityAlarm.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            PendingIntent pendingIntent = PendingIntent.getActivity(G.currentActivity, 1, intent, PendingIntent.FLAG_CANCEL_CURRENT);
            G.alarmManager.cancel(pendingIntent);
            G.showToast(G.currentActivity, " یادآوری اول غیر فعال گردید ");
        }
    }
}
