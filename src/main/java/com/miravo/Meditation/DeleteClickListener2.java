/*
 * Asks for confirmation before a row's entry is deleted. A tap on the row's delete icon builds a
 * titleless dialog from the confirm layout and calls G.applyFont on it. The dialog warns that the
 * entry is removed from every day it was recorded on. Yes hands the entry, adapter and dialog to
 * DeleteConfirmListener, and no goes to DeleteCancelListener.
 */
package com.miravo.Meditation;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.TextView;

class DeleteClickListener2 implements View.OnClickListener {
    final ActivityRowView holder;
    private final ArrayAdapter adapter;
    private final ActivityEntry item;

    DeleteClickListener2(ActivityRowView holder, ArrayAdapter adapter, ActivityEntry item) {
        this.holder = holder;
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        Dialog dialog = new Dialog(G.currentActivity);
        // The no-title feature must be requested before setContentView, or the window rejects it.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.activity_dialog_confirm);

        ViewGroup GroupMain = dialog.findViewById(R.id.Root);
        G.applyFont(G.currentActivity, GroupMain);

        Button btnYes = dialog.findViewById(R.id.btnYes);
        Button btnNo = dialog.findViewById(R.id.btnNo);
        TextView txtMsg = dialog.findViewById(R.id.txtMsg);

        txtMsg.setText("در صورت حذف عمل انتخابی ، این عمل در تمام روزهایی که ثبت شده حذف خواهد شد\n" +
                " آیا مطمئن اید می خواهید عمل انتخابی را حذف نمایید؟");

        btnYes.setOnClickListener(new DeleteConfirmListener(this, adapter, item, dialog));

        btnNo.setOnClickListener(new DeleteCancelListener(this, dialog));
        dialog.show();
    }
}
