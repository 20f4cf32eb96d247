// Stand-in for the (obfuscated) chart library: the dataset, the series a chart draws.
package org.achartengine.b;

import java.util.ArrayList;
import java.util.List;

public class b {
	public final List<c> series = new ArrayList<c>();

	/** Adds a series. */
	public void a(c series) {
		this.series.add(series);
	}
}
