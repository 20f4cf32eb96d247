/*
 * Cancel handler for the "other" edit dialog: it dismisses the dialog without changing the entry
 * or the database.
 */
package com.miravo.Meditation;

import android.app.Dialog;
import android.view.View;

class OtherCancelListener implements View.OnClickListener {
    final OtherEditClickListener owner;
    private final Dialog dialog;

    OtherCancelListener(OtherEditClickListener owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }
    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
