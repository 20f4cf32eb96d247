// Stand-in for the chart library (achartengine): the dataset, the series a chart draws.
package org.achartengine.model;

import java.util.ArrayList;
import java.util.List;

public class XYMultipleSeriesDataset {
	public final List<XYSeries> series = new ArrayList<XYSeries>();

	/** Adds a series. */
	public void addSeries(XYSeries series) {
		this.series.add(series);
	}
}
