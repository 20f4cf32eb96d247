// Stand-in for the chart library (achartengine): the chart factory. The view it returns draws the
// dataset as bars or as a line, scaled to the renderer's axis ranges, with its labels and titles.
package org.achartengine;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;

import java.util.Map;

import org.achartengine.chart.BarChart;
import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.model.XYSeries;
import org.achartengine.renderer.XYMultipleSeriesRenderer;
import org.achartengine.renderer.XYSeriesRenderer;

public class ChartFactory {

	/** Line chart. */
	public static View getLineChartView(Context context, XYMultipleSeriesDataset dataset, XYMultipleSeriesRenderer renderer) {
		// achartengine rejects a null dataset or renderer, or a series count that differs from the
		// renderer count, with IllegalArgumentException; this stub checks nothing.
		return new ChartView(context, dataset, renderer, false);
	}

	/** Bar chart; DEFAULT is the only type (null reads as DEFAULT). */
	public static View getBarChartView(Context context, XYMultipleSeriesDataset dataset, XYMultipleSeriesRenderer renderer,
			BarChart.Type type) {
		// The type is ignored here; in achartengine it chooses between side-by-side and stacked
		// bars.
		return new ChartView(context, dataset, renderer, true);
	}

	/** The chart view; its dataset, renderer and kind are readable. */
	public static class ChartView extends View {
		public final XYMultipleSeriesDataset dataset;
		public final XYMultipleSeriesRenderer renderer;
		public final boolean bars;
		private double xMin, xMax, yMin, yMax;
		private float left, top, right, bottom;

		ChartView(Context context, XYMultipleSeriesDataset dataset, XYMultipleSeriesRenderer renderer, boolean bars) {
			super(context);
			this.dataset = dataset;
			this.renderer = renderer;
			this.bars = bars;
		}

		@Override
		protected void onDraw(Canvas canvas) {
			// Unset ranges span the data and 0.
			double[] range = { 0, 0, 0, 0 };
			for (XYSeries series : dataset.series)
				for (double[] p : series.points) {
					range[0] = Math.min(range[0], p[0]);
					range[1] = Math.max(range[1], p[0]);
					range[2] = Math.min(range[2], p[1]);
					range[3] = Math.max(range[3], p[1]);
				}
			xMin = Double.isNaN(renderer.xMin) ? range[0] : renderer.xMin;
			xMax = Double.isNaN(renderer.xMax) ? range[1] : renderer.xMax;
			yMin = Double.isNaN(renderer.yMin) ? range[2] : renderer.yMin;
			yMax = Double.isNaN(renderer.yMax) ? range[3] : renderer.yMax;
			if (xMax == xMin) xMax = xMin + 1;
			if (yMax == yMin) yMax = yMin + 1;

			int[] m = renderer.margins;
			Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
			paint.setTypeface(renderer.typeface);
			canvas.drawColor(renderer.marginsColor);

			// Plot area: inside the margins, below the title line and the room for value texts,
			// above the x labels.
			float titleSize = renderer.axisTitleTextSize;
			float valuesRoom = 0;
			for (XYSeriesRenderer r : renderer.renderers)
				if (r.showValues) valuesRoom = Math.max(valuesRoom, r.valuesTextSize + r.valuesSpacing);
			left = m[1];
			top = m[0] + titleSize * 1.5f + valuesRoom;
			right = getWidth() - m[3];
			bottom = getHeight() - m[2] - renderer.labelsTextSize - renderer.xLabelsPadding;
			if (renderer.applyBackground) {
				paint.setColor(renderer.backgroundColor);
				canvas.drawRect(left, top, right, bottom, paint);
			}

			paint.setColor(renderer.labelsColor);
			paint.setTextSize(titleSize);
			paint.setTextAlign(Paint.Align.CENTER);
			canvas.drawText(renderer.chartTitle, (left + right) / 2, m[0] + titleSize, paint);
			canvas.save();
			canvas.rotate(-90, titleSize, (top + bottom) / 2);
			canvas.drawText(renderer.yTitle, titleSize, (top + bottom) / 2, paint);
			canvas.restore();

			paint.setColor(renderer.axesColor);
			canvas.drawLine(left, bottom, right, bottom, paint);
			canvas.drawLine(left, top, left, bottom, paint);

			paint.setTextSize(renderer.labelsTextSize);
			paint.setColor(renderer.yLabelsColor);
			paint.setTextAlign(renderer.yLabelsAlign);
			for (int i = 0; renderer.yLabels > 0 && i <= renderer.yLabels; i++) {
				double y = yMin + i * (yMax - yMin) / renderer.yLabels;
				canvas.drawText(format(y), left - renderer.yLabelsPadding, py(y) + renderer.labelsTextSize / 3, paint);
			}
			paint.setColor(renderer.xLabelsColor);
			paint.setTextAlign(renderer.xLabelsAlign);
			for (Map.Entry<Double, String> label : renderer.xTextLabels.entrySet())
				if (label.getKey() >= xMin && label.getKey() <= xMax)
					canvas.drawText(label.getValue(), px(label.getKey()),
							bottom + renderer.xLabelsPadding + renderer.labelsTextSize, paint);

			double base = Math.min(Math.max(0, yMin), yMax);
			float barWidth = (float) ((right - left) / (xMax - xMin) / (1 + renderer.barSpacing));
			for (int s = 0; s < dataset.series.size(); s++) {
				// Where achartengine would already have refused the view, a series without its own
				// renderer is drawn here with default settings.
				XYSeriesRenderer r = s < renderer.renderers.size() ? renderer.renderers.get(s) : new XYSeriesRenderer();
				paint.setColor(r.color);
				paint.setStrokeWidth(r.lineWidth);
				Path line = new Path();
				for (double[] p : dataset.series.get(s).points) {
					float x = px(p[0]);
					paint.setStyle(Paint.Style.FILL);
					if (bars)
						canvas.drawRect(x - barWidth / 2, py(Math.max(p[1], base)), x + barWidth / 2, py(Math.min(p[1], base)), paint);
					else if (r.fillPoints)
						canvas.drawCircle(x, py(p[1]), r.lineWidth * 1.5f, paint);
					if (line.isEmpty()) line.moveTo(x, py(p[1]));
					else line.lineTo(x, py(p[1]));
					if (r.showValues) {
						paint.setTextSize(r.valuesTextSize);
						paint.setTextAlign(Paint.Align.CENTER);
						canvas.drawText(format(p[1]), x, py(bars ? Math.max(p[1], base) : p[1]) - r.valuesSpacing, paint);
					}
				}
				if (!bars) {
					paint.setStyle(Paint.Style.STROKE);
					canvas.drawPath(line, paint);
				}
			}
		}

		private float px(double x) {
			return (float) (left + (x - xMin) / (xMax - xMin) * (right - left));
		}

		private float py(double y) {
			return (float) (bottom - (y - yMin) / (yMax - yMin) * (bottom - top));
		}

		private static String format(double value) {
			return value == Math.rint(value) ? String.valueOf((long) value) : String.valueOf(Math.round(value * 10) / 10.0);
		}
	}
}
