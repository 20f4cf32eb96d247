package com.miravo.Meditation;

/**
 * One evaluation row of one day; id is the tblEvalution* row id.
 */
public class ActionEntry {
	public Long id;
	public String date;
	public String name;
	public String unit;
	public int count;
	public int score;
	public String rewardName;
	public String description;
}
