/*
 * Saves the reward report edit dialog when OK is tapped. It writes the picker value and the
 * description into the tblEvalutionGood row whose xID_PK_ANO equals the entry id. It then mirrors
 * both values into the HistoryEntry, refreshes the RewardReportAdapter and dismisses the dialog.
 */
package com.miravo.Meditation;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;

class RewardEditSaveListener implements View.OnClickListener {
    private final NumberPicker picker;
    private final EditText descInput;
    private final HistoryEntry entry;
    private final Dialog dialog;

    final RewardReportAdapter owner;

    RewardEditSaveListener(RewardReportAdapter owner, NumberPicker picker, EditText descInput, HistoryEntry entry, Dialog dialog) {
        this.owner = owner;
        this.picker = picker;
        this.descInput = descInput;
        this.entry = entry;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // single quotes are doubled so the description stays a valid SQL literal
        G.database.execute("update tblEvalutionGood set  xRewardCount =" + this.picker.getValue() + ", xRewardDesc='" + this.descInput.getText().toString().replace("'", "''") + "' where (xID_PK_ANO=" + this.entry.id + ")");
        // Keeping the entry in step lets the rebind show the new used count, and the background
        // switches to "used" once the count equals actCount.
        this.entry.rewardCount = this.picker.getValue();
        this.entry.rewardDescription = this.descInput.getText().toString();
        this.owner.notifyDataSetChanged();
        dialog.dismiss();
    }
}
