/*
 * Lets a tap on the reward label act like a tap on the reward checkbox, flipping it and then
 * showing or hiding the spinner.
 */
package com.miravo.Meditation;

import android.view.View;
import android.widget.CheckBox;
import android.widget.Spinner;

class RewardCheckClickListener implements View.OnClickListener {
    final ActGoodAdapter adapter;
    private final CheckBox checkBox;
    private final Spinner spinner;

    RewardCheckClickListener(ActGoodAdapter adapter, CheckBox checkBox, Spinner spinner) {
        this.adapter = adapter;
        this.checkBox = checkBox;
        this.spinner = spinner;
    }

    /**
     * The label is a separate view, so the checkbox has to be toggled by hand first. Clearing it
     * also resets the spinner to its first item.
     */
    @Override
    public void onClick(View v) {
        checkBox.setChecked(!checkBox.isChecked());
        if (checkBox.isChecked()){
            spinner.setVisibility(View.VISIBLE);
        }
        else{
            spinner.setVisibility(View.INVISIBLE);
            spinner.setSelection(0);
        }
    }
}
