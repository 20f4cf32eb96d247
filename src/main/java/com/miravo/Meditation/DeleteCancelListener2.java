/*
 * Handles the "no" button of the delete confirmation by closing the dialog, which leaves the
 * adapter and the database unchanged.
 */
package com.miravo.Meditation;

import android.app.Dialog;
import android.view.View;

class DeleteCancelListener2 implements View.OnClickListener {
    private final Dialog dialog;
    final DeleteClickListener3 listener;

    DeleteCancelListener2(DeleteClickListener3 listener,Dialog dialog) {
        this.listener = listener;
        this.dialog = dialog;
    }
    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
