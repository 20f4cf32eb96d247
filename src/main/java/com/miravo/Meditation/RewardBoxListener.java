/*
 * Shows the reward spinner while the reward checkbox is checked and hides it otherwise.
 */
package com.miravo.Meditation;

import android.view.View;
import android.widget.CheckBox;
import android.widget.Spinner;

class RewardBoxListener implements View.OnClickListener {
    final ActGoodAdapter adapter;
    private final CheckBox checkBox;
    private final Spinner spinner;

    RewardBoxListener(ActGoodAdapter adapter, CheckBox checkBox, Spinner spinner) {
        this.adapter = adapter;
        this.checkBox = checkBox;
        this.spinner = spinner;
    }

    /**
     * A CheckBox has already flipped its state when its click listener runs, so this reads the new
     * state. Unlike the label path, this listener keeps the current selection.
     */
    @Override
    public void onClick(View v) {
        if(checkBox.isChecked())
            spinner.setVisibility(View.VISIBLE);
        else
            spinner.setVisibility(View.INVISIBLE);
    }
}
