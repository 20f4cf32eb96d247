/*
 * Handles a tap on a penalty row's delete image by opening a confirmation dialog with no title.
 * The dialog's Root view is passed to G.applyFont and its message is set. The yes and no buttons
 * get DeleteConfirmClickListener and DeleteDialogCancelListener, which receive this listener
 * together with the adapter, penalty and dialog they need.
 */
package com.miravo.Meditation;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.TextView;

class PenaltyDeleteClickListener implements View.OnClickListener {
    private final ArrayAdapter adapter;
    private final NamedItem penalty;
    final PenaltyViewHolder holder;

    PenaltyDeleteClickListener(PenaltyViewHolder holder, ArrayAdapter adapter, NamedItem penalty) {
        this.holder = holder;
        this.adapter = adapter;
        this.penalty = penalty;
    }

    @Override
    public void onClick(View v) {
        final Dialog dialog = new Dialog(G.currentActivity);
        // requestFeature has to come before setContentView, because Android rejects window feature
        // requests once content is set.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.activity_dialog_confirm);
        ViewGroup Root = (ViewGroup) dialog.findViewById(R.id.Root);
        G.applyFont(G.currentActivity, Root);
        Button AcceptBtn = (Button) dialog.findViewById(R.id.btnYes);
        Button CancelBtn = (Button) dialog.findViewById(R.id.btnNo);
        TextView Msg = (TextView) dialog.findViewById(R.id.txtMsg);
        Msg.setText("در صورت حذف جریمه انتخابی ، این جریمه از تمام اعمالی که از این جریمه استفاده کرده اند حذف خواهد شد\n آیا مطمئن اید می خواهید جریمه انتخابی را حذف نمایید؟");
        // Nothing is deleted until the yes button runs. Each tap builds a new dialog and a new
        // pair of listeners.
        AcceptBtn.setOnClickListener(new DeleteConfirmClickListener(this, adapter, penalty, dialog));
        CancelBtn.setOnClickListener(new DeleteDialogCancelListener(this, dialog));
        dialog.show();
    }
}
