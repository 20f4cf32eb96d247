package com.miravo.Meditation;

import android.app.Dialog;
import android.view.View;

  class DismissDialogClickListener implements View.OnClickListener {

    /** The Activity. */
  final ActivityMain activity;
    private final Dialog dialog;

    /**
     * Instantiates a new Dismiss dialog click listener.
     *
     * @param activity the activity
     * @param dialog   the dialog
     */
  DismissDialogClickListener(ActivityMain activity, Dialog dialog) {
      this.activity = activity;
      this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
      dialog.dismiss();
    }
  }
