/*
 * Cancel handler for the penalty edit dialog: it dismisses the dialog without renaming anything.
 */
package com.miravo.Meditation;

import android.app.Dialog;
import android.view.View;

class PenaltyCancelListener implements View.OnClickListener {
    final PenaltyAdapter owner;
    private final Dialog dialog;

    PenaltyCancelListener(PenaltyAdapter owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }
    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
