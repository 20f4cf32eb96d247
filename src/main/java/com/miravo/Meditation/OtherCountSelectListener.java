/*
 * Selects the whole count text on each tap, so the next keystroke replaces the old number instead
 * of adding to it.
 */
package com.miravo.Meditation;

import android.view.View;
import android.widget.EditText;

class OtherCountSelectListener implements View.OnClickListener {
    final OtherEditClickListener owner;
    private final EditText text;

    OtherCountSelectListener(OtherEditClickListener owner, EditText text) {
        this.owner = owner;
        this.text = text;
    }

    @Override
    public void onClick(View view) {
        text.setSelection(0, text.getText().length());
    }
}
