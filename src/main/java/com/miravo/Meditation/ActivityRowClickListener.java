/*
 * Opens the edit dialog for a tapped row by handing the entry bound with it to the row holder's
 * adapter's showEditDialog.
 */
package com.miravo.Meditation;

import android.view.View;

class ActivityRowClickListener implements View.OnClickListener {
    final ActivityRowView holder;
    private final ActivityEntry item;

    ActivityRowClickListener(ActivityRowView holder, ActivityEntry item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        holder.adapter.showEditDialog(item);
    }
}
