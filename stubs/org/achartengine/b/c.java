// Stand-in for the (obfuscated) chart library: an XY series, the (x, y) points of one chart.
package org.achartengine.b;

import java.util.ArrayList;
import java.util.List;

public class c {
	public final String title;
	public final List<double[]> points = new ArrayList<double[]>();

	public c(String title) {
		this.title = title;
	}

	/** Adds the point (x, y). */
	public void a(double x, double y) {
		points.add(new double[] { x, y });
	}
}
