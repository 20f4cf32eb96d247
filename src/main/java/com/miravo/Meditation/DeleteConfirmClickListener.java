/*
 * Runs when the user confirms deleting a penalty in the dialog built by
 * PenaltyDeleteClickListener. It removes the penalty from the list adapter, deletes its tblPenalty
 * row, clears xPenaltyName in every tblActBad row that named it, shows a toast, refreshes the
 * holder's adapter and closes the dialog.
 */
package com.miravo.Meditation;

import android.app.Dialog;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Toast;

class DeleteConfirmClickListener implements View.OnClickListener {
    private final ArrayAdapter adapter;
    private final NamedItem penalty;
    private final Dialog dialog;
    final PenaltyDeleteClickListener owner;

    DeleteConfirmClickListener(PenaltyDeleteClickListener owner, ArrayAdapter adapter, NamedItem penalty, Dialog dialog) {
        this.owner = owner;
        this.adapter = adapter;
        this.penalty = penalty;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        adapter.remove(penalty);
        // single quotes are doubled so names containing them stay valid SQL literals
        String safeName = penalty.name.toString().replace("'", "''");
        G.database.execute("delete from tblPenalty where xName='" + safeName + "'");
        // Acts that used the deleted penalty keep their rows; only their xPenaltyName is set to an
        // empty string.
        G.database.execute("update tblActBad set xPenaltyName='' where (xPenaltyName='" + safeName + "')");
        Toast.makeText(G.currentActivity, "جریمه انتخابی حذف گردید", Toast.LENGTH_LONG).show();
        // Reaches the PenaltyAdapter through the delete listener and its holder, so the rows
        // redraw with renumbered positions.
        this.owner.holder.owner.notifyDataSetChanged();
        dialog.dismiss();
    }
}
