package com.miravo.Meditation;

import android.widget.CompoundButton;
import android.widget.ToggleButton;

/**
 * Checked-change handler for the "all weeks" toggle. It copies the new state onto the five week
 * toggles W1 to W5.
 */
class ToggleAllWeekListener implements CompoundButton.OnCheckedChangeListener {
    final ActBadAdapter adapter;
    private final ToggleButton weekToggle1, weekToggle2, weekToggle3, weekToggle4, weekToggle5;

    ToggleAllWeekListener(ActBadAdapter a, ToggleButton btnW1, ToggleButton btnW2,
                          ToggleButton btnW3, ToggleButton btnW4, ToggleButton btnW5) {
        adapter = a;
        weekToggle1 = btnW1;
        weekToggle2 = btnW2;
        weekToggle3 = btnW3;
        weekToggle4 = btnW4;
        weekToggle5 = btnW5;
    }

    /**
     * Unchecking clears all five weeks rather than restoring earlier picks, and a single week
     * toggle never updates the "all" toggle.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView,
                                 boolean isChecked) {
        weekToggle1.setChecked(isChecked);
        weekToggle2.setChecked(isChecked);
        weekToggle3.setChecked(isChecked);
        weekToggle4.setChecked(isChecked);
        weekToggle5.setChecked(isChecked);

    }
}
