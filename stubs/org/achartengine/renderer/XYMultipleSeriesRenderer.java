// Stand-in for the chart library (achartengine): the chart renderer (titles, ranges, labels, colours,
// margins). The zoom, pan, click, grid and legend switches change nothing in this stand-in.
package org.achartengine.renderer;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class XYMultipleSeriesRenderer {
	/** Chart orientation. */
	public enum Orientation {
		HORIZONTAL
	}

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
	public final List<XYSeriesRenderer> renderers = new ArrayList<XYSeriesRenderer>();

	/** Orientation. */
	public void setOrientation(Orientation orientation) {
	}

	/** Chart title. */
	public void setChartTitle(String chartTitle) {
		this.chartTitle = chartTitle;
	}

	/** Y-axis title. */
	public void setYTitle(String yTitle) {
		this.yTitle = yTitle;
	}

	/** Axis title text size. */
	public void setAxisTitleTextSize(float axisTitleTextSize) {
		this.axisTitleTextSize = axisTitleTextSize;
	}

	/** Label text size. */
	public void setLabelsTextSize(float labelsTextSize) {
		this.labelsTextSize = labelsTextSize;
	}

	/** Space between the x axis and its labels. */
	public void setXLabelsPadding(float xLabelsPadding) {
		this.xLabelsPadding = xLabelsPadding;
	}

	/** Space between the y axis and its labels. */
	public void setYLabelsPadding(float yLabelsPadding) {
		this.yLabelsPadding = yLabelsPadding;
	}

	/** Axes colour. */
	public void setAxesColor(int axesColor) {
		this.axesColor = axesColor;
	}

	/** Colour of the titles. */
	public void setLabelsColor(int labelsColor) {
		this.labelsColor = labelsColor;
	}

	/** Colour of the x labels. */
	public void setXLabelsColor(int xLabelsColor) {
		this.xLabelsColor = xLabelsColor;
	}

	/** Colour of the y labels of a scale (one scale here). */
	public void setYLabelsColor(int scale, int yLabelsColor) {
		this.yLabelsColor = yLabelsColor;
	}

	/** Background colour. */
	public void setBackgroundColor(int backgroundColor) {
		this.backgroundColor = backgroundColor;
	}

	/** Paint the background colour. */
	public void setApplyBackgroundColor(boolean applyBackground) {
		this.applyBackground = applyBackground;
	}

	/** Colour of the margins. */
	public void setMarginsColor(int marginsColor) {
		this.marginsColor = marginsColor;
	}

	/** X label alignment. */
	public void setXLabelsAlign(Paint.Align xLabelsAlign) {
		this.xLabelsAlign = xLabelsAlign;
	}

	/** Y label alignment. */
	public void setYLabelsAlign(Paint.Align yLabelsAlign) {
		this.yLabelsAlign = yLabelsAlign;
	}

	public void setTextTypeface(Typeface typeface) {
		this.typeface = typeface;
	}

	public void setTextTypeface(String typefaceName, int style) {
		this.typeface = Typeface.create(typefaceName, style);
	}

	/** Number of numeric x labels; only the text labels are drawn here. */
	public void setXLabels(int xLabels) {
	}

	/** Number of y labels. */
	public void setYLabels(int yLabels) {
		this.yLabels = yLabels;
	}

	public void setXAxisMin(double xMin) {
		this.xMin = xMin;
	}

	public void setXAxisMax(double xMax) {
		this.xMax = xMax;
	}

	public void setYAxisMin(double yMin) {
		this.yMin = yMin;
	}

	public void setYAxisMax(double yMax) {
		this.yMax = yMax;
	}

	/** Space between bars, in bar widths. */
	public void setBarSpacing(double barSpacing) {
		this.barSpacing = barSpacing;
	}

	/** Margins: top, left, bottom, right. */
	public void setMargins(int[] margins) {
		this.margins = margins;
	}

	/** Text label shown under x. */
	public void addXTextLabel(double x, String text) {
		xTextLabels.put(x, text);
	}

	/** Adds the renderer of the next series. */
	public void addSeriesRenderer(XYSeriesRenderer renderer) {
		renderers.add(renderer);
	}

	/** Grid colour (no grid is drawn). */
	public void setGridColor(int gridColor) {
	}

	/** Legend height (no legend is drawn). */
	public void setLegendHeight(int legendHeight) {
	}

	/** Show the legend (no legend is drawn). */
	public void setShowLegend(boolean showLegend) {
	}

	public void setPanEnabled(boolean panX, boolean panY) {
	}

	public void setZoomEnabled(boolean zoomX, boolean zoomY) {
	}

	// On/off switches whose meaning no caller shows; they keep their short names.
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
