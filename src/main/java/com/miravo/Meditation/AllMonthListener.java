/*
 * Drives the twelve month toggles of the edit dialog from one "all months" toggle, so a single tap
 * selects or clears the whole year.
 */
package com.miravo.Meditation;

import android.widget.CompoundButton;
import android.widget.ToggleButton;

/**
 * Holds the twelve month toggles in calendar order, month1 through month12, matching the btnM1 to
 * btnM12 widgets that showEditDialog passes in.
 */
class AllMonthListener implements CompoundButton.OnCheckedChangeListener {

    final ActGoodAdapter adapter;
    private final ToggleButton month1;
    private final ToggleButton month2;
    private final ToggleButton month3;
    private final ToggleButton month4;
    private final ToggleButton month5;
    private final ToggleButton month6;
    private final ToggleButton month7;
    private final ToggleButton month8;
    private final ToggleButton month9;
    private final ToggleButton month10;
    private final ToggleButton month11;
    private final ToggleButton month12;

    AllMonthListener(ActGoodAdapter adapter, ToggleButton mn1, ToggleButton mn2, ToggleButton mn3, ToggleButton mn4,
                     ToggleButton mn5, ToggleButton mn6, ToggleButton mn7, ToggleButton mn8, ToggleButton mn9, ToggleButton mn10,
                     ToggleButton mn11, ToggleButton mn12) {
        this.adapter = adapter;
        month1 = mn1;
        month2 = mn2;
        month3 = mn3;
        month4 = mn4;
        month5 = mn5;
        month6 = mn6;
        month7 = mn7;
        month8 = mn8;
        month9 = mn9;
        month10 = mn10;
        month11 = mn11;
        month12 = mn12;
    }

    /**
     * Copies the new state to each month toggle. This fires both when the user taps the all toggle
     * and when showEditDialog checks it while loading a "*" entry. Unchecking clears every month,
     * and the save step would then find none selected.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        month1.setChecked(isChecked);
        month2.setChecked(isChecked);
        month3.setChecked(isChecked);
        month4.setChecked(isChecked);
        month5.setChecked(isChecked);
        month6.setChecked(isChecked);
        month7.setChecked(isChecked);
        month8.setChecked(isChecked);
        month9.setChecked(isChecked);
        month10.setChecked(isChecked);
        month11.setChecked(isChecked);
        month12.setChecked(isChecked);
    }
}
