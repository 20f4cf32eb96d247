/*
 * Closes the penalty dialog on click without reading its input, so nothing typed into it is saved.
 */
package com.miravo.Meditation;

import android.app.Dialog;
import android.view.View;

class PenaltyDialogCancelListener implements View.OnClickListener {
    final ActivityPenalty activity;
    private final Dialog dialog;

    PenaltyDialogCancelListener(ActivityPenalty activity, Dialog dialog)
    {
        this.activity = activity;
        this.dialog = dialog;
    }
    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
