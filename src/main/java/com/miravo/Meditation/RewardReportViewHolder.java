/*
 * Caches the views of one reward report row and fills them from a HistoryEntry. The constructor
 * looks the views up once and passes the row's Root group to G.applyFont.
 * RewardReportAdapter.getView then calls bind for each shown entry, which sets the texts and
 * background and a listener that opens the adapter's edit dialog.
 */
package com.miravo.Meditation;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

class RewardReportViewHolder {
    public TextView countAllText;
    public TextView countUsedText;
    String cachedText;
    public TextView dateText;
    public TextView rowNoText;
    public TextView actNameText;
    public ViewGroup textLayout;
    public ViewGroup rootLayout;
    final RewardReportAdapter owner;

    RewardReportViewHolder(RewardReportAdapter owner, View view) {
        this.owner = owner;
        cachedText = "";
        countAllText = (TextView) view.findViewById(R.id.txtRewardCountAll);
        countUsedText = (TextView) view.findViewById(R.id.txtRewardCountUsed);
        dateText = (TextView) view.findViewById(R.id.txtDate);
        rowNoText = (TextView) view.findViewById(R.id.txtRowNo);
        actNameText = (TextView) view.findViewById(R.id.txtActName);
        textLayout = (ViewGroup) view.findViewById(R.id.layoutText);
        rootLayout = (ViewGroup) view.findViewById(R.id.layoutRoot);
        ViewGroup Root = (ViewGroup) view.findViewById(R.id.Root);
        G.applyFont(G.currentActivity, Root);
    }

    public void bind(ArrayAdapter adapter, HistoryEntry report, int position) {
        // Positions start at zero and the dot comes first, so position 0 shows ".1".
        rowNoText.setText("." + (position + 1));
        actNameText.setText(report.actName);
        dateText.setText(report.date);
        // The counts go through String.valueOf, because setText with an int would look up a
        // resource id instead.
        countAllText.setText(new StringBuilder(String.valueOf(report.actCount)).toString());
        countUsedText.setText(new StringBuilder(String.valueOf(report.rewardCount)).toString());
        // A fully used entry, where rewardCount equals actCount, gets the "used" background; every
        // other entry gets "not used".
        if (report.actCount == report.rewardCount) {
            rootLayout.setBackgroundResource(R.drawable.bg_items_used);
        } else {
            rootLayout.setBackgroundResource(R.drawable.bg_items_not_used);
        }
        // A new listener on every bind ensures that a recycled row edits the entry it now shows.
        textLayout.setOnClickListener(new RewardReportClickListener(this, report));
    }
}
