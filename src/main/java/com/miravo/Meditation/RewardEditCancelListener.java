/*
 * Closes the reward report edit dialog when Cancel is tapped, dropping picker and description
 * changes without writing anything.
 */
package com.miravo.Meditation;

import android.app.Dialog;
import android.view.View;

class RewardEditCancelListener implements View.OnClickListener {
    private final Dialog dialog;

    final RewardReportAdapter owner;

    RewardEditCancelListener(RewardReportAdapter owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
