/*
 * Opens the system ringtone picker for the first reminder, preselecting the URI saved under
 * RING_TONE1, or G.defaultRingtone1 when that is empty. TYPE_ALL lists every sound type, and the
 * result returns to G.currentActivity's onActivityResult under request code 1.
 */
package com.miravo.Meditation;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.RingtoneManager;
import android.net.Uri;
import android.view.View;

class RingtonePickerClickListener implements View.OnClickListener
{
    final ActivitySetting activity;

    RingtonePickerClickListener(ActivitySetting _activity)
    {
        activity = _activity;
    }

    @Override
    public void onClick(View view)
    {
        String uriString;

        SharedPreferences sharedPreference = G.currentActivity.getSharedPreferences("Prefs", Context.MODE_PRIVATE);
        uriString = sharedPreference.getString("RING_TONE1", "");
        // An empty stored string means no ringtone has been saved yet.
        if (uriString.equals(""))
            uriString = G.defaultRingtone1.toString();

        Intent intent = new Intent(RingtoneManager.ACTION_RINGTONE_PICKER);
        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, RingtoneManager.TYPE_ALL);
        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TITLE, "زنگ هشدار یادآوری اول را انتخاب نمایید");
        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI, Uri.parse(uriString));
        G.currentActivity.startActivityForResult(intent, 1);
    }

}
