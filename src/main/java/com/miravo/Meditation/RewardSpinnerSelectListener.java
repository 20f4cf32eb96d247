/*
 * Rebuilds the reward-name spinner for the selected year. It clears the report list and the name
 * list, calls G.database.selectDatabase with the year text, then reads every xName from tblReward
 * through G.database.database. A fresh adapter over the collected names is set on
 * rewardNameSpinner.
 */
package com.miravo.Meditation;

import android.database.Cursor;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

class RewardSpinnerSelectListener implements AdapterView.OnItemSelectedListener
{
    final ActivityReportRewardShow activity;

    RewardSpinnerSelectListener(ActivityReportRewardShow _activity)
    {
        activity = _activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long dbId)
    {
        activity.listData.clear();

        if (activity.yearSpinner.getSelectedItem() != null) {
            // Clearing the names before the loop stops names from an earlier year from being
            // listed twice or carried over.
            activity.rewardNames.clear();

            String selectedYear = activity.yearSpinner.getSelectedItem().toString();
            // This must come before the query so that the tblReward read below uses what
            // selectDatabase set up for that year.
            G.database.selectDatabase(selectedYear);
            Cursor cursor;
            String xName;
            cursor = G.database.database.rawQuery("select * from tblReward", null);
            if (cursor != null) {
                // A new cursor starts before its first row, so this loop visits each row once and
                // adds nothing for an empty table.
                while (cursor.moveToNext()) {
                    xName = cursor.getString(cursor.getColumnIndex("xName"));
                    activity.rewardNames.add(xName);
                }
                cursor.close();
            }

            // The adapter wraps the shared rewardNames list, which was cleared and refilled above.
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(G.currentActivity, R.layout.spinner_layout, activity.rewardNames);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            activity.rewardNameSpinner.setAdapter(adapter);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent)
    {
    }
}
