/*
 * Handles the "yes" button of the delete confirmation built by DeleteClickListener3. It removes
 * the entry from the adapter and deletes its tblActOther row and every tblEvalutionOther row whose
 * xActOtherID_FK matches the entry's id. It then shows a toast, refreshes the owning list and
 * closes the dialog.
 */
package com.miravo.Meditation;

import android.app.Dialog;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Toast;

class ConfirmDeleteListener2 implements View.OnClickListener{
    private final ArrayAdapter adapter;
    private final ActivityEntry item;
    private final Dialog dialog;
    final DeleteClickListener3 parentListener;
    ConfirmDeleteListener2(DeleteClickListener3 parentListener,ArrayAdapter adapter, ActivityEntry item, Dialog dialog) {
        this.parentListener = parentListener;
        this.adapter = adapter;
        this.item = item;
        this.dialog = dialog;
    }
    @Override
    public void onClick(View v) {
        adapter.remove(item);
        G.database.execute("delete from tblActOther where xID_PK_ANO=" + item.id.toString());
        // This also removes the entry's recorded evaluations, so no evaluation rows still point to
        // the deleted id.
        G.database.execute("delete from tblEvalutionOther where (xActOtherID_FK=" + item.id.toString() + ")");
        Toast.makeText(G.currentActivity, "عمل انتخابی حذف گردید", Toast.LENGTH_LONG).show();
        parentListener.holder.owner.notifyDataSetChanged();
        dialog.dismiss();
    }
}
