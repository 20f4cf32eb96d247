// Stand-in for the chart library (achartengine): an XY series, the (x, y) points of one chart.
package org.achartengine.model;

import java.util.ArrayList;
import java.util.List;

public class XYSeries {
	public final String title;
	public final List<double[]> points = new ArrayList<double[]>();

	public XYSeries(String title) {
		this.title = title;
	}

	/** Adds the point (x, y). */
	public void add(double x, double y) {
		points.add(new double[] { x, y });
	}
}
