package com.miravo.Meditation;

import android.app.Dialog;
import android.view.View;

  class DismissAndFinishClickListener implements View.OnClickListener {

    /** The Activity. */
  final ActivityMain activity;
    private final Dialog dialog;

    /**
     * Instantiates a new Dismiss and finish click listener.
     *
     * @param activity the activity
     * @param dialog   the dialog
     */
  DismissAndFinishClickListener(ActivityMain activity, Dialog dialog) {
      this.activity = activity;
      this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
      dialog.dismiss();
      activity.finish();
    }
  }
