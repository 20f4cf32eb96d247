/*
 * Closes the given dialog on click; no input is read or saved.
 */
package com.miravo.Meditation;

import android.app.Dialog;
import android.view.View;

class DialogDismissClickListener implements View.OnClickListener
{
    final ActivityReward activity;
    private final Dialog dialog;

    DialogDismissClickListener(ActivityReward _activity, Dialog _dialog)
    {
        activity = _activity;
        dialog = _dialog;
    }

    @Override
    public void onClick(View view)
    {
        dialog.dismiss();
    }

}
