/*
 * Opens the owning adapter's edit dialog for the HistoryEntry captured when the row was bound,
 * reached through the holder's owner.
 */
package com.miravo.Meditation;

import android.view.View;

class PenaltyReportClickListener implements View.OnClickListener {
    private final HistoryEntry entry;
    final PenaltyReportViewHolder holder;

    PenaltyReportClickListener(PenaltyReportViewHolder holder, HistoryEntry entry) {
        this.holder = holder;
        this.entry = entry;
    }

    @Override
    public void onClick(View v) {
        this.holder.owner.showEditDialog(entry);
    }
}
