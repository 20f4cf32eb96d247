/*
 * Settings screen for two daily reminders, their ringtones and an app password, all kept in the
 * "Prefs" shared preferences. onCreate reads REMIND_TIME1 and REMIND_TIME2. An empty value means
 * that reminder is off: its checkbox is cleared and its row hidden behind a default time;
 * otherwise the stored time is shown. Each control is handed to a listener class that gets this
 * activity plus the views or preferences it must update. onActivityResult takes ringtone picker
 * results under request codes 1 and 2 and stores a URI as RING_TONE1 or RING_TONE2. The password
 * button label and the visibility of the change button follow HAS_PASS, refreshed in both onCreate
 * and onResume.
 */
package com.miravo.Meditation;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

public class ActivitySetting extends Activity
{
    /**
     * Mirrors the HAS_PASS preference; false when the key is absent.
     */
    private boolean hasPass = false;
    /**
     * Holds the action the password button offers: "deactive" while a password is set, "active"
     * otherwise, always updated together with hasPass.
     */
    String passState = "active";    // (active | deactive)
    /**
     * Fields rather than locals, because onResume updates their label and visibility after
     * onCreate.
     */
    Button passButton;
    Button passChangeButton;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.i("alarm", "result Code : " + resultCode);
        // Only accepted picks under request code 1 or 2 are handled; a cancelled picker leaves the
        // stored tone as it was.
        if (resultCode == Activity.RESULT_OK && (requestCode == 1 || requestCode == 2)) {
            Uri uri = data.getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI);
            Log.i("alarm", " select alarm " + uri);
            if (uri != null) {
                Log.i("alarm", " request Code : " + requestCode);
                SharedPreferences.Editor editor = getSharedPreferences("Prefs", MODE_PRIVATE).edit();
                // Request code 1 maps to RING_TONE1; any other accepted code, which can only be 2
                // here, maps to RING_TONE2.
                if (requestCode == 1)
                    editor.putString("RING_TONE1", uri.toString());
                else
                    editor.putString("RING_TONE2", uri.toString());
                // apply() updates the in-memory preferences at once and writes to disk in the
                // background.
                editor.apply();
            }
            //If User Select Silence
            else {
                // A silent pick is not stored as silence: the key receives the default
                // notification URI, so the reminder still plays the system sound.
                SharedPreferences.Editor editor = getSharedPreferences("Prefs", MODE_PRIVATE).edit();
                if (requestCode == 1)
                    editor.putString("RING_TONE1", G.defaultRingtone1.toString());
                else
                    editor.putString("RING_TONE2", G.defaultRingtone2.toString());
                editor.apply();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        final ViewGroup Root = findViewById(R.id.lytRoot);
        final ViewGroup lytRemindTime1 = findViewById(R.id.lytRemindTime1);
        final ViewGroup lytRemindTime2 = findViewById(R.id.lytRemindTime2);
        final TextView txtRemindTime1 = findViewById(R.id.txtRemindTime1);
        final TextView txtSetRemindTime1 = findViewById(R.id.txtSetRemindTime1);
        TextView txtRingTones1 = findViewById(R.id.txtRingTones1);
        final CheckBox chkRemindTime1 = findViewById(R.id.chkRemindTime1);
        final TextView txtRemindTime2 = findViewById(R.id.txtRemindTime2);
        final TextView txtSetRemindTime2 = findViewById(R.id.txtSetRemindTime2);
        TextView txtRingTones2 = findViewById(R.id.txtRingTones2);
        final CheckBox chkRemindTime2 = findViewById(R.id.chkRemindTime2);
        passButton = findViewById(R.id.btnPass);
        passChangeButton = findViewById(R.id.btnPassChange);

        final SharedPreferences preferences = getSharedPreferences("Prefs", MODE_PRIVATE);
        G.applyFont(G.currentActivity, Root);

        // The empty-string default makes a missing key read the same as a disabled reminder.
        String remindTime1 = preferences.getString("REMIND_TIME1", "");
        String remindTime2 = preferences.getString("REMIND_TIME2", "");
        // A missing HAS_PASS key is treated exactly like false: no password, offer activation,
        // hide the change button.
        if (preferences.contains("HAS_PASS")) {
            hasPass = preferences.getBoolean("HAS_PASS", false);
            if (hasPass) {
                passState = "deactive";
                passButton.setText("غیر فعال سازی رمز عبور");
                passChangeButton.setVisibility(View.VISIBLE);
            } else {
                passState = "active";
                passButton.setText("فعال سازی رمز عبور");
                passChangeButton.setVisibility(View.GONE);
            }
        } else {
            passState = "active";
            hasPass = false;
            passButton.setText("فعال سازی رمز عبور");
            passChangeButton.setVisibility(View.GONE);
        }

        if (remindTime1.equals("")) {
            chkRemindTime1.setChecked(false);
            // "19:00" is only shown as a starting value while the reminder is off; it is not
            // written to preferences here.
            txtRemindTime1.setText("19:00");
            lytRemindTime1.setVisibility(View.GONE);
        } else {
            chkRemindTime1.setChecked(true);
            txtRemindTime1.setText(remindTime1);
            lytRemindTime1.setVisibility(View.VISIBLE);
        }
        txtSetRemindTime1.setOnClickListener(new CheckBoxToggleClickListener(this, chkRemindTime1));
        // The checked listener receives the row, the preferences and the time view, so it can act
        // on all three when the box changes.
        chkRemindTime1.setOnCheckedChangeListener(new ReminderFirstCheckedListener(this, lytRemindTime1, preferences, txtRemindTime1));
        txtRingTones1.setOnClickListener(new RingtonePickerClickListener(this));
        txtRemindTime1.setOnClickListener(new ReminderTimeClickListener(this, txtRemindTime1));

        // Reminder 2 follows the same steps as reminder 1, with "22:00" as its shown default and
        // its own listener classes.
        if (remindTime2.equals("")) {
            chkRemindTime2.setChecked(false);
            txtRemindTime2.setText("22:00");
            lytRemindTime2.setVisibility(View.GONE);
        } else {
            chkRemindTime2.setChecked(true);
            txtRemindTime2.setText(remindTime2);
            lytRemindTime2.setVisibility(View.VISIBLE);
        }
        txtSetRemindTime2.setOnClickListener(new OptionToggleClickListener(this, chkRemindTime2));
        chkRemindTime2.setOnCheckedChangeListener(new ReminderSecondCheckedListener(this, lytRemindTime2, preferences, txtRemindTime2));
        txtRingTones2.setOnClickListener(new RingtoneClickListener(this));
        txtRemindTime2.setOnClickListener(new RemindTimeClickListener(this, txtRemindTime2));
        passButton.setOnClickListener(new PasswordClickListener(this));
        passChangeButton.setOnClickListener(new ChangePasswordClickListener(this));
    }

    @Override
    public void onResume() {
        // The HAS_PASS block repeats onCreate's, so a password change made while this screen was
        // paused shows when it returns.
        G.currentActivity = this;
        SharedPreferences preferences = getSharedPreferences("Prefs", MODE_PRIVATE);
        if (preferences.contains("HAS_PASS")) {
            hasPass = preferences.getBoolean("HAS_PASS", false);
            if (hasPass) {
                passState = "deactive";
                passButton.setText("غیر فعال سازی رمز عبور");
                passChangeButton.setVisibility(View.VISIBLE);
            } else {
                passState = "active";
                passButton.setText("فعال سازی رمز عبور");
                passChangeButton.setVisibility(View.GONE);
            }
        } else {
            passState = "active";
            hasPass = false;
            passButton.setText("فعال سازی رمز عبور");
            passChangeButton.setVisibility(View.GONE);
        }
        super.onResume();
    }

}
