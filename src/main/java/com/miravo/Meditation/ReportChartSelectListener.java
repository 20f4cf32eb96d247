/*
 * Reloads the reward history list when a report spinner changes. The reward name, a type flag that
 * is true for the first type entry, and the year go to G.database.getRewardHistory. The returned
 * list becomes activity.listData and the data of a new RewardReportAdapter set on contentList.
 */
package com.miravo.Meditation;

import android.view.View;
import android.widget.AdapterView;

class ReportChartSelectListener implements AdapterView.OnItemSelectedListener
{
    final ActivityReportRewardShow activity;

    ReportChartSelectListener(ActivityReportRewardShow _activity)
    {
        activity = _activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
    {
        // The previous results are cleared first; if either guarded spinner has no selection,
        // nothing is reloaded.
        activity.listData.clear();

        if (activity.rewardNameSpinner.getSelectedItem() != null && activity.typeSpinner.getSelectedItem() != null) {
            String selectedReward = activity.rewardNameSpinner.getSelectedItem().toString();
            boolean selectedReportType = activity.typeSpinner.getSelectedItemPosition() == 0;
            // The year entry must be a decimal string, or Integer.valueOf throws
            // NumberFormatException.
            int selectedYear = Integer.valueOf(activity.yearSpinner.getSelectedItem().toString());
            activity.listData = G.database.getRewardHistory(selectedReward, selectedYear, selectedReportType);
            activity.adapter = new RewardReportAdapter(activity.listData);
            activity.contentList.setAdapter(activity.adapter);
            activity.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent)
    {
    }
}
