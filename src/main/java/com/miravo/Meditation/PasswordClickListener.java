/*
 * Opens the password screen from the settings page. It passes the settings' passState as the
 * "STATUS" extra, read at click time so the latest value is sent.
 */
package com.miravo.Meditation;

import android.content.Intent;
import android.view.View;

class PasswordClickListener implements View.OnClickListener {
    final ActivitySetting settings;

    PasswordClickListener(ActivitySetting f1) {
        settings = f1;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(G.currentActivity, ActivityPassword.class);
        intent.putExtra("STATUS", settings.passState);
        G.currentActivity.startActivity(intent);
    }
}
