/*
 * Opens a confirmation dialog when an entry's delete image is tapped. The yes button gets a
 * ConfirmDeleteListener2 that holds this listener, the adapter and the entry, and it performs the
 * delete. The no button gets a DeleteCancelListener2, which only dismisses the dialog.
 */
package com.miravo.Meditation;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.TextView;

class DeleteClickListener3 implements View.OnClickListener {
    private final ArrayAdapter adapter;
    private final ActivityEntry item;

    final OtherActViewHolder holder;

    DeleteClickListener3(OtherActViewHolder holder, ArrayAdapter adapter, ActivityEntry item) {
        this.holder = holder;
        this.adapter = adapter;
        this.item = item;
    }
    @Override
    public void onClick(View v)
    {
        Dialog myDialog = new Dialog(G.currentActivity);
        // requestFeature must run before setContentView, because Android throws if a window
        // feature is requested after content is added, so these two lines can't be swapped.
        myDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        myDialog.setContentView(R.layout.activity_dialog_confirm);
        ViewGroup rootPanel = (ViewGroup)myDialog.findViewById(R.id.Root);
        // The custom font is applied to every view under the dialog's root before the dialog is
        // shown.
        G.applyFont(G.currentActivity, rootPanel);

        Button yesBtn=(Button)myDialog.findViewById(R.id.btnYes);
        Button noBtn=(Button)myDialog.findViewById(R.id.btnNo);
        TextView msgBody=(TextView)myDialog.findViewById(R.id.txtMsg);
        msgBody.setText("در صورت حذف عمل انتخابی ، این عمل در تمام روزهایی که ثبت شده حذف خواهد شد\n آیا مطمئن اید می خواهید عمل انتخابی را حذف نمایید؟");
        // Passing this lets the confirm handler reach holder.owner so it can refresh the list
        // after the delete.
        yesBtn.setOnClickListener(new ConfirmDeleteListener2( this, adapter,item,myDialog ) );
        noBtn.setOnClickListener(new DeleteCancelListener2(this, myDialog) );
        myDialog.show();
    }
}
