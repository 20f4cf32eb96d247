/*
 * Inverts the given check box each time the attached view is clicked, so a tap there acts like a
 * tap on the box.
 */
package com.miravo.Meditation;

import android.view.View;
import android.widget.CheckBox;

class OptionToggleClickListener implements View.OnClickListener
{
    final ActivitySetting activity;
    private final CheckBox checkBox;

    OptionToggleClickListener(ActivitySetting _activity, CheckBox _checkBox)
    {
        activity = _activity;
        checkBox = _checkBox;
    }

    @Override
    public void onClick(View v)
    {
        checkBox.setChecked(!checkBox.isChecked());
    }

}
