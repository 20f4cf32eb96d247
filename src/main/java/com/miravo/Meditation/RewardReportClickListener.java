/*
 * Opens the reward report adapter's edit dialog for the HistoryEntry captured at bind time,
 * reached through the holder's owner.
 */
package com.miravo.Meditation;

import android.view.View;

class RewardReportClickListener implements View.OnClickListener {
    private final HistoryEntry entry;
    final RewardReportViewHolder holder;

    RewardReportClickListener(RewardReportViewHolder holder, HistoryEntry entry) {
        this.holder = holder;
        this.entry = entry;
    }

    @Override
    public void onClick(View v) {
        this.holder.owner.showEditDialog(entry);
    }
}
