/*
 * Accepts file names that start with "dbMeditation" and are exactly 23 characters long; the
 * directory argument is ignored.
 */
package com.miravo.Meditation;

import java.io.File;
import java.io.FilenameFilter;

class ChartDbFilter implements FilenameFilter
{
    final ActivityReportScoreShowChart activity;

    ChartDbFilter(ActivityReportScoreShowChart _activity)
    {
        activity = _activity;
    }

    @Override
    public boolean accept(File file, String name)
    {
        return name.startsWith("dbMeditation") && name.length() == 23;
    }

}
