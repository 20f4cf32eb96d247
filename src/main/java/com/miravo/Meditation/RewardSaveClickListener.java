/*
 * Forwards the click to activity.addReward(), the same call that RewardConfirmClickListener makes.
 */
package com.miravo.Meditation;

import android.view.View;

class RewardSaveClickListener implements View.OnClickListener
{
    final ActivityReward activity;

    RewardSaveClickListener(ActivityReward _activity)
    {
        activity = _activity;
    }

    @Override
    public void onClick(View view)
    {
        activity.addReward();
    }

}
