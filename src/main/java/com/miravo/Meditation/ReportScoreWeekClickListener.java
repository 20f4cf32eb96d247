/*
 * On click creates an intent for ActivityReportScoreShowChart whose ReportType extra is
 * ReportPeriod.WEEK in string form. The intent goes to G.animateTransition with the stored text
 * and image views, and portrait orientation is then requested on the score activity.
 */
package com.miravo.Meditation;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

class ReportScoreWeekClickListener implements View.OnClickListener
{
    final ActivityReportScore activity;
    private final TextView textView;
    private final ImageView imageView;

    ReportScoreWeekClickListener(ActivityReportScore _activity, TextView _textView, ImageView _imageView)
    {
        activity = _activity;
        textView = _textView;
        imageView = _imageView;
    }

    @Override
    public void onClick(View view)
    {
        Intent intent = new Intent(G.currentActivity, ActivityReportScoreShowChart.class);
        // The day, month and year buttons use this same key with their own period.
        intent.putExtra("ReportType", ReportPeriod.WEEK.toString());
        G.animateTransition(textView, imageView, intent);
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }
}
