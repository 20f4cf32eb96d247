/*
 * List adapter for penalty rows. getView inflates or recycles adapter_penalty views and keeps a
 * PenaltyViewHolder in each view's tag. showEditDialog opens a rename dialog for one NamedItem: OK
 * goes to PenaltySaveListener, which renames the row and calls this adapter's
 * notifyDataSetChanged, and Cancel goes to PenaltyCancelListener.
 */
package com.miravo.Meditation;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import java.util.List;

public class PenaltyAdapter extends ArrayAdapter {

    public PenaltyAdapter(List aList) {
        super(G.currentActivity, R.layout.adapter_penalty, aList);
    }

    final void showEditDialog(final NamedItem d) {

        Dialog dialog = new Dialog(G.currentActivity);
        // The no-title feature has to be requested before setContentView, or the window throws an
        // AndroidRuntimeException.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.activity_reward_penalty_edit);


        EditText rewardName = (EditText) dialog.findViewById(R.id.edtName);
        TextView header = (TextView) dialog.findViewById(R.id.txtRewardHeader);
        TextView lblName = (TextView) dialog.findViewById(R.id.txtLabel_RewardName);

        rewardName.setText(d.name);

            // The reward edit layout is reused, so its header and name label are replaced with
            // penalty text.
            header.setText("ویرایش جریمه");
            lblName.setText("نام جریمه :");

        // oldName is read back from the field right after it is filled, so it equals d.name. The
        // save listener uses it both to spot an unchanged name and to find the database row.
        final String oldName=rewardName.getText().toString();

        Button dialogButton1 = (Button) dialog.findViewById(R.id.btnOK);
        Button dialogButton2 = (Button) dialog.findViewById(R.id.btnCancel);


        dialog.show();


        dialogButton1.setOnClickListener(new PenaltySaveListener(this, rewardName, d, oldName, dialog));

        dialogButton2.setOnClickListener(new PenaltyCancelListener(this, dialog));

    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // The cast assumes every list element is a NamedItem; any other type throws a
        // ClassCastException.
        final NamedItem d = (NamedItem)  getItem(position);
        final PenaltyViewHolder viewHolder;

        // A new view gets its holder as its tag, and a recycled view reuses the cached holder.
        if (convertView == null) {
            convertView = G.inflater.inflate(R.layout.adapter_penalty, parent, false);
            viewHolder = new PenaltyViewHolder(this, convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (PenaltyViewHolder)convertView.getTag();
        }
        // Binding runs for new and recycled views alike, so a reused view shows its current item.
        viewHolder.bind(this, d, position);
        return convertView;

    }

}
