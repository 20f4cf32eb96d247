package com.miravo.Meditation;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

class EvaluationClickListener implements View.OnClickListener {

  /**
   * The Activity.
   */
  final ActivityMain activity;

  private final TextView titleView;

  private final ImageView iconView;

  /**
   * Instantiates a new Evaluation click listener.
   *
   * @param activity  the activity
   * @param titleView the title view
   * @param iconView  the icon view
   */
  EvaluationClickListener(ActivityMain activity, TextView titleView, ImageView iconView) {
    this.activity = activity;
    this.titleView = titleView;
    this.iconView = iconView;
  }

  @Override
  public void onClick(View v) {
    Intent Eval = new Intent(G.appContext, ActivityEvalution.class);
    G.animateTransition(titleView, iconView, Eval);
  }
}
