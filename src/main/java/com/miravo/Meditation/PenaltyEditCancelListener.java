/*
 * Closes the penalty report edit dialog when Cancel is tapped, so picker and description changes
 * are dropped and nothing is written.
 */
package com.miravo.Meditation;

import android.app.Dialog;
import android.view.View;

class PenaltyEditCancelListener implements View.OnClickListener {
    private final Dialog dialog;

    final PenaltyReportAdapter owner;

    PenaltyEditCancelListener(PenaltyReportAdapter owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
