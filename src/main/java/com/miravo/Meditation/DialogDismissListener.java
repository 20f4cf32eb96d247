/*
 * Closes the given dialog on click and does nothing else, so no form values are read or stored.
 */
package com.miravo.Meditation;

import android.app.Dialog;
import android.view.View;

class DialogDismissListener implements View.OnClickListener {
    final ActBadAdapter adapter;
    private final Dialog dialog;

    DialogDismissListener(ActBadAdapter a, Dialog d) {
        adapter = a;
        dialog = d;
    }

    @Override
    public void onClick(View arg0) {
        dialog.dismiss();
    }
}
