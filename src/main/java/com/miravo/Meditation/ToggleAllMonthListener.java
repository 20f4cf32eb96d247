package com.miravo.Meditation;

import android.widget.CompoundButton;
import android.widget.ToggleButton;

/**
 * Checked-change handler for the "all months" toggle. It copies the new state onto the twelve
 * month toggles, so the edit dialog can check every month when an entry's months value is "*".
 */
class ToggleAllMonthListener implements CompoundButton.OnCheckedChangeListener {
    final ActBadAdapter adapter;
    private final ToggleButton monthToggle1, monthToggle2, monthToggle3, monthToggle4,
            monthToggle5, monthToggle6, monthToggle7, monthToggle8, monthToggle9,
            monthToggle10, monthToggle11, monthToggle12;

    ToggleAllMonthListener(ActBadAdapter a, ToggleButton btnM1, ToggleButton btnM2,
                           ToggleButton btnM3, ToggleButton btnM4, ToggleButton btnM5,
                           ToggleButton btnM6, ToggleButton btnM7, ToggleButton btnM8,
                           ToggleButton btnM9, ToggleButton btnM10, ToggleButton btnM11, ToggleButton btnM12) {
        adapter = a;
        monthToggle1 = btnM1;
        monthToggle2 = btnM2;
        monthToggle3 = btnM3;
        monthToggle4 = btnM4;
        monthToggle5 = btnM5;
        monthToggle6 = btnM6;
        monthToggle7 = btnM7;
        monthToggle8 = btnM8;
        monthToggle9 = btnM9;
        monthToggle10 = btnM10;
        monthToggle11 = btnM11;
        monthToggle12 = btnM12;
    }

    /**
     * Checking sets all twelve months and unchecking clears all twelve, so earlier single picks
     * are lost. The single toggles never write back to the "all" toggle, so it can stay checked
     * after a month is cleared by hand. Each setChecked fires that toggle's own listener only if
     * its state actually changes.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView,
                                 boolean isChecked) {
        monthToggle1.setChecked(isChecked);
        monthToggle2.setChecked(isChecked);
        monthToggle3.setChecked(isChecked);
        monthToggle4.setChecked(isChecked);
        monthToggle5.setChecked(isChecked);
        monthToggle6.setChecked(isChecked);
        monthToggle7.setChecked(isChecked);
        monthToggle8.setChecked(isChecked);
        monthToggle9.setChecked(isChecked);
        monthToggle10.setChecked(isChecked);
        monthToggle11.setChecked(isChecked);
        monthToggle12.setChecked(isChecked);
    }
}
