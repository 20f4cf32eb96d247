/*
 * Applies a time chosen in the picker to the first reminder. The time is formatted as zero-padded
 * "HH:mm", shown in the text view, saved under REMIND_TIME1, and a daily ActivityAlarm alarm is
 * scheduled for its next occurrence. Request code 1 matches ReminderFirstCheckedListener, and
 * FLAG_CANCEL_CURRENT cancels any PendingIntent with that identity before making this one.
 */
package com.miravo.Meditation;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.TextView;
import android.widget.TimePicker;

import java.util.Calendar;

class ReminderTimeSetListener implements TimePickerDialog.OnTimeSetListener
{
    final ReminderTimeClickListener owner;
    private final TextView textView;
    private final SharedPreferences preferences;

    ReminderTimeSetListener(ReminderTimeClickListener _owner, TextView _textView, SharedPreferences _preferences)
    {
        owner = _owner;
        textView = _textView;
        preferences = _preferences;
    }

    @Override
    public void onTimeSet(TimePicker timePicker, int hour, int minute)
    {
        String selTime = "";
        // Each part is padded to two digits: hour 7 and minute 5 give "07:05", and hour 14 and
        // minute 30 give "14:30".
        if (hour < 10)
            selTime = "0" + hour + ":";
        else selTime = hour + ":";

        if (minute < 10)
            selTime += "0" + minute;
        else selTime += minute;

        textView.setText(selTime);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("REMIND_TIME1", selTime);
        editor.apply();

        Calendar calendar = Calendar.getInstance();
        // Moves to tomorrow only when the chosen minute has already passed today: at 20:15,
        // picking 19:00 fires tomorrow, while picking the current minute keeps today.
        if (calendar.get(Calendar.HOUR_OF_DAY) > hour || (calendar.get(Calendar.HOUR_OF_DAY) == hour && calendar.get(Calendar.MINUTE) > minute)) {
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, 0);

        Intent intent = new Intent(G.currentActivity, ActivityAlarm.class);
        PendingIntent pendingIntent = PendingIntent.getActivity(G.currentActivity, 1, intent, PendingIntent.FLAG_CANCEL_CURRENT);
        G.alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY, pendingIntent);
        G.showToast(G.currentActivity, " یادآوری اول در ساعت " + selTime + "  فعال گردید ");
    }
}
