/*
 * Forwards the click to activity.addReward(); RewardSaveClickListener does the same, so both
 * buttons share one add path.
 */
package com.miravo.Meditation;

import android.view.View;

class RewardConfirmClickListener implements View.OnClickListener
{
    final ActivityReward activity;

    RewardConfirmClickListener(ActivityReward _activity)
    {
        activity = _activity;
    }

    @Override
    public void onClick(View view)
    {
        activity.addReward();
    }

}
