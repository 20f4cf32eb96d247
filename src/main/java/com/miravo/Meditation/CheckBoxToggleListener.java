/*
 * Click handler for the reward label. It flips the checkbox by code, then shows the spinner when
 * the box is on, or hides it and returns the selection to the first item when it is off.
 */
package com.miravo.Meditation;

import android.view.View;
import android.widget.CheckBox;
import android.widget.Spinner;

class CheckBoxToggleListener implements View.OnClickListener {
    final ActBadAdapter adapter;
    private final CheckBox checkBox;
    private final Spinner spinner;

    CheckBoxToggleListener(ActBadAdapter a, CheckBox chk, Spinner spn) {
        adapter = a;
        checkBox = chk;
        spinner = spn;
    }

    @Override
    public void onClick(View view) {
        checkBox.setChecked(!checkBox.isChecked());
        if (checkBox.isChecked()) {
            spinner.setVisibility(View.VISIBLE);
        } else {
            spinner.setVisibility(View.INVISIBLE);
            spinner.setSelection(0);
        }
    }
}
