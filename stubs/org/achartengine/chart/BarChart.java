// Stand-in for the chart library (achartengine): the bar chart and its type.
package org.achartengine.chart;

public class BarChart {
	public enum Type {
		DEFAULT
	}
}
