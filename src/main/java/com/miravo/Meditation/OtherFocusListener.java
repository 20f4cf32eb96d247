/*
 * Whenever the count field gains or loses focus, sets the dialog window to keep the soft keyboard
 * visible. hasFocus is not checked, so the same mode is set both ways.
 */
package com.miravo.Meditation;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;

class OtherFocusListener implements View.OnFocusChangeListener {
    final OtherEditClickListener owner;
    private final Dialog dialog;


    OtherFocusListener(OtherEditClickListener owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }
    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

    }
}
