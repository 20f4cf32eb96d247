/*
 * Mirrors the "all weeks" toggle onto the five week toggles, checking or clearing each of them
 * whenever the all toggle changes state.
 */
package com.miravo.Meditation;

import android.widget.CompoundButton;
import android.widget.ToggleButton;

class AllWeekListener implements CompoundButton.OnCheckedChangeListener {
    final ActGoodAdapter adapter;
    private final ToggleButton week1;
    private final ToggleButton week2;
    private final ToggleButton week3;
    private final ToggleButton week4;
    private final ToggleButton week5;

    AllWeekListener(ActGoodAdapter adapter, ToggleButton w1, ToggleButton w2, ToggleButton w3, ToggleButton w4, ToggleButton w5) {
        this.adapter = adapter;
        this.week1 = w1;
        this.week2 = w2;
        this.week3 = w3;
        this.week4 = w4;
        this.week5 = w5;
    }

    /**
     * Called for user taps and for the check made in code while a "*" week value is loaded. In
     * both cases all five toggles end in the same state.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        week1.setChecked(isChecked);
        week2.setChecked(isChecked);
        week3.setChecked(isChecked);
        week4.setChecked(isChecked);
        week5.setChecked(isChecked);
    }
}
