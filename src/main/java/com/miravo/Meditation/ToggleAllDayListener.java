package com.miravo.Meditation;

import android.widget.CompoundButton;
import android.widget.ToggleButton;

/**
 * Checked-change handler for the "all days" toggle. It copies the new state onto the seven day
 * toggles D0 to D6.
 */
class ToggleAllDayListener implements CompoundButton.OnCheckedChangeListener {
    final ActBadAdapter adapter;
    private final ToggleButton dayToggle0, dayToggle1, dayToggle2, dayToggle3, dayToggle4,
            dayToggle5, dayToggle6;

    ToggleAllDayListener(ActBadAdapter a, ToggleButton btnD0, ToggleButton btnD1,
                         ToggleButton btnD2, ToggleButton btnD3, ToggleButton btnD4,
                         ToggleButton btnD5, ToggleButton btnD6) {
        adapter = a;
        dayToggle0 = btnD0;
        dayToggle1 = btnD1;
        dayToggle2 = btnD2;
        dayToggle3 = btnD3;
        dayToggle4 = btnD4;
        dayToggle5 = btnD5;
        dayToggle6 = btnD6;
    }

    /**
     * Turning "all" off clears every day rather than restoring earlier picks. Changing a single
     * day never changes the "all" toggle, so it can stay on with some days cleared.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView,
                                 boolean isChecked) {
        dayToggle0.setChecked(isChecked);
        dayToggle1.setChecked(isChecked);
        dayToggle2.setChecked(isChecked);
        dayToggle3.setChecked(isChecked);
        dayToggle4.setChecked(isChecked);
        dayToggle5.setChecked(isChecked);
        dayToggle6.setChecked(isChecked);

    }
}
