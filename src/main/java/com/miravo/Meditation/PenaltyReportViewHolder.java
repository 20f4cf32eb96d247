/*
 * Caches the views of one penalty report row and fills them from a HistoryEntry. The constructor
 * looks the views up once and passes the row's Root group to G.applyFont.
 * PenaltyReportAdapter.getView then calls bind each time the row shows an entry. bind sets the
 * labels, texts and background, and a click listener that opens the adapter's edit dialog.
 */
package com.miravo.Meditation;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

class PenaltyReportViewHolder {
    public TextView countAllText;
    public TextView countUsedText;
    String cachedText;
    public TextView dateText;
    public TextView rowNoText;
    public TextView actNameText;
    public TextView labelDateText;
    public TextView labelCountText;
    public ViewGroup textLayout;
    public ViewGroup rootLayout;
    final PenaltyReportAdapter owner;

    PenaltyReportViewHolder(PenaltyReportAdapter owner, View view) {
        this.owner = owner;
        cachedText = "";
        countAllText = (TextView) view.findViewById(R.id.txtRewardCountAll);
        countUsedText = (TextView) view.findViewById(R.id.txtRewardCountUsed);
        dateText = (TextView) view.findViewById(R.id.txtDate);
        rowNoText = (TextView) view.findViewById(R.id.txtRowNo);
        actNameText = (TextView) view.findViewById(R.id.txtActName);
        labelDateText = (TextView) view.findViewById(R.id.txtLabelDate);
        labelCountText = (TextView) view.findViewById(R.id.txtLabel_CountReward);
        textLayout = (ViewGroup) view.findViewById(R.id.layoutText);
        rootLayout = (ViewGroup) view.findViewById(R.id.layoutRoot);
        ViewGroup Root = (ViewGroup) view.findViewById(R.id.Root);
        G.applyFont(G.currentActivity, Root);
    }

    public void bind(ArrayAdapter adapter, HistoryEntry report, int position) {
        // The labels are set in code because RewardReportAdapter uses the same row layout, and its
        // holder leaves these labels as the layout defines them.
        labelDateText.setText("تاریخ جریمه :");
        labelCountText.setText("تعداد جریمه پرداخت شده :");
        // Positions start at zero and the dot comes first, so the first row reads ".1" and the
        // third row reads ".3".
        rowNoText.setText("." + (position + 1));
        actNameText.setText(report.actName);
        dateText.setText(report.date);
        // The counts are ints and are turned into strings. Passing an int straight to setText
        // would be treated as a resource id.
        countAllText.setText(new StringBuilder(String.valueOf(report.actCount)).toString());
        countUsedText.setText(new StringBuilder(String.valueOf(report.rewardCount)).toString());
        // A fully paid entry, where rewardCount equals actCount, gets the "used" background; every
        // other entry gets "not used".
        if (report.actCount == report.rewardCount) {
            rootLayout.setBackgroundResource(R.drawable.bg_items_used);
        } else {
            rootLayout.setBackgroundResource(R.drawable.bg_items_not_used);
        }
        // A new listener is made on every bind, so a recycled row opens the entry it shows now and
        // not the one it showed before.
        textLayout.setOnClickListener(new PenaltyReportClickListener(this, report));
    }
}
