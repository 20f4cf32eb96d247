/*
 * Closes the edit dialog on cancel. Nothing is written back, so the entry and the database keep
 * their previous values.
 */
package com.miravo.Meditation;

import android.app.Dialog;
import android.view.View;

class DismissListener implements View.OnClickListener {
    final ActGoodAdapter adapter;
    private final Dialog dialog;

    DismissListener(ActGoodAdapter adapter, Dialog dialog) {
        this.adapter = adapter;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
