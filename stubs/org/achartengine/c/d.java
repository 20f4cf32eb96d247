// Stand-in for the (obfuscated) chart library: the chart renderer (titles, ranges, labels, colours,
// margins). The zoom, pan, click, grid and legend switches change nothing in this stand-in.
package org.achartengine.c;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class d {
	public String chartTitle = "";
	public String yTitle = "";
	public float axisTitleTextSize = 12;
	public float labelsTextSize = 10;
	public float xLabelsPadding;
	public float yLabelsPadding;
	public int axesColor = Color.LTGRAY;
	public int labelsColor = Color.LTGRAY;
	public int xLabelsColor = Color.LTGRAY;
	public int yLabelsColor = Color.LTGRAY;
	public int backgroundColor = Color.BLACK;
	public int marginsColor = Color.TRANSPARENT;
	public boolean applyBackground;
	public Paint.Align xLabelsAlign = Paint.Align.CENTER;
	public Paint.Align yLabelsAlign = Paint.Align.CENTER;
	public Typeface typeface;
	public int yLabels = 5;
	/** Axis ranges; NaN until set. */
	public double xMin = Double.NaN, xMax = Double.NaN, yMin = Double.NaN, yMax = Double.NaN;
	public double barSpacing;
	/** Top, left, bottom, right. */
	public int[] margins = { 20, 30, 10, 20 };
	public final Map<Double, String> xTextLabels = new TreeMap<Double, String>();
	public final List<f> renderers = new ArrayList<f>();

	/** Orientation. */
	public void a(e orientation) {
	}

	/** Chart title. */
	public void a(String chartTitle) {
		this.chartTitle = chartTitle;
	}

	/** Y-axis title. */
	public void b(String yTitle) {
		this.yTitle = yTitle;
	}

	/** Axis title text size. */
	public void c(float axisTitleTextSize) {
		this.axisTitleTextSize = axisTitleTextSize;
	}

	/** Label text size. */
	public void a(float labelsTextSize) {
		this.labelsTextSize = labelsTextSize;
	}

	/** Space between the x axis and its labels. */
	public void d(float xLabelsPadding) {
		this.xLabelsPadding = xLabelsPadding;
	}

	/** Space between the y axis and its labels. */
	public void e(float yLabelsPadding) {
		this.yLabelsPadding = yLabelsPadding;
	}

	/** Axes colour. */
	public void d(int axesColor) {
		this.axesColor = axesColor;
	}

	/** Colour of the titles. */
	public void c(int labelsColor) {
		this.labelsColor = labelsColor;
	}

	/** Colour of the x labels. */
	public void z(int xLabelsColor) {
		this.xLabelsColor = xLabelsColor;
	}

	/** Colour of the y labels of a scale (one scale here). */
	public void a(int scale, int yLabelsColor) {
		this.yLabelsColor = yLabelsColor;
	}

	/** Background colour. */
	public void b(int backgroundColor) {
		this.backgroundColor = backgroundColor;
	}

	/** Paint the background colour. */
	public void a(boolean applyBackground) {
		this.applyBackground = applyBackground;
	}

	/** Colour of the margins. */
	public void u(int marginsColor) {
		this.marginsColor = marginsColor;
	}

	/** X label alignment. */
	public void a(Paint.Align xLabelsAlign) {
		this.xLabelsAlign = xLabelsAlign;
	}

	/** Y label alignment. */
	public void b(Paint.Align yLabelsAlign) {
		this.yLabelsAlign = yLabelsAlign;
	}

	public void a(Typeface typeface) {
		this.typeface = typeface;
	}

	public void a(String typefaceName, int style) {
		this.typeface = Typeface.create(typefaceName, style);
	}

	/** Number of numeric x labels; only the text labels are drawn here. */
	public void r(int xLabels) {
	}

	/** Number of y labels. */
	public void t(int yLabels) {
		this.yLabels = yLabels;
	}

	public void a(double xMin) {
		this.xMin = xMin;
	}

	public void b(double xMax) {
		this.xMax = xMax;
	}

	public void c(double yMin) {
		this.yMin = yMin;
	}

	public void d(double yMax) {
		this.yMax = yMax;
	}

	/** Space between bars, in bar widths. */
	public void e(double barSpacing) {
		this.barSpacing = barSpacing;
	}

	/** Margins: top, left, bottom, right. */
	public void a(int[] margins) {
		this.margins = margins;
	}

	/** Text label shown under x. */
	public void a(double x, String text) {
		xTextLabels.put(x, text);
	}

	/** Adds the renderer of the next series. */
	public void a(f renderer) {
		renderers.add(renderer);
	}

	/** Grid colour (no grid is drawn). */
	public void e(int gridColor) {
	}

	/** Legend height (no legend is drawn). */
	public void f(int legendHeight) {
	}

	/** Show the legend (no legend is drawn). */
	public void e(boolean showLegend) {
	}

	public void a(boolean panX, boolean panY) {
	}

	public void b(boolean zoomX, boolean zoomY) {
	}

	public void b(boolean value) {
	}

	public void c(boolean value) {
	}

	public void d(boolean value) {
	}

	public void f(boolean value) {
	}

	public void g(boolean value) {
	}

	public void h(boolean value) {
	}

	public void i(boolean value) {
	}

	public void j(boolean value) {
	}

	public void k(boolean value) {
	}

	public void l(boolean value) {
	}
}
