/*
 * Checks and applies a penalty rename from the edit dialog. An empty name shows a toast and keeps
 * the dialog open, and an unchanged name just closes it. A new name is checked against
 * tblPenalty.xName; if no row has it, the name is written to d and to the row that matches
 * oldName.
 */
package com.miravo.Meditation;

import android.app.Dialog;
import android.database.Cursor;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

class PenaltySaveListener implements View.OnClickListener {
    final PenaltyAdapter owner;
    private final EditText rewardName;
    private final NamedItem d;
    private final String oldName;
    private final Dialog dialog;

    PenaltySaveListener(PenaltyAdapter owner, EditText rewardName, NamedItem d, String oldName, Dialog dialog) {
        this.owner = owner;
        this.rewardName = rewardName;
        this.d = d;
        this.oldName = oldName;
        this.dialog = dialog;
    }
    @Override
    public void onClick(View view) {

        if (rewardName.getText().toString().length() == 0) {
            Toast.makeText(G.currentActivity, "شما باید نامی برای جریمه مشخص نمایید", Toast.LENGTH_LONG).show();

        } else {

            // d takes the new name only when the update runs.
            String name = rewardName.getText().toString();
            boolean isValid = true;
            // An unchanged name skips the duplicate check, because the matching row is this
            // penalty's own.
            if (!oldName.equals(name)) {

                Cursor dd = G.database.database.rawQuery("select * from tblPenalty where xName=?", new String[]{name});
                // The cursor is closed in finally, so it is released even if getCount throws.
                if (dd != null) {
                    try {
                        if (dd.getCount() > 0) {
                            isValid = false;
                            Toast.makeText(G.currentActivity, "نام جریمه تکراری است . لطفا نام دیگری انتخاب نمایید", Toast.LENGTH_LONG).show();
                        }
                    } finally {
                        dd.close();
                    }
                }

                if (isValid) {
                    d.name = name;
                    // The WHERE clause matches on oldName, so every row with that name is renamed.
                    // Quotes are doubled in both literals.
                    G.database.execute("update tblPenalty set xName='" + d.name.replace("'", "''") + "'  where xName = '" + oldName.replace("'", "''") + "'");
                    owner.notifyDataSetChanged();
                }
            }

            // A duplicate leaves isValid false, so the dialog stays open for the user to choose
            // another name.
            if (isValid)
                dialog.dismiss();
        }
    }
}
