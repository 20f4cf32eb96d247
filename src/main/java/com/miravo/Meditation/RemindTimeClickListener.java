package com.miravo.Meditation;

import android.app.TimePickerDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import java.util.Calendar;

/**
 * Opens a 24-hour time picker for the second reminder, starting at the stored "REMIND_TIME2" value
 * or, when none is stored, at the current time. The picked time is handled by
 * RemindTimeSetListener, which gets the label to update and the preferences to write.
 */
class RemindTimeClickListener implements View.OnClickListener {
    final ActivitySetting settings;
    private final TextView timeView;

    RemindTimeClickListener(ActivitySetting f1, TextView textremindtime) {
        settings = f1;
        timeView = textremindtime;
    }

    @Override
    public void onClick(View v) {

        // This local SharedPreferences named settings hides the field of the same name;
        // this.settings still refers to the ActivitySetting.
        SharedPreferences settings = this.settings.getSharedPreferences("Prefs",
                Context.MODE_PRIVATE);
        String tmp = settings.getString("REMIND_TIME2", "");
        int hour, minute;
        TimePickerDialog mTimePicker;

        // An empty string means no reminder has been saved yet, so the picker opens at the
        // device's current hour and minute.
        if (tmp.equals("")) {
            Calendar cal = Calendar.getInstance();
            hour = cal.get(Calendar.HOUR_OF_DAY);
            minute = cal.get(Calendar.MINUTE);
        } else {
            // The stored text is expected as "HH:MM" as written by RemindTimeSetListener, so
            // "07:05" opens the picker at hour 7, minute 5.
            hour = Integer.parseInt(tmp.split(":")[0]);
            minute = Integer.parseInt(tmp.split(":")[1]);
        }

        mTimePicker = new TimePickerDialog(G.currentActivity,
                new RemindTimeSetListener(this, timeView, settings), hour, minute, true);
        mTimePicker.setTitle("زمان یادآوری دوم را مشخص نمایید");
        mTimePicker.show();

    }
}
