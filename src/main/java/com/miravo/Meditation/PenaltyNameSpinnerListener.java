/*
 * Reloads the penalty name spinner whenever the year spinner changes. It switches G.database to
 * the backup named by the selected year item and reads every xName from tblPenalty into
 * activity.penaltyItems. It then binds a fresh ArrayAdapter over that list to penaltyNameSpinner.
 */
package com.miravo.Meditation;

import android.database.Cursor;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

class PenaltyNameSpinnerListener implements AdapterView.OnItemSelectedListener {
        final ActivityReportPenaltyShow activity;

        PenaltyNameSpinnerListener(ActivityReportPenaltyShow activity) {
            this.activity = activity;
        }

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            Cursor cursor;
            // penaltyIds is emptied on every event, including when no year is selected and nothing
            // is reloaded.
            activity.penaltyIds.clear();
            if(activity.yearSpinner.getSelectedItem()!=null) {
                // penaltyItems is cleared before reading, so names from the previously selected
                // backup do not stay in the list.
                activity.penaltyItems.clear();
                String name = activity.yearSpinner.getSelectedItem().toString();
                // The backup must be opened before the query, because the query reads whatever
                // database G.database currently holds.
                G.database.selectDatabase(name);
                cursor = G.database.database.rawQuery("select * from tblPenalty", null);
                if(cursor!=null)
                {
                    while(cursor.moveToNext())
                    {
                        int nameIndex = cursor.getColumnIndex("xName");
                        String penaltyName = cursor.getString(nameIndex);
                        activity.penaltyItems.add(penaltyName);
                    }
                    cursor.close();
                }

                // A new adapter is built on each event instead of reusing the old one; it is
                // backed by activity.penaltyItems.
                ArrayAdapter<String> adapter = new ArrayAdapter(G.currentActivity,R.layout.spinner_layout,activity.penaltyItems);
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                activity.penaltyNameSpinner.setAdapter(adapter);
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
}
