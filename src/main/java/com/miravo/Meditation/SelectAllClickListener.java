/*
 * Selects all of the count field's text on every tap, so a newly typed number replaces the old one
 * instead of being inserted into it.
 */
package com.miravo.Meditation;

import android.view.View;
import android.widget.EditText;

class SelectAllClickListener implements View.OnClickListener{
    private final EditText text;
    final EditClickListener listener;
    SelectAllClickListener(EditClickListener listener, EditText text) {
        this.listener = listener;
        this.text = text;
    }
    @Override
    public void onClick(View v) {
        text.setSelection( 0, text.getText().length() );
    }
}
