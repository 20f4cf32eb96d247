/*
 * On click builds an intent for ActivityReportPenaltyShow and passes it, with the stored text and
 * image views, to G.animateTransition. It then requests portrait orientation on the current
 * activity.
 */
package com.miravo.Meditation;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

class ReportPenaltyShowClickListener implements View.OnClickListener
{
    final ActivityReportRewardPenalty activity;
    private final TextView textView;
    private final ImageView imageView;

    ReportPenaltyShowClickListener(ActivityReportRewardPenalty _activity, TextView _textView, ImageView _imageView)
    {
        activity = _activity;
        textView = _textView;
        imageView = _imageView;
    }

    @Override
    public void onClick(View view)
    {
        Intent intent;

        intent = new Intent(G.currentActivity, ActivityReportPenaltyShow.class);
        G.animateTransition(textView, imageView, intent);
        // This runs after the transition call and targets the stored ActivityReportRewardPenalty,
        // not the screen named in the intent.
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }
}
