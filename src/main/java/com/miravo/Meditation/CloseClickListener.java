package com.miravo.Meditation;

import android.view.View;

  class CloseClickListener implements View.OnClickListener {

    /** The Activity. */
  final ActivityPassword activity;

    /**
     * Instantiates a new Close click listener.
     *
     * @param activity the activity
     */
  CloseClickListener(ActivityPassword activity) {
      this.activity = activity;
    }

    @Override
    public void onClick(View view) {
      activity.finish();
    }
  }
