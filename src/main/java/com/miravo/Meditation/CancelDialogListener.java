/*
 * Handles the No button of the delete confirmation dialog built by DeleteClickListener: it only
 * dismisses the dialog, so neither the list nor the database changes.
 */
package com.miravo.Meditation;

import android.app.Dialog;
import android.view.View;

//no button of Delete confirmation Popup
class CancelDialogListener implements View.OnClickListener {
    final DeleteClickListener parent;
    private final Dialog dialog;

    CancelDialogListener(DeleteClickListener parent, Dialog dialog) {
        this.parent = parent;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
