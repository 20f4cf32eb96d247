/*
 * Opens the PenaltyAdapter edit dialog for the penalty captured at bind time, reached through the
 * view holder's owner.
 */
package com.miravo.Meditation;

import android.view.View;

class PenaltyRowClickListener implements View.OnClickListener {
    private final NamedItem penalty;
    final PenaltyViewHolder holder;

    PenaltyRowClickListener(PenaltyViewHolder holder, NamedItem penalty) {
        this.holder = holder;
        this.penalty = penalty;
    }

    @Override
    public void onClick(View v) {
        this.holder.owner.showEditDialog(penalty);
    }
}
