package com.miravo.Meditation;

import android.view.View;

class PenaltyRetryClickListener implements View.OnClickListener {

  /**
   * The Penalty.
   */
  final ActivityPenalty penalty;

  /**
   * Instantiates a new Penalty retry click listener.
   *
   * @param penalty the penalty
   */
  PenaltyRetryClickListener(ActivityPenalty penalty) {
    this.penalty = penalty;
  }

  @Override
  public void onClick(View v) {
    penalty.addPenalty();
  }
}
