/*
 * Draws a nine-point chart into the R.id.chart container of the activity_report_bad_showchart
 * layout, with the screen held in landscape. onCreate applies fonts under R.id.Root and writes the
 * ACT_NAME extra into txtLogo. Only when extras are present does it call showChart, which builds
 * the series, configures a renderer and replaces the container's views with the new chart.
 * showChart builds the chart view on this screen; onResume records it in G.currentActivity.
 */
package com.miravo.Meditation;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.model.XYSeries;
import org.achartengine.renderer.XYMultipleSeriesRenderer;
import org.achartengine.renderer.XYMultipleSeriesRenderer.Orientation;
import org.achartengine.renderer.XYSeriesRenderer;

import java.util.Collections;
import java.util.List;

public class ActivityReportCommonShowChart extends Activity {
	private View chartView;
	/**
	 * Labels "1" to "9", indexed by the same i as the nine points in showChart.
	 */
	private String[] labels = { "1", "2", "3", "4", "5", "6", "7", "8", "9" };

	private void showChart(String actName) {
        // Only the length of this array is used: it fixes the chart at nine points, indices 0 to
        // 8, for both the series and the labels.
        int[] months = {1,2,3,4,5,6,7,8,9};
        List<Integer> summaryResultBad = null;

        XYSeries countSeries = new XYSeries("");
		for (int i = 0; i < months.length; i++) {
			countSeries.add(i, summaryResultBad.get(i));
		}
        XYMultipleSeriesDataset dataset = new XYMultipleSeriesDataset();
        dataset.addSeries(countSeries);
        XYSeriesRenderer countRenderer = new XYSeriesRenderer();
        countRenderer.a(Color.rgb(5, 96, 18));
        countRenderer.a(true);
        countRenderer.a(3.0f);
        countRenderer.b(true);
        countRenderer.b(10);
        XYMultipleSeriesRenderer renderer = new XYMultipleSeriesRenderer();
        renderer.setOrientation(Orientation.HORIZONTAL);
        renderer.setXLabels(0);

        renderer.setAxesColor(Color.rgb(5, 96, 18));
        renderer.setLabelsColor(Color.rgb(5, 96, 18));
        renderer.setChartTitle("ماه های بارداری");
        renderer.setXLabelsPadding(10.0f);
        renderer.setYTitle("تعداد");
        renderer.setYLabelsPadding(10.0f);
        renderer.setShowLegend(false);
        renderer.setGridColor(Color.rgb(7, 131, 24));
        renderer.setAxisTitleTextSize(24.0f);
        renderer.setLabelsTextSize(24.0f);
        renderer.i(false);
        renderer.setPanEnabled(false, false);
        renderer.k(false);
        renderer.setZoomEnabled(false, false);
        renderer.c(false);
        renderer.b(false);
        renderer.f(true);
        renderer.d(false);
        renderer.h(false);
        renderer.j(false);
        renderer.g(true);
        renderer.l(false);
        renderer.setLegendHeight(10);
        renderer.setXLabelsAlign(Paint.Align.CENTER);
        renderer.setYLabelsAlign(Paint.Align.RIGHT);
        // Unlike the bad-report charts, which load the BYekan.ttf asset, this chart picks its
        // typeface by name.
        renderer.setTextTypeface("sans_serif", Typeface.NORMAL);
        renderer.setYLabels(5);
        renderer.setYAxisMax((double) Collections.max(summaryResultBad));
        renderer.setXAxisMin(-1.0);
        // 9.0 matches the nine points. The bad-report charts pass 12.0, 4.0, 31.0 or the list size
        // at this call.
        renderer.setXAxisMax(9.0);
        renderer.setBarSpacing(2.0);
        renderer.setBackgroundColor(Color.TRANSPARENT);
        renderer.setMarginsColor(getResources().getColor(
                R.color.transparent_background));
        renderer.setApplyBackgroundColor(true);
        renderer.setMargins(new int[] { 24, 48, 24, 24 });

        for (int i = 0; i < months.length; i++)
			renderer.addXTextLabel(i, labels[i]);
        renderer.addSeriesRenderer(countRenderer);

        renderer.setXLabelsColor(Color.rgb(7, 131, 24));
        renderer.setLabelsColor(Color.rgb(7, 131, 24));
        renderer.setAxesColor(Color.rgb(7, 131, 24));
        renderer.setYLabelsColor(0, Color.rgb(7, 131, 24));

        LinearLayout layout = (LinearLayout) findViewById(R.id.chart);
		layout.removeAllViews();
		chartView = org.achartengine.ChartFactory.getBarChartView(
				this, dataset, renderer,
				org.achartengine.chart.BarChart.Type.DEFAULT);
		layout.addView(chartView);

		// The padding here is 12 on each side, half the 24 used by the bad-report charts.
		layout.setPadding(12, 12, 12, 12);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.activity_report_bad_showchart);

		ViewGroup rootLayout = (ViewGroup) findViewById(R.id.Root);
		G.applyFont(G.currentActivity, rootLayout);

		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

		TextView txtLogo = (TextView) findViewById(R.id.txtLogo);

		// To get the parameters of the parent activity
		Bundle extras = getIntent().getExtras();
		// Without extras, txtLogo keeps the text from the layout and no chart is drawn.
		if (extras != null) {
			String actName = extras.getString("ACT_NAME");
			txtLogo.setText(actName);
			showChart(actName);
		}
	}

	@Override
	public void onResume() {
		G.currentActivity = this;
		super.onResume();
	}
}
