/*
 * Handles a time picked for the second reminder. It formats the time as zero-padded "HH:MM", shows
 * and stores it under "REMIND_TIME2", and schedules a daily repeating alarm that opens
 * ActivityAlarm at the next occurrence of that time. It ends with a confirmation toast.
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

class RemindTimeSetListener implements TimePickerDialog.OnTimeSetListener {
    final RemindTimeClickListener clickListener;
    private final TextView timeView;
    private final SharedPreferences prefs;

    RemindTimeSetListener(RemindTimeClickListener f1, TextView textremindtime, SharedPreferences settings) {
        clickListener = f1;
        timeView = textremindtime;
        prefs = settings;
    }

    @Override
    public void onTimeSet(TimePicker view, int selectedHour, int selectedMinute) {

        String tmpStr;
        // Single digits get a leading zero, so 7 and 5 become "07:05", the form the click listener
        // later splits on ":".
        if (selectedHour < 10) {
            tmpStr = "0" + selectedHour + ":";
        } else {
            tmpStr = selectedHour + ":";
        }

        if (selectedMinute < 10) {
            tmpStr = tmpStr + "0" + selectedMinute;
        } else {
            tmpStr = tmpStr + selectedMinute;
        }

        timeView.setText(tmpStr);

        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("REMIND_TIME2", tmpStr);
        editor.apply();

        //set alarm
        Calendar calendar = Calendar.getInstance();

        // A time already past today moves to tomorrow: at 14:30, picking 09:15 sets tomorrow
        // 09:15. An equal hour and minute stays on today.
        if (calendar.get(Calendar.HOUR_OF_DAY) > selectedHour
                || (calendar.get(Calendar.HOUR_OF_DAY) == selectedHour
                && calendar.get(Calendar.MINUTE) > selectedMinute)) {
            calendar.add(Calendar.DATE, 1);
        }

        calendar.set(Calendar.HOUR_OF_DAY, selectedHour);
        calendar.set(Calendar.MINUTE, selectedMinute);
        // Seconds are zeroed so the alarm fires on the minute; milliseconds are left as
        // Calendar.getInstance set them.
        calendar.set(Calendar.SECOND, 0);

        Intent myIntent = new Intent(G.currentActivity, ActivityAlarm.class);
        myIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        // Request code 2 with FLAG_CANCEL_CURRENT cancels any earlier matching PendingIntent.
        // Picking a new time therefore replaces the previous second reminder instead of adding
        // another.
        PendingIntent pendingIntent = PendingIntent.getActivity(G.currentActivity, 2, myIntent,
                PendingIntent.FLAG_CANCEL_CURRENT);
        // RTC_WAKEUP uses wall-clock time and wakes the device; the alarm then repeats every
        // INTERVAL_DAY from the first trigger.
        G.alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, calendar
                .getTimeInMillis(), AlarmManager.INTERVAL_DAY, pendingIntent);

        G.showToast(G.currentActivity, " یادآوری دوم در ساعت " + tmpStr + "  فعال گردید ");
    }
}
