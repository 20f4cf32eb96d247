/*
 * Closes the edit dialog on cancel; nothing typed or toggled in it is saved.
 */
package com.miravo.Meditation;

import android.app.Dialog;
import android.view.View;

class EditCancelListener implements View.OnClickListener {
    final OtherActivityAdapter owner;
    private final Dialog dialog;

    EditCancelListener(OtherActivityAdapter owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
