/*
 * Whenever the good-entry count field gains or loses focus, sets the dialog window to keep the
 * soft keyboard visible. hasFocus is not read, so both directions set the same mode.
 */
package com.miravo.Meditation;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;

class SoftInputFocusListener implements View.OnFocusChangeListener {
    final GoodEditClickListener owner;
    private final Dialog dialog;


    SoftInputFocusListener(GoodEditClickListener owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }
    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

    }
}
