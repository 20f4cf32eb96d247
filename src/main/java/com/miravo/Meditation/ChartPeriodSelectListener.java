/*
 * Redraws the score chart whenever a spinner selection changes. The chart type is the score-type
 * spinner's position used as an index into ChartMode.values(), so that spinner's entries must
 * follow the enum's order, and reportType decides which show method runs.
 */
package com.miravo.Meditation;

import android.view.View;
import android.widget.AdapterView;

class ChartPeriodSelectListener implements AdapterView.OnItemSelectedListener
{
    final ActivityReportScoreShowChart activity;

    ChartPeriodSelectListener(ActivityReportScoreShowChart _activity)
    {
        activity = _activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
    {
        // With no selection, or no year file listed, nothing is drawn.
        if (activity.scoreTypeSpinner.getSelectedItem() != null && activity.yearSpinner.getSelectedItem() != null) {
            // At most one branch runs because reportType holds a single period; YEAR is tested on
            // its own, apart from the MONTH, WEEK and DAY chain.
            if (activity.reportType == ReportPeriod.YEAR) {
                activity.showYearsChart(ChartMode.values()[activity.scoreTypeSpinner.getSelectedItemPosition()]);
            }
            if (activity.reportType == ReportPeriod.MONTH) {
                activity.showMonthsChart(ChartMode.values()[activity.scoreTypeSpinner.getSelectedItemPosition()]);
            }
            else if (activity.reportType == ReportPeriod.WEEK) {
                activity.showWeeksChart(ChartMode.values()[activity.scoreTypeSpinner.getSelectedItemPosition()]);
            }
            else if (activity.reportType == ReportPeriod.DAY) {
                activity.showDaysChart(ChartMode.values()[activity.scoreTypeSpinner.getSelectedItemPosition()]);
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent)
    {
    }
}
