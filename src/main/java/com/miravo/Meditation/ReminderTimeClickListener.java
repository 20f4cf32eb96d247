/*
 * Opens a 24-hour time picker for the first reminder. The picker is preset to the saved
 * REMIND_TIME1 value, or to the current time if none is saved. The chosen time goes to
 * ReminderTimeSetListener, which gets the same text view and preferences.
 */
package com.miravo.Meditation;

import android.app.TimePickerDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import java.util.Calendar;

class ReminderTimeClickListener implements View.OnClickListener
{
    final ActivitySetting activity;
    private final TextView textView;

    ReminderTimeClickListener(ActivitySetting _activity, TextView _textView)
    {
        activity = _activity;
        textView = _textView;
    }

    @Override
    public void onClick(View view)
    {
        int hour, minute;
        String reTime;

        SharedPreferences sharedPreference = activity.getSharedPreferences("Prefs", Context.MODE_PRIVATE);
        reTime = sharedPreference.getString("REMIND_TIME1", "");
        if (reTime.equals("")) {
            Calendar calendar = Calendar.getInstance();
            hour = calendar.get(Calendar.HOUR_OF_DAY);
            minute = calendar.get(Calendar.MINUTE);
        }
        else {
            // The saved value must look like "HH:mm": "07:30" splits into "07" and "30", which
            // parse to 7 and 30, and a value without a colon would throw here.
            hour = Integer.parseInt(reTime.split(":")[0]);
            minute = Integer.parseInt(reTime.split(":")[1]);
        }

        TimePickerDialog picker = new TimePickerDialog(G.currentActivity,
                new ReminderTimeSetListener(this, textView, sharedPreference), hour, minute, true);
        picker.setTitle("زمان یادآوری اول را مشخص نمایید");
        picker.show();
    }
}
