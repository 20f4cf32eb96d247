/*
 * Opens ActivityPassword in change mode by setting the activity's passState to "change" and
 * sending that same value as the STATUS extra.
 */
package com.miravo.Meditation;

import android.content.Intent;
import android.view.View;

class ChangePasswordClickListener implements View.OnClickListener
{
    final ActivitySetting activity;

    ChangePasswordClickListener(ActivitySetting _activity)
    {
        activity = _activity;
    }

    @Override
    public void onClick(View view)
    {
        Intent intent;

        intent = new Intent(G.currentActivity, ActivityPassword.class);
        activity.passState = "change";
        intent.putExtra("STATUS", activity.passState);
        G.currentActivity.startActivity(intent);
    }

}
