package com.miravo.Meditation;

import android.view.View;
import android.widget.AdapterView;

    /**
     * Same report reload as PenaltyReportSpinnerListener, attached to another spinner on the same
     * screen.
     */
    class PenaltyReportSpinnerAltListener implements AdapterView.OnItemSelectedListener {
        final ActivityReportPenaltyShow activity;

        PenaltyReportSpinnerAltListener(ActivityReportPenaltyShow activity) {
            this.activity = activity;
        }

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            activity.penalties.clear();
            if(activity.nameSpinner.getSelectedItem()!=null&&activity.typeSpinner.getSelectedItem()!=null) {
                String penaltyName = activity.nameSpinner.getSelectedItem().toString();
                // Position 0 of the type spinner selects unpaid penalties.
                boolean unpaid = activity.typeSpinner.getSelectedItemPosition() == 0 ? true : false;
                // The backup spinner text must parse as an integer year, or NumberFormatException
                // is thrown.
                int year = Integer.valueOf(activity.backupSpinner.getSelectedItem().toString());
                activity.penalties = G.dbHelper.queryPenalties(penaltyName, year, unpaid);
                activity.reportAdapter = new PenaltyReportAdapter(activity.penalties);
                activity.list.setAdapter(activity.reportAdapter);
                activity.reportAdapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    }
