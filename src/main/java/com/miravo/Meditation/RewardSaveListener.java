/*
 * Saves a reward rename when OK is tapped. An empty name is refused with a toast. An unchanged
 * name only closes the dialog. A changed name is first checked against tblReward for duplicates,
 * then stored in the NamedItem and written over the row found by the old name, after which the
 * adapter is refreshed.
 */
package com.miravo.Meditation;

import android.app.Dialog;
import android.database.Cursor;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

class RewardSaveListener implements View.OnClickListener {
    private final EditText nameInput;
    private final NamedItem penalty;
    private final String originalName;
    private final Dialog dialog;

    final RewardAdapter owner;

    RewardSaveListener(RewardAdapter owner, EditText nameInput, NamedItem penalty, String originalName, Dialog dialog) {
        this.owner = owner;
        this.nameInput = nameInput;
        this.penalty = penalty;
        this.originalName = originalName;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // On an empty name the method returns early, so the dialog stays open for another try.
        if (nameInput.getText().toString().length() == 0) {
            Toast.makeText(G.currentActivity, "شما باید نامی برای پاداش مشخص نمایید", Toast.LENGTH_LONG).show();
            return;
        }
        // The item takes the new name only when the update runs.
        String name = nameInput.getText().toString();
        if (!this.originalName.equals(name)) {
            // The lookup binds the name as a parameter, so it needs no quote escaping. Any
            // matching row means another reward already has this name.
            Cursor cursor = G.database.database.rawQuery("select * from tblReward where xName=?", new String[]{name});
            if (cursor != null) {
                try {
                    if (cursor.getCount() > 0) {
                        Toast.makeText(G.currentActivity, "نام پاداش تکراری است . لطفا نام دیگری انتخاب نمایید", Toast.LENGTH_LONG).show();
                        return;
                    }
                } finally {
                    // The finally block closes the cursor on the duplicate return path too.
                    cursor.close();
                }
            }
            penalty.name = name;
            // single quotes are doubled so names containing them stay valid SQL literals
            G.database.execute("update tblReward set xName='" + penalty.name.replace("'", "''") + "'  where xName = '" + this.originalName.replace("'", "''") + "'");
            this.owner.notifyDataSetChanged();
        }
        dialog.dismiss();
    }
}
