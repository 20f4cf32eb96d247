/*
 * Supplies the reward list. getView reuses rows through a RewardViewHolder kept in each row's tag,
 * and a tap on a row's text area calls showEditDialog. The dialog is titled for rewards, prefilled
 * with the current name, and given a RewardSaveListener. That listener receives the name as it was
 * when the dialog opened, so it can detect a rename and find the old database row.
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

public class RewardAdapter extends ArrayAdapter {

    public RewardAdapter(List list) {
        super(G.appContext, R.layout.adapter_reward, list);
    }

    final void showEditDialog(NamedItem penalty) {
        final Dialog dialog = new Dialog(G.currentActivity);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.activity_reward_penalty_edit);
        EditText EdtSetPenaltyName = (EditText) dialog.findViewById(R.id.edtName);
        TextView RewardHeader = (TextView) dialog.findViewById(R.id.txtRewardHeader);
        TextView RewardNameTitle = (TextView) dialog.findViewById(R.id.txtLabel_RewardName);
        EdtSetPenaltyName.setText(penalty.name);
        // The header and name label are set in code on each opening instead of being read from the
        // layout.
        RewardHeader.setText("ویرایش پاداش");
        RewardNameTitle.setText("نام پاداش :");
        // Read right after prefilling, so it holds the stored name. RewardSaveListener compares it
        // with the edited text and skips the database when the two are equal.
        String name = EdtSetPenaltyName.getText().toString();
        Button OkBtn = (Button) dialog.findViewById(R.id.btnOK);

        Button CancelBtn = (Button) dialog.findViewById(R.id.btnCancel);
        dialog.show();
        OkBtn.setOnClickListener(new RewardSaveListener(this, EdtSetPenaltyName, penalty, name, dialog));
        CancelBtn.setOnClickListener(new RewardNameCancelListener(this, dialog));
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View rowView;
        RewardViewHolder viewHolder;

        NamedItem Penalty = (NamedItem) getItem(position);
        // Inflates a new row only when no recycled view is offered; otherwise it takes the holder
        // from the view's tag.
        if (convertView == null) {
            rowView = G.inflater.inflate(R.layout.adapter_reward, parent, false);
            viewHolder = new RewardViewHolder(this, rowView);
            rowView.setTag(viewHolder);
        } else {
            rowView = convertView;
            viewHolder = (RewardViewHolder) rowView.getTag();
        }
        // Rebinding on every call replaces the old name, number and listeners on a recycled row.
        viewHolder.bind(this, Penalty, position);
        return rowView;
    }
}
