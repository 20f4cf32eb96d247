package com.miravo.Meditation;

/**
 * One doctor appointment: a row of tblDoctorTimes.
 */
public class ActivityRecord {
	public Long id;
	public String title;
	public String date;
	public String time;
	public String description;
}
