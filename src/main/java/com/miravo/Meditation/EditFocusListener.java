/*
 * Sets the dialog window's soft input mode to always visible on any focus change of the count
 * field, whether focus is gained or lost, so the keyboard appears with the edit dialog.
 */
package com.miravo.Meditation;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;

class EditFocusListener implements View.OnFocusChangeListener {
    private final Dialog dialog;
    final EditClickListener listener;
    EditFocusListener(EditClickListener listener, Dialog dialog) {
        this.listener = listener;
        this.dialog = dialog;
    }
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        dialog.getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }
}
