/*
 * Makes an all-months toggle drive twelve month toggles. The edit dialog builds one with its
 * twelve month buttons and registers it on the all-months toggle before it restores the entry's
 * schedule. Because of that order, checking the toggle for a "*" schedule also checks every month
 * button. Turning the toggle off clears all twelve, which wipes any single months picked by hand.
 */
package com.miravo.Meditation;

import android.widget.CompoundButton;
import android.widget.ToggleButton;

class MonthToggleListener implements CompoundButton.OnCheckedChangeListener {
    final OtherActivityAdapter owner;
    private final ToggleButton month1Toggle;
    private final ToggleButton month2Toggle;
    private final ToggleButton month3Toggle;
    private final ToggleButton month4Toggle;
    private final ToggleButton month5Toggle;
    private final ToggleButton month6Toggle;
    private final ToggleButton month7Toggle;
    private final ToggleButton month8Toggle;
    private final ToggleButton month9Toggle;
    private final ToggleButton month10Toggle;
    private final ToggleButton month11Toggle;
    private final ToggleButton month12Toggle;

    /**
     * The toggles are given in month order, one to twelve, matching btnM1 to btnM12 in the edit
     * dialog.
     */
    MonthToggleListener(OtherActivityAdapter owner, ToggleButton month1Toggle, ToggleButton month2Toggle, ToggleButton month3Toggle, ToggleButton month4Toggle, ToggleButton month5Toggle, ToggleButton month6Toggle, ToggleButton month7Toggle, ToggleButton month8Toggle, ToggleButton month9Toggle, ToggleButton month10Toggle, ToggleButton month11Toggle, ToggleButton month12Toggle) {
        this.owner = owner;
        this.month1Toggle = month1Toggle;
        this.month2Toggle = month2Toggle;
        this.month3Toggle = month3Toggle;
        this.month4Toggle = month4Toggle;
        this.month5Toggle = month5Toggle;
        this.month6Toggle = month6Toggle;
        this.month7Toggle = month7Toggle;
        this.month8Toggle = month8Toggle;
        this.month9Toggle = month9Toggle;
        this.month10Toggle = month10Toggle;
        this.month11Toggle = month11Toggle;
        this.month12Toggle = month12Toggle;
    }

    /**
     * Copies the new state to all twelve toggles whichever button fired; a toggle already in that
     * state is left unchanged, because setChecked does nothing when the value is the same.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        month1Toggle.setChecked(isChecked);
        month2Toggle.setChecked(isChecked);
        month3Toggle.setChecked(isChecked);
        month4Toggle.setChecked(isChecked);
        month5Toggle.setChecked(isChecked);
        month6Toggle.setChecked(isChecked);
        month7Toggle.setChecked(isChecked);
        month8Toggle.setChecked(isChecked);
        month9Toggle.setChecked(isChecked);
        month10Toggle.setChecked(isChecked);
        month11Toggle.setChecked(isChecked);
        month12Toggle.setChecked(isChecked);
    }
}
