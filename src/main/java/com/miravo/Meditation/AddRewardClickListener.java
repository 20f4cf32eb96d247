/*
 * Saves a new reward name typed into a dialog. On click the text is checked for being empty, then
 * looked up in tblReward by exact xName match, and either failure shows a long toast and leaves
 * the dialog open for editing. Otherwise the name is inserted as a row and appended to G.rewards,
 * the activity's adapter is notified, and the dialog is dismissed.
 */
package com.miravo.Meditation;

import android.app.Dialog;
import android.database.Cursor;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

class AddRewardClickListener implements View.OnClickListener
{
    final ActivityReward activity;
    private final EditText textInput;
    private final Dialog dialog;

    AddRewardClickListener(ActivityReward _activity, EditText _textInput, Dialog _dialog)
    {
        activity = _activity;
        textInput = _textInput;
        dialog = _dialog;
    }

    @Override
    public void onClick(View view)
    {
        Cursor cursor;
        NamedItem namedItem = new NamedItem();

        // Only a zero-length string is rejected here; a name made only of spaces passes.
        if (textInput.getText().toString().length() == 0) {
            Toast.makeText(G.currentActivity,
                    "\u0634\u0645\u0627 \u0628\u0627\u06cc\u062f \u0646\u0627\u0645\u06cc \u0628\u0631\u0627\u06cc \u067e\u0627\u062f\u0627\u0634 \u0645\u0634\u062e\u0635 \u0646\u0645\u0627\u06cc\u06cc\u062f",
                    Toast.LENGTH_LONG).show();
            return;
        }

        namedItem.name = textInput.getText().toString();
        // columns and values are parallel arrays, so xName receives the typed name.
        String[] columns = {"xName"};
        String[] values = {namedItem.name};

        // The name is bound as a query argument, so it is compared as a literal value and never
        // becomes part of the SQL text.
        cursor = G.database.database.rawQuery("select * from tblReward where xName=?", new String[]{namedItem.name});
        if (cursor != null) {
            try {
                if (cursor.getCount() > 0) {
                    Toast.makeText(G.currentActivity,
                            "\u0646\u0627\u0645 \u067e\u0627\u062f\u0627\u0634 \u062a\u06a9\u0631\u0627\u0631\u06cc \u0627\u0633\u062a . \u0644\u0637\u0641\u0627 \u0646\u0627\u0645 \u062f\u06cc\u06af\u0631\u06cc \u0627\u0646\u062a\u062e\u0627\u0628 \u0646\u0645\u0627\u06cc\u06cc\u062f",
                            Toast.LENGTH_LONG).show();
                    return;
                }
            } finally {
                // The finally block closes the cursor on both the duplicate return and the
                // fall-through path.
                cursor.close();
            }
        }

        G.database.insertRow("tblReward", columns, values);

        G.rewards.add(namedItem);
        activity.adapter.notifyDataSetChanged();
        dialog.dismiss();
    }
}
