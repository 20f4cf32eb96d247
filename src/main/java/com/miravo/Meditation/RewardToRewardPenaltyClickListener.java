/*
 * On click builds an intent for ActivityReward and, instead of starting it here, hands it with the
 * stored text view and image view to G.animateTransition.
 */
package com.miravo.Meditation;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

class RewardToRewardPenaltyClickListener implements View.OnClickListener
{
    final ActivityRewardPenalty activity;
    private final TextView textView;
    private final ImageView imageView;

    RewardToRewardPenaltyClickListener(ActivityRewardPenalty _activity, TextView _textView, ImageView _imageView)
    {
        activity = _activity;
        textView = _textView;
        imageView = _imageView;
    }

    @Override
    public void onClick(View view)
    {
        Intent intent;

        intent = new Intent(G.currentActivity, ActivityReward.class);
        G.animateTransition(textView, imageView, intent);
    }
}
