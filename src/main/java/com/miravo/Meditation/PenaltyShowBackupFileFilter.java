/*
 * Filters directory listings down to names that start with "dbMeditation" and are exactly 23
 * characters long; the directory argument is ignored.
 */
package com.miravo.Meditation;

import java.io.File;
import java.io.FilenameFilter;

class PenaltyShowBackupFileFilter implements FilenameFilter {
    final ActivityReportPenaltyShow show;

    PenaltyShowBackupFileFilter(ActivityReportPenaltyShow show)
    {
        this.show = show;
    }

    @Override
    public boolean accept(File dir, String name) {
        if(name.startsWith("dbMeditation"))
        {
            // The 12-character prefix plus exactly 11 more characters passes; "dbMeditation.db"
            // (15 characters) fails.
            if(name.length()==23)
            {
                return true;
            }
            else
            {
                return false;
            }
        }
        else
        {
            return false;//file name must start with dbMeditation
        }

    }
}
