/*
 * Keeps the seven weekday toggles in step with the "all days" toggle: whatever state that toggle
 * takes, each of the seven individual toggles is set to the same state.
 */
package com.miravo.Meditation;

import android.widget.CompoundButton;
import android.widget.ToggleButton;

class AllDayListener implements CompoundButton.OnCheckedChangeListener {

    final ActGoodAdapter adapter;
    private final ToggleButton day0;
    private final ToggleButton day1;
    private final ToggleButton day2;
    private final ToggleButton day3;
    private final ToggleButton day4;
    private final ToggleButton day5;
    private final ToggleButton day6;

    AllDayListener(ActGoodAdapter adapter, ToggleButton d0, ToggleButton d1, ToggleButton d2, ToggleButton d3, ToggleButton d4, ToggleButton d5, ToggleButton d6) {
        this.adapter = adapter;
        this.day0 = d0;
        this.day1 = d1;
        this.day2 = d2;
        this.day3 = d3;
        this.day4 = d4;
        this.day5 = d5;
        this.day6 = d6;
    }

    /**
     * Runs on every change of the all toggle, including when showEditDialog checks it for a "*"
     * entry. Unchecking it clears all seven days.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        day0.setChecked(isChecked);
        day1.setChecked(isChecked);
        day2.setChecked(isChecked);
        day3.setChecked(isChecked);
        day4.setChecked(isChecked);
        day5.setChecked(isChecked);
        day6.setChecked(isChecked);
    }
}
