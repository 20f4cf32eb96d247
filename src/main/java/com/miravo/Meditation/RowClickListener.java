/*
 * Tapping a row's text area asks the holder's owning adapter to open its edit dialog for the entry
 * bound to that row.
 */
package com.miravo.Meditation;

import android.view.View;

class RowClickListener implements View.OnClickListener {
    private final ActivityEntry item;
    final ActBadViewHolder holder;

    RowClickListener(ActBadViewHolder holder, ActivityEntry item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        this.holder.owner.showEditDialog(this.item);
    }
}
