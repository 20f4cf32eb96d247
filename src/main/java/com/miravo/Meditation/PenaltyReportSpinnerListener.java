/*
 * Refreshes the penalty history shown on contentList. When a penalty name and a type are both
 * selected, it fetches the rows for that name, year and paid state from
 * G.database.getPenaltyHistory. It then replaces activity.penaltyIds with them and binds a new
 * PenaltyReportAdapter.
 */
package com.miravo.Meditation;

import android.view.View;
import android.widget.AdapterView;

class PenaltyReportSpinnerListener implements AdapterView.OnItemSelectedListener {
        final ActivityReportPenaltyShow activity;

        PenaltyReportSpinnerListener(ActivityReportPenaltyShow activity) {
            this.activity = activity;
        }

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // The old list is emptied first, so if either spinner lacks a selection the ids end up
            // empty.
            activity.penaltyIds.clear();
            if(activity.penaltyNameSpinner.getSelectedItem()!=null&&activity.penaltyTypeSpinner.getSelectedItem()!=null) {
                String penaltyName = activity.penaltyNameSpinner.getSelectedItem().toString();
                // Type position 0 means unpaid (true); any other position passes false.
                boolean unpaid = activity.penaltyTypeSpinner.getSelectedItemPosition() == 0 ? true : false;
                // The year spinner's text must parse as a decimal integer, or Integer.valueOf
                // throws NumberFormatException.
                int year = Integer.valueOf(activity.yearSpinner.getSelectedItem().toString());
                activity.penaltyIds = G.database.getPenaltyHistory(penaltyName, year, unpaid);
                activity.contentAdapter = new PenaltyReportAdapter(activity.penaltyIds);
                activity.contentList.setAdapter(activity.contentAdapter);
                activity.contentAdapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
}
