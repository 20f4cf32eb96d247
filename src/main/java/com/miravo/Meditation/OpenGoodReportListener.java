/*
 * Click handler that builds an intent for ActivityReportGood with G.currentActivity as the context
 * and hands it, with the two stored views, to G.animateTransition. Unlike the chart listeners, it
 * adds no extras and requests no orientation.
 */
package com.miravo.Meditation;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

class OpenGoodReportListener implements View.OnClickListener {
    final ActivityReport activity;
    private final TextView view1;
    private final ImageView view2;

    OpenGoodReportListener(ActivityReport activity, TextView view1, ImageView view2)
    {
        this.activity = activity;
        this.view1 = view1;
        this.view2 = view2;
    }
    @Override
    public void onClick(View v) {
        //Open good activity report
        Intent i = new Intent(G.currentActivity,ActivityReportGood.class);
        G.animateTransition(view1,view2,i);
    }
}
