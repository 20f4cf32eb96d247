/*
 * Turns the second daily reminder on or off from a check box. Enabling shows the time row, stores
 * "22:00" under REMIND_TIME2 and schedules a repeating wake-up alarm that opens ActivityAlarm at
 * the next 22:00; disabling hides the row, stores an empty string and cancels the alarm. Both
 * paths use request code 2, so the cancel finds the alarm set here.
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

class ReminderSecondCheckedListener implements CompoundButton.OnCheckedChangeListener
{
    final ActivitySetting activity;
    private final ViewGroup container;
    private final SharedPreferences preferences;
    private final TextView textView;

    ReminderSecondCheckedListener(ActivitySetting _activity, ViewGroup _container, SharedPreferences _preferences, TextView _textView)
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
            editor.putString("REMIND_TIME2", "22:00");
            editor.apply();
            textView.setText("22:00");

            Calendar calendar = Calendar.getInstance();
            // The first trigger is pushed to tomorrow only after 22:00 has passed: at 22:30 the
            // alarm is set for tomorrow at 22:00, while at 21:50 it is set for today at 22:00.
            if (calendar.get(Calendar.HOUR_OF_DAY) > 22 || calendar.get(Calendar.HOUR_OF_DAY) == 22 && calendar.get(Calendar.MINUTE) > 0) {
                calendar.add(Calendar.DAY_OF_MONTH, 1);
            }
            calendar.set(Calendar.HOUR_OF_DAY, 22);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);

            Intent intent = new Intent(G.currentActivity, ActivityAlarm.class);
            // Request code 2 keeps this PendingIntent apart from the first reminder's code 1, so
            // the two alarms can be set and cancelled independently.
            PendingIntent pendingIntent = PendingIntent.getActivity(G.currentActivity, 2, intent, PendingIntent.FLAG_CANCEL_CURRENT);
            // The alarm wakes the device on wall-clock time and repeats every 24 hours from the
            // first trigger.
            G.alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY, pendingIntent);
            G.showToast(G.currentActivity, " یادآوری دوم در ساعت 22:00  فعال گردید ");
        }
        else {
            container.setVisibility(ViewGroup.GONE);
            editor = preferences.edit();
            editor.putString("REMIND_TIME2", "");
            editor.apply();

            Intent intent = new Intent(G.currentActivity, ActivityAlarm.class);
            PendingIntent pendingIntent = PendingIntent.getActivity(G.currentActivity, 2, intent, PendingIntent.FLAG_CANCEL_CURRENT);
            G.alarmManager.cancel(pendingIntent);
            G.showToast(G.currentActivity, " یادآوری دوم غیر فعال گردید ");
        }
    }
}
