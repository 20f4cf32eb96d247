/*
 * Supplies the reward report list. Each HistoryEntry is shown in a recycled row managed by a
 * RewardReportViewHolder, and a tap on a row's text area comes back to showEditDialog here. That
 * dialog shows the act name, the stored description and a NumberPicker for the used count. It
 * hands the picker, text field, entry and dialog to RewardEditSaveListener, which writes them back
 * and calls notifyDataSetChanged so getView rebinds the rows.
 */
package com.miravo.Meditation;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.List;

public class RewardReportAdapter extends ArrayAdapter {

    public RewardReportAdapter(List list) {
        super(G.appContext, R.layout.adapter_report_reward_penalty, list);
    }

    /**
     * The picker's range is 0..actCount, so the used count cannot exceed the number of rewards
     * earned.
     */
    final void showEditDialog(final HistoryEntry entry) {
        final Dialog dialog = new Dialog(G.currentActivity);
        // The title feature has to be requested before setContentView, or the window rejects the
        // request.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.activity_report_reward_edit);
        final EditText DescEdit = (EditText) dialog.findViewById(R.id.edtRewardDesc);
        final TextView PenaltyName = (TextView) dialog.findViewById(R.id.txtRewardName);
        final NumberPicker CountField = (NumberPicker) dialog.findViewById(R.id.numRewardCountUsed);
        PenaltyName.setText(entry.actName);
        DescEdit.setText(entry.rewardDescription);
        CountField.setMinValue(0);
        // For example, actCount 2 with rewardCount 2 opens at 2 and offers only the values 0 to 2.
        CountField.setMaxValue(entry.actCount);
        CountField.setValue(entry.rewardCount);
        // Without wrapping, scrolling past 0 or actCount stops instead of jumping to the other
        // end.
        CountField.setWrapSelectorWheel(false);
        // Blocking descendant focus keeps the picker's inner text field from taking focus, so the
        // keyboard stays closed and values change only by scrolling.
        CountField.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        Button OkBtn = (Button) dialog.findViewById(R.id.btnOK);
        final Button CancelBtn = (Button) dialog.findViewById(R.id.btnCancel);
        dialog.show();
        OkBtn.setOnClickListener(new RewardEditSaveListener(this, CountField, DescEdit, entry, dialog));
        CancelBtn.setOnClickListener(new RewardEditCancelListener(this, dialog));
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View rowView;
        RewardReportViewHolder viewHolder;

        HistoryEntry entry = (HistoryEntry) getItem(position);
        // Inflates only when no recycled view is offered; otherwise the holder saved in the view's
        // tag is reused, so findViewById is not called again.
        if (convertView == null) {
            rowView = G.inflater.inflate(R.layout.adapter_report_reward_penalty, parent, false);
            viewHolder = new RewardReportViewHolder(this, rowView);
            rowView.setTag(viewHolder);
        } else {
            rowView = convertView;
            viewHolder = (RewardReportViewHolder) rowView.getTag();
        }
        // bind runs for new and recycled rows alike, because a recycled row still carries another
        // entry's texts and listener.
        viewHolder.bind(this, entry, position);
        return rowView;
    }
}
