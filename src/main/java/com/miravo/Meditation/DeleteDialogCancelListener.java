/*
 * Closes the penalty delete confirmation dialog when No is tapped, leaving the list and the
 * database unchanged.
 */
package com.miravo.Meditation;

import android.app.Dialog;
import android.view.View;

class DeleteDialogCancelListener implements View.OnClickListener {
    private final Dialog dialog;
    final PenaltyDeleteClickListener owner;

    DeleteDialogCancelListener(PenaltyDeleteClickListener owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
