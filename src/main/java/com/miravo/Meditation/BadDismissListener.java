/*
 * Click handler that closes the dialog passed to its constructor, whatever view was clicked.
 */
package com.miravo.Meditation;

import android.app.Dialog;
import android.view.View;

class BadDismissListener implements View.OnClickListener {
    final ActivityActBad activity;
    private final Dialog dialog;

    BadDismissListener(ActivityActBad activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
