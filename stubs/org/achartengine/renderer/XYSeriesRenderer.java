// Stand-in for the chart library (achartengine): the series renderer (colour, line, value texts).
package org.achartengine.renderer;

import android.graphics.Color;

public class XYSeriesRenderer {
	public int color = Color.BLUE;
	public boolean fillPoints;
	public float lineWidth = 1;
	public boolean showValues;
	public float valuesTextSize = 10;
	public int valuesSpacing = 5;

	// The screens call these setters by their short names, a and b.

	/** Series colour. */
	public void a(int color) {
		this.color = color;
	}

	/** Fill the points of a line. */
	public void a(boolean fillPoints) {
		this.fillPoints = fillPoints;
	}

	/** Line width. */
	public void a(float lineWidth) {
		this.lineWidth = lineWidth;
	}

	/** Show the values over the points. */
	public void b(boolean showValues) {
		this.showValues = showValues;
	}

	/** Value text size. */
	public void b(float valuesTextSize) {
		this.valuesTextSize = valuesTextSize;
	}

	/** Space between a point and its value text. */
	public void b(int valuesSpacing) {
		this.valuesSpacing = valuesSpacing;
	}
}
