package com.miravo.Meditation;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

class ReportClickListener implements View.OnClickListener {

  /**
   * The Activity.
   */
  final ActivityMain activity;

  private final TextView titleView;

  private final ImageView iconView;

  /**
   * Instantiates a new Report click listener.
   *
   * @param activity  the activity
   * @param titleView the title view
   * @param iconView  the icon view
   */
  ReportClickListener(ActivityMain activity, TextView titleView, ImageView iconView) {
    this.activity = activity;
    this.titleView = titleView;
    this.iconView = iconView;
  }

  @Override
  public void onClick(View v) {
    Intent Report = new Intent(G.appContext, ActivityReport.class);
    G.animateTransition(titleView, iconView, Report);
  }
}
