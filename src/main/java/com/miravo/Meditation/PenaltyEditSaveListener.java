/*
 * Saves the penalty report edit dialog when OK is tapped. It writes the picker value and the
 * description into the tblEvalutionBad row whose xID_PK_ANO equals the entry id. It then copies
 * the same values into the in-memory HistoryEntry, refreshes the PenaltyReportAdapter and
 * dismisses the dialog.
 */
package com.miravo.Meditation;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;

class PenaltyEditSaveListener implements View.OnClickListener {
    private final NumberPicker picker;
    private final EditText descInput;
    private final HistoryEntry entry;
    private final Dialog dialog;

    final PenaltyReportAdapter owner;

    PenaltyEditSaveListener(PenaltyReportAdapter owner, NumberPicker picker, EditText descInput, HistoryEntry entry, Dialog dialog) {
        this.owner = owner;
        this.picker = picker;
        this.descInput = descInput;
        this.entry = entry;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // single quotes are doubled so the description stays a valid SQL literal
        G.database.execute("update tblEvalutionBad set  xPenaltyCount =" + this.picker.getValue() + ", xPenaltyDesc='" + this.descInput.getText().toString().replace("'", "''") + "' where (xID_PK_ANO=" + this.entry.id + ")");
        // Updating the entry object keeps the list in step with the database without reloading it.
        // bind then compares rewardCount with actCount to choose the row background.
        this.entry.rewardCount = this.picker.getValue();
        this.entry.rewardDescription = this.descInput.getText().toString();
        this.owner.notifyDataSetChanged();
        dialog.dismiss();
    }
}
