package com.miravo.Meditation;

/**
 * One reward or penalty: a row of tblReward or tblPenalty.
 */
public class NamedItem {
	public String name;
}
