/*
 * Handles the Yes button of the delete confirmation dialog. It removes the entry from the list
 * adapter, deletes its row from tblActBad and its related rows from tblEvalutionBad by id, shows a
 * toast, refreshes the owning ActBadAdapter and closes the dialog.
 */
package com.miravo.Meditation;

import android.app.Dialog;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Toast;

//Yes button of Delete Confirmation Popup
class ConfirmDeleteListener implements View.OnClickListener {
    private final ActivityEntry item;
    private final ArrayAdapter adapter;
    private final Dialog dialog;
    final DeleteClickListener parent;

    ConfirmDeleteListener(DeleteClickListener parent, ArrayAdapter adapter, ActivityEntry item, Dialog dialog) {
        this.parent = parent;
        this.adapter = adapter;
        this.item = item;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The entry leaves the in-memory list first; both deletes then use the same id, and the
        // second clears the rows that point to it through xActBadID_FK.
        this.adapter.remove(this.item);
        G.database.execute("delete from tblActBad where xID_PK_ANO=" + this.item.id.toString());
        G.database.execute("delete from tblEvalutionBad where (xActBadID_FK=" + this.item.id.toString() + ")");
        Toast.makeText(G.currentActivity, "\u0639\u0645\u0644 \u0627\u0646\u062a\u062e\u0627\u0628\u06cc \u062d\u0630\u0641 \u06af\u0631\u062f\u06cc\u062f", Toast.LENGTH_LONG).show();
        this.parent.holder.owner.notifyDataSetChanged();
        this.dialog.dismiss();
    }
}
