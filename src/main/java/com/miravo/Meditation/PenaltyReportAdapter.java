/*
 * Supplies the penalty report list. Each HistoryEntry is shown in a recycled row managed by a
 * PenaltyReportViewHolder, and a tap on a row's text area comes back to showEditDialog here. That
 * dialog shows the act name, the stored description and a NumberPicker for the paid count. It
 * hands the picker, text field, entry and dialog to PenaltyEditSaveListener, which writes them
 * back and calls notifyDataSetChanged so getView rebinds the rows.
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

public class PenaltyReportAdapter extends ArrayAdapter {

    public PenaltyReportAdapter(List list) {
        super(G.appContext, R.layout.adapter_report_reward_penalty, list);
    }

    /**
     * The picker's range is 0..actCount, so the paid count can never exceed the total owed.
     */
    final void showEditDialog(final HistoryEntry entry) {
        final Dialog dialog = new Dialog(G.currentActivity);
        // Requesting no title has to happen before setContentView on the next line.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.activity_report_penalty_edit);
        final EditText DescEdit = (EditText) dialog.findViewById(R.id.edtPenaltyDesc);
        final TextView PenaltyName = (TextView) dialog.findViewById(R.id.txtPenaltyName);
        final NumberPicker CountField = (NumberPicker) dialog.findViewById(R.id.numPenaltyCountUsed);
        PenaltyName.setText(entry.actName);
        DescEdit.setText(entry.rewardDescription);
        CountField.setMinValue(0);
        // For example, actCount 3 with rewardCount 1 opens at 1 and offers only the values 0 to 3.
        CountField.setMaxValue(entry.actCount);
        CountField.setValue(entry.rewardCount);
        // Without wrapping, scrolling past 0 or actCount stops instead of jumping to the other
        // end.
        CountField.setWrapSelectorWheel(false);
        // Blocking descendant focus stops the picker's inner text field from taking focus, so the
        // value changes only by scrolling and the keyboard does not open.
        CountField.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        Button OkBtn = (Button) dialog.findViewById(R.id.btnOK);
        final Button CancelBtn = (Button) dialog.findViewById(R.id.btnCancel);
        dialog.show();
        OkBtn.setOnClickListener(new PenaltyEditSaveListener(this, CountField, DescEdit, entry, dialog));
        CancelBtn.setOnClickListener(new PenaltyEditCancelListener(this, dialog));
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View rowView;
        PenaltyReportViewHolder viewHolder;

        HistoryEntry entry = (HistoryEntry) getItem(position);
        // A row is inflated only when the list offers no recycled view. Otherwise the holder
        // stored in the view's tag is reused, so findViewById is not called again.
        if (convertView == null) {
            rowView = G.inflater.inflate(R.layout.adapter_report_reward_penalty, parent, false);
            viewHolder = new PenaltyReportViewHolder(this, rowView);
            rowView.setTag(viewHolder);
        } else {
            rowView = convertView;
            viewHolder = (PenaltyReportViewHolder) rowView.getTag();
        }
        // bind runs for both new and recycled rows, because a recycled row still shows the
        // previous entry's texts and listener.
        viewHolder.bind(this, entry, position);
        return rowView;
    }
}
