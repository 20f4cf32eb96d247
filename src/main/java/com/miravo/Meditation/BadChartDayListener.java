/*
 * Click handler that opens ActivityReportBadShowChart in day mode: it builds an intent with
 * G.currentActivity as the context, tags it with the DAY period and passes it with the two stored
 * views to G.animateTransition.
 */
package com.miravo.Meditation;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

class BadChartDayListener implements View.OnClickListener {
    final ActivityReportBad activity;
    private final TextView view1;
    private final ImageView view2;
    BadChartDayListener(ActivityReportBad activity, TextView view1, ImageView view2)
    {
        this.activity = activity;
        this.view1 = view1;
        this.view2 = view2;
    }
    @Override
    public void onClick(View v) {
        Intent i = new Intent(G.currentActivity,ActivityReportBadShowChart.class);
        // The period travels as the string form of ReportPeriod under the key "ReportType"; the
        // receiving screen must use the same key.
        i.putExtra("ReportType",ReportPeriod.DAY.toString());
        G.animateTransition(view1,view2,i);
        // Portrait is requested on the report list activity, after the transition call, not on the
        // chart screen being opened.
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }
}
