package com.miravo.Meditation;

/**
 * Which score a chart sums; the order follows the score-type spinner.
 */
public enum ChartMode {
	POSITIVE, NEGATIVE, PURE
}
