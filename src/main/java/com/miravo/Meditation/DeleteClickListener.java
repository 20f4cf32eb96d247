/*
 * Opens a confirmation dialog when a row's delete image is tapped. It builds the dialog from
 * activity_dialog_confirm, applies the app font and sets the message. It then wires the Yes button
 * to a ConfirmDeleteListener and the No button to a CancelDialogListener, and gives both this
 * listener and the dialog so that either can close it.
 */
package com.miravo.Meditation;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.TextView;

class DeleteClickListener implements View.OnClickListener {
    private final ActivityEntry item;
    private final ArrayAdapter adapter;
    /**
     * Row holder whose owner adapter the confirm listener refreshes after a delete.
     */
    final ActBadViewHolder holder;

    DeleteClickListener(ActBadViewHolder holder, ArrayAdapter adapter, ActivityEntry item) {
        this.holder = holder;
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        // A new dialog is built on every tap, with G.currentActivity as its context.
        Dialog dlg = new Dialog(G.currentActivity);
        // requestFeature must be called before setContentView, or Android throws.
        dlg.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dlg.setContentView(R.layout.activity_dialog_confirm);
        ViewGroup root = (ViewGroup)dlg.findViewById(R.id.Root);
        G.applyFont(G.currentActivity, root);
        Button btnYes = (Button)dlg.findViewById(R.id.btnYes);
        Button btnNo = (Button)dlg.findViewById(R.id.btnNo);
        TextView msg = (TextView)dlg.findViewById(R.id.txtMsg);
        msg.setText("\u062f\u0631 \u0635\u0648\u0631\u062a \u062d\u0630\u0641 \u0639\u0645\u0644 \u0627\u0646\u062a\u062e\u0627\u0628\u06cc \u060c \u0627\u06cc\u0646 \u0639\u0645\u0644 \u062f\u0631 \u062a\u0645\u0627\u0645 \u0631\u0648\u0632\u0647\u0627\u06cc\u06cc \u06a9\u0647 \u062b\u0628\u062a \u0634\u062f\u0647 \u062d\u0630\u0641 \u062e\u0648\u0627\u0647\u062f \u0634\u062f\n \u0622\u06cc\u0627 \u0645\u0637\u0645\u0626\u0646 \u0627\u06cc\u062f \u0645\u06cc \u062e\u0648\u0627\u0647\u06cc\u062f \u0639\u0645\u0644 \u0627\u0646\u062a\u062e\u0627\u0628\u06cc \u0631\u0627 \u062d\u0630\u0641 \u0646\u0645\u0627\u06cc\u06cc\u062f\u061f");
        // Yes gets the same adapter and entry this listener was bound with, so it removes exactly
        // the tapped row's entry.
        btnYes.setOnClickListener(new ConfirmDeleteListener(this, this.adapter, this.item, dlg));
        btnNo.setOnClickListener(new CancelDialogListener(this, dlg));
        dlg.show();
    }
}
