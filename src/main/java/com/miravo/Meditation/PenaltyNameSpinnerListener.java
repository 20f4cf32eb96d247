package com.miravo.Meditation;

import android.database.Cursor;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

/**
 * When a backup is chosen, this opens that backup and reloads the penalty names from it into the
 * name spinner.
 */
class PenaltyNameSpinnerListener implements AdapterView.OnItemSelectedListener {
        final ActivityReportPenaltyShow activity;

        PenaltyNameSpinnerListener(ActivityReportPenaltyShow activity) {
            this.activity = activity;
        }

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            Cursor cursor;
            // Shown penalties are cleared first so that rows from the previous backup never stay
            // on screen.
            activity.penalties.clear();
            if(activity.backupSpinner.getSelectedItem()!=null) {
                activity.penaltyNames.clear();
                String name = activity.backupSpinner.getSelectedItem().toString();
                // The backup must be opened before the query, because the query reads whatever
                // database dbHelper currently holds.
                G.dbHelper.openBackup(name);
                cursor = G.dbHelper.database.rawQuery("select * from tblPenalty", null);
                if(cursor!=null)
                {
                    while(cursor.moveToNext())
                    {
                        int nameIndex = cursor.getColumnIndex("xName");
                        String penaltyName = cursor.getString(nameIndex);
                        activity.penaltyNames.add(penaltyName);
                    }
                    cursor.close();
                }

                ArrayAdapter<String> adapter = new ArrayAdapter(G.context,R.layout.spinner_layout,activity.penaltyNames);
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                activity.nameSpinner.setAdapter(adapter);
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
}
