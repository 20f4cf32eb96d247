/*
 * Reacts to selections in a chart screen's name and year spinners. When the year spinner changes,
 * it reloads every row of tblActBad into the name list and chart.activityIds, then rebinds the
 * name spinner. For either spinner it then draws the chart that matches chart.reportType for the
 * selected name.
 */
package com.miravo.Meditation;

import android.database.Cursor;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import java.util.List;

class BadChartSpinnerListener implements AdapterView.OnItemSelectedListener {
    final ActivityReportBadShowChart chart;
    /**
     * Name list filled from xName and kept in step with chart.activityIds, so position n in each
     * refers to the same table row.
     */
    private final List years;
    private final ArrayAdapter adapter;

    BadChartSpinnerListener(ActivityReportBadShowChart chart, List years, ArrayAdapter adapter) {
        this.chart = chart;
        this.years = years;
        this.adapter = adapter;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

        Cursor cursor;
        // Nothing is drawn until the name spinner has a selection.
        // Without a year file (no year listed) there is nothing to chart.
        if (chart.activitySpinner.getSelectedItem() != null && chart.yearSpinner.getSelectedItem() != null) {
            // Only a change on the year spinner reloads the name list; a change on the name
            // spinner goes straight to drawing.
            if (parent.getId() == R.id.spnReportYear) {

                // Both lists are cleared together so that the rows added below get the same
                // indices in each.
                years.clear();
                chart.activityIds.clear();

                final String tableName = "tblActBad";
                // The query runs on whatever database G.database currently holds; this listener
                // does not switch it.
                cursor = G.database.database.rawQuery("select * from " + tableName, null);
                if (cursor != null) {
                    while (cursor.moveToNext()) {
                        int nameIndex = cursor.getColumnIndex("xName");
                        int idIndex = cursor.getColumnIndex("xID_PK_ANO");
                        String name = cursor.getString(nameIndex);
                        Long rowId = cursor.getLong(idIndex);
                        years.add(name);
                        chart.activityIds.add(rowId);
                    }
                    cursor.close();
                }

                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                // Setting the adapter again makes the name spinner rebuild its rows from the
                // adapter.
                chart.activitySpinner.setAdapter(adapter);


            }

            // The name is read after any rebinding, so it is the spinner's current selection.
            String name = chart.activitySpinner.getSelectedItem().toString();
            // One draw method runs per event, chosen by chart.reportType; a type matching none of
            // YEAR, MONTH, WEEK or DAY draws nothing.
            if (chart.reportType == ReportPeriod.YEAR) {
                chart.showActivityChart(name);
            }
            if (chart.reportType == ReportPeriod.MONTH) {
                chart.showMonthChart(name);
            } else if (chart.reportType == ReportPeriod.WEEK) {
                chart.showWeekChart(name);
            } else if (chart.reportType == ReportPeriod.DAY) {
                chart.showDayChart(name);
            }
        }
    }

    /**
     * Clearing the selection leaves the chart as it was last drawn.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
