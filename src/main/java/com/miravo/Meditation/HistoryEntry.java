package com.miravo.Meditation;

/**
 * One row of a reward or penalty settlement report; id is the evaluation row id.
 */
public class HistoryEntry {
	public Long id;
	public String date;
	public String actName;
	public String rewardName;
	public String rewardDescription;
	public int actCount;
	public int rewardCount;
	public boolean done;
}
