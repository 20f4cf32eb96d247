/*
 * Carries out a confirmed deletion: it removes the entry from the list adapter, deletes its
 * tblActGood row and every tblEvalutionGood row keyed to its id, shows a toast, refreshes the row
 * holder's adapter and closes the dialog.
 */
package com.miravo.Meditation;

import android.app.Dialog;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Toast;

class DeleteConfirmListener implements View.OnClickListener {
    final DeleteClickListener2 parent;
    private final ArrayAdapter adapter;
    private final ActivityEntry item;
    private final Dialog dialog;

    DeleteConfirmListener(DeleteClickListener2 parent, ArrayAdapter adapter, ActivityEntry item, Dialog dialog) {
        this.parent = parent;
        this.adapter = adapter;
        this.item = item;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        adapter.remove(item);
        G.database.execute("delete from tblActGood where xID_PK_ANO=" + item.id.toString());
        G.database.execute("delete from tblEvalutionGood where (xActGoodID_FK=" + item.id.toString() + ")");
        Toast.makeText(G.currentActivity, "عمل انتخابی حذف گردید", Toast.LENGTH_LONG).show();

        // Notifies the holder's own adapter field, which may be a different object from the
        // adapter the item was removed from.
        parent.holder.adapter.notifyDataSetChanged();
        dialog.dismiss();
    }
}
