package com.miravo.Meditation;

import android.view.View;

class PenaltyResumeClickListener implements View.OnClickListener {

  /**
   * The Penalty.
   */
  final ActivityPenalty penalty;

  /**
   * Instantiates a new Penalty resume click listener.
   *
   * @param penalty the penalty
   */
  PenaltyResumeClickListener(ActivityPenalty penalty) {
    this.penalty = penalty;
  }

  @Override
  public void onClick(View v) {
    penalty.addPenalty();
  }
}
