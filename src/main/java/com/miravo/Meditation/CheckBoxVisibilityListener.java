/*
 * Click handler on the reward checkbox itself. The click has already toggled the box, so this only
 * makes the spinner's visibility match it. Unlike the label handler, it keeps the spinner's
 * selection when hiding.
 */
package com.miravo.Meditation;

import android.view.View;
import android.widget.CheckBox;
import android.widget.Spinner;

class CheckBoxVisibilityListener implements View.OnClickListener {
    final ActBadAdapter adapter;
    private final CheckBox checkBox;
    private final Spinner spinner;

    CheckBoxVisibilityListener(ActBadAdapter a, CheckBox chk, Spinner spn) {
        adapter = a;
        checkBox = chk;
        spinner = spn;
    }

    @Override
    public void onClick(View view) {
        if (checkBox.isChecked()) {
            spinner.setVisibility(View.VISIBLE);
        } else {
            spinner.setVisibility(View.INVISIBLE);
        }
    }
}
