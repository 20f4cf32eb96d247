package com.miravo.Meditation;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

class RewardPenaltyClickListener implements View.OnClickListener {

  /**
   * The Activity.
   */
  final ActivityMain activity;

  private final TextView titleView;

  private final ImageView iconView;

  /**
   * Instantiates a new Reward penalty click listener.
   *
   * @param activity  the activity
   * @param titleView the title view
   * @param iconView  the icon view
   */
  RewardPenaltyClickListener(ActivityMain activity, TextView titleView, ImageView iconView) {
    this.activity = activity;
    this.titleView = titleView;
    this.iconView = iconView;
  }

  @Override
  public void onClick(View v) {
    Intent RewardPenalty = new Intent(G.appContext, ActivityRewardPenalty.class);
    G.animateTransition(titleView, iconView, RewardPenalty);
  }
}
