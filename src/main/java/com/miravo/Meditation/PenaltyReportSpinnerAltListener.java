/*
 * Rebuilds the penalty history list when a report spinner changes. With both a penalty name and a
 * type selected, it calls G.database.getPenaltyHistory with that name, the selected year and the
 * paid state. The result is stored in activity.penaltyIds and shown on contentList through a new
 * PenaltyReportAdapter.
 */
package com.miravo.Meditation;

import android.view.View;
import android.widget.AdapterView;

    class PenaltyReportSpinnerAltListener implements AdapterView.OnItemSelectedListener {
        final ActivityReportPenaltyShow activity;

        PenaltyReportSpinnerAltListener(ActivityReportPenaltyShow activity) {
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
