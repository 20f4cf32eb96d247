package com.miravo.Meditation;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.RingtoneManager;
import android.net.Uri;
import android.view.View;

/**
 * Opens the system ringtone picker for the second reminder, preselecting the stored "RING_TONE2"
 * URI or, when none is stored, G.defaultRingtone2. The choice comes back to G.currentActivity as
 * an activity result with request code 2.
 */
class RingtoneClickListener implements View.OnClickListener {
    final ActivitySetting settings;

    RingtoneClickListener(ActivitySetting f1) {
        settings = f1;
    }

    @Override
    public void onClick(View arg0) {

        // Preferences are read through G.currentActivity, not through the settings field; this
        // local settings hides that field.
        SharedPreferences settings = G.currentActivity.getSharedPreferences("Prefs", Context.MODE_PRIVATE);
        String tmpRingUri2 = settings.getString("RING_TONE2", "");

        String currentRingtoneUri2;
        // An empty stored value means no choice has been saved, so the default ringtone's URI
        // string is used instead.
        if (tmpRingUri2.equals("")) {
            currentRingtoneUri2 = G.defaultRingtone2.toString();
        } else {
            currentRingtoneUri2 = tmpRingUri2;
        }

        Intent intent = new Intent(RingtoneManager.ACTION_RINGTONE_PICKER);
        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, 7);
        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TITLE,
                "زنگ هشدار یادآوری دوم را انتخاب نمایید");
        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI,
                Uri.parse(currentRingtoneUri2));

        // Request code 2 is how the receiving activity tells this picker's result apart from other
        // results.
        G.currentActivity.startActivityForResult(intent, 2);
    }
}
