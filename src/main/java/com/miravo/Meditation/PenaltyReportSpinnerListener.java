package com.miravo.Meditation;

import android.view.View;
import android.widget.AdapterView;

/**
 * Reloads the penalty report for the selected name, the backup year and the paid or unpaid type.
 */
class PenaltyReportSpinnerListener implements AdapterView.OnItemSelectedListener {
        final ActivityReportPenaltyShow activity;

        PenaltyReportSpinnerListener(ActivityReportPenaltyShow activity) {
            this.activity = activity;
        }

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            activity.penalties.clear();
            if(activity.nameSpinner.getSelectedItem()!=null&&activity.typeSpinner.getSelectedItem()!=null) {
                String penaltyName = activity.nameSpinner.getSelectedItem().toString();
                // The first type entry, at position 0, means unpaid penalties; any other position
                // means paid.
                boolean unpaid = activity.typeSpinner.getSelectedItemPosition() == 0 ? true : false;
                // The backup spinner text must parse as an integer year; otherwise Integer.valueOf
                // throws NumberFormatException.
                int year = Integer.valueOf(activity.backupSpinner.getSelectedItem().toString());
                activity.penalties = G.dbHelper.queryPenalties(penaltyName, year, unpaid);
                // A new adapter is built because penalties now refers to a freshly returned list.
                activity.reportAdapter = new PenaltyReportAdapter(activity.penalties);
                activity.list.setAdapter(activity.reportAdapter);
                activity.reportAdapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
}
