package com.miravo.Meditation;

import android.view.View;

  class ActBadClickListener implements View.OnClickListener {

    /** The Activity. */
  final ActivityActBad activity;

    /**
     * Instantiates a new Act bad click listener.
     *
     * @param activity the activity
     */
  ActBadClickListener(ActivityActBad activity) {
      this.activity = activity;
    }

    @Override
    public void onClick(View v) {
      activity.addBadAct();
    }
  }
