/*
 * Closes the delete confirmation dialog when its no button is tapped, leaving the list and the
 * database untouched.
 */
package com.miravo.Meditation;

import android.app.Dialog;
import android.view.View;

class DeleteCancelListener implements View.OnClickListener {
    final DeleteClickListener2 parent;
    private final Dialog dialog;

    DeleteCancelListener(DeleteClickListener2 parent, Dialog dialog) {
        this.parent = parent;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
