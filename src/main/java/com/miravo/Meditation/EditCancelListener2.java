/*
 * Closes the count edit dialog opened by EditClickListener without saving, so the entry and its
 * database row stay as they were.
 */
package com.miravo.Meditation;

import android.app.Dialog;
import android.view.View;

class EditCancelListener2 implements View.OnClickListener {
    private final Dialog dialog;
    final EditClickListener listener;
    EditCancelListener2(EditClickListener listener, Dialog dialog) {
        this.listener = listener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
