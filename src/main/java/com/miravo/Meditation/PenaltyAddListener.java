/*
 * Handles the add button of the penalty dialog. An empty name is rejected, and so is a name
 * already present in tblPenalty. Otherwise the name is inserted into tblPenalty and appended to
 * G.penalties, the activity's penalty adapter is refreshed and the dialog is closed. On either
 * rejection a long toast is shown and the dialog stays open.
 */
package com.miravo.Meditation;

import android.app.Dialog;
import android.database.Cursor;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

class PenaltyAddListener implements View.OnClickListener {
    final ActivityPenalty activity;
    private final Dialog dialog;
    private final EditText nameInput;

    PenaltyAddListener(ActivityPenalty activity, EditText nameInput, Dialog dialog)
    {
        this.activity = activity;
        this.nameInput = nameInput;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        Cursor cursor;
        NamedItem i = new NamedItem();
        // Only zero length is rejected; a name made only of spaces has length above zero and goes
        // on to the duplicate check.
        if(nameInput.getText().toString().length()==0)
        {
            Toast toast = Toast.makeText(G.currentActivity,"شما باید نامی برای جریمه مشخص نمایید",Toast.LENGTH_LONG);
            toast.show();
        }
        else
        {
            i.name = nameInput.getText().toString();
            String[] columns = {"xName"};
            // The same one-element array serves as the query argument here and as the insert
            // values below.
            String[] values = {i.name};
            cursor = G.database.database.rawQuery("select * from tblPenalty where xName=?",values);
            if(cursor!=null)
            {
                try {
                    if(cursor.getCount()>0)
                    {
                        Toast toast = Toast.makeText(G.currentActivity,"نام جریمه تکراری است . لطفا نام دیگری انتخاب نمایید",Toast.LENGTH_LONG);
                        toast.show();
                        // Returning inside try still runs the finally block, so the cursor is
                        // closed on the duplicate path too.
                        return;
                    }
                }
                finally
                {
                    cursor.close();
                }
            }
            // The row is written to the database first; only after that is the in-memory list
            // updated and the adapter notified.
            G.database.insertRow("tblPenalty", columns, values);
            G.penalties.add(i);
            activity.penaltyAdapter.notifyDataSetChanged();
            dialog.dismiss();
        }
    }
}
