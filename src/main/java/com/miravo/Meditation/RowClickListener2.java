/*
 * Opens the owner adapter's edit dialog for the row's ActivityEntry when its text area is tapped,
 * reaching the adapter through the holder.
 */
package com.miravo.Meditation;

import android.view.View;

class RowClickListener2 implements View.OnClickListener{
    private final ActivityEntry item;
    final OtherActViewHolder holder;

    RowClickListener2(OtherActViewHolder holder, ActivityEntry item) {
        this.holder = holder;
        this.item = item;
    }
    @Override
    public void onClick(View v) {
        holder.owner.showEditDialog( item );
    }
}
