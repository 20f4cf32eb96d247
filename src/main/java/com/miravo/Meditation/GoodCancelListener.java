/*
 * Cancel handler for the good-entry edit dialog: it dismisses the dialog without touching the
 * entry or the database.
 */
package com.miravo.Meditation;

import android.app.Dialog;
import android.view.View;

class GoodCancelListener implements View.OnClickListener {
    final GoodEditClickListener owner;
    private final Dialog dialog;

    GoodCancelListener(GoodEditClickListener owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }
    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
