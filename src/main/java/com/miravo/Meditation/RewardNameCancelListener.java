package com.miravo.Meditation;

import android.app.Dialog;
import android.view.View;

/**
 * Closes the rename or delete dialog; the reward is left as it was.
 */
class RewardNameCancelListener implements View.OnClickListener {
    private final Dialog dialog;

    final RewardAdapter owner;

    RewardNameCancelListener(RewardAdapter owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
