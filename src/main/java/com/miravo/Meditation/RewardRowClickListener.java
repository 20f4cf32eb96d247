/*
 * Opens the RewardAdapter edit dialog for the item captured at bind time, reached through the
 * holder's owner.
 */
package com.miravo.Meditation;

import android.view.View;

class RewardRowClickListener implements View.OnClickListener {
    private final NamedItem item;
    final RewardViewHolder holder;

    RewardRowClickListener(RewardViewHolder holder, NamedItem item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        this.holder.owner.showEditDialog(item);
    }
}
