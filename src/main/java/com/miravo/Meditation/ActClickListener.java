package com.miravo.Meditation;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

class ActClickListener implements View.OnClickListener {

  /**
   * The Activity.
   */
  final ActivityMain activity;

  private final TextView titleView;

  private final ImageView iconView;

  /**
   * Instantiates a new Act click listener.
   *
   * @param activity  the activity
   * @param titleView the title view
   * @param iconView  the icon view
   */
  ActClickListener(ActivityMain activity, TextView titleView, ImageView iconView) {
    this.activity = activity;
    this.titleView = titleView;
    this.iconView = iconView;
  }

  @Override
  public void onClick(View v) {
    Intent Act = new Intent(G.appContext, ActivityAct.class);
    G.animateTransition(titleView, iconView, Act);
  }
}
