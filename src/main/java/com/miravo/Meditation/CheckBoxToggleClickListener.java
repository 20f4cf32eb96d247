/*
 * Flips the given check box on every click, so the view this listener is attached to acts as a
 * toggle for the box.
 */
package com.miravo.Meditation;

import android.view.View;
import android.widget.CheckBox;

class CheckBoxToggleClickListener implements View.OnClickListener
{
    final ActivitySetting activity;
    private final CheckBox checkBox;

    CheckBoxToggleClickListener(ActivitySetting _activity, CheckBox _checkBox)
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
