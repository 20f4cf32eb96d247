package com.miravo.Meditation;

/**
 * One act definition: a row of tblActGood, tblActBad or tblActOther. months, weeks and days are
 * "*" or comma-joined lists; rewardName holds the penalty name for bad acts.
 */
public class ActivityEntry {
	public Long id;
	public String name;
	public int score;
	public String rewardName;
	public String months;
	public String weeks;
	public String days;
}
