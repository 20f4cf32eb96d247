package com.miravo.Meditation;

/**
 * The period a report chart covers; travels by name in the "ReportType" extra.
 */
public enum ReportPeriod {
	YEAR, MONTH, WEEK, DAY
}
