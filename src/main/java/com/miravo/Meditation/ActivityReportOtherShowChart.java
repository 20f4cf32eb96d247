/*
 * Shows a bar chart of counts for one entry of tblActOther, by year, month, week or day. onCreate
 * fills three spinners: act names from tblActOther (with their ids kept in actIds at the same
 * index), the twelve Persian months, and years cut from backup file names. It then hides the
 * spinners the chosen ReportPeriod does not need and attaches one listener to all three. Each draw
 * method reads the selected act, year and month, asks G.database for counts of kind
 * OTHER, builds a one-series dataset and renderer, and puts the result in the chart layout in
 * place of any earlier chart. The draw methods take assets and the chart context from
 * G.currentActivity, which onResume points at this activity.
 */
package com.miravo.Meditation;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.format.Time;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.TimeZone;
import ir.garlavia.persindatepicker.util.PersianCalendar;

public class ActivityReportOtherShowChart extends Activity {

	Spinner yearSpinner;
	Spinner monthSpinner;
	Spinner actSpinner;
	TextView yearLabel;
	TextView monthLabel;
	Button okButton;
	/**
	 * Set from the ReportType extra; it stays null when the intent carries no extras, and then
	 * onCreate hides no spinner.
	 */
	ReportPeriod reportType;
	/**
	 * Entry i is the number i + 1 as text, e.g. index 4 holds "5"; the month and week charts reuse
	 * the first 12 and first 4 entries.
	 */
	private String[] dayLabels = new String[] { "1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14", "15", "16", "17", "18", "19", "20", "21", "22", "23", "24", "25", "26", "27", "28", "29", "30", "31" };

	/**
	 * Row ids from column xID_PK_ANO, in the same order as the names in the act spinner. The draw
	 * methods index it with actSpinner's selected position, so both lists must be filled together
	 * and in step.
	 */
	ArrayList actIds = new ArrayList();

	/**
	 * Holds the most recently drawn chart; each draw method overwrites it.
	 */
	private View chartView;

	/**
	 * Draws one bar per entry from getYearlyCounts for the selected act. Year and month spinners are
	 * not read here, which matches onCreate hiding both for ReportPeriod.YEAR.
	 */
	final void drawYearChart(String backupFile) {

		// The act spinner position indexes actIds, e.g. selecting the third act looks up
		// actIds.get(2).
		List<Integer> yearItems = G.database.getYearlyCounts((Long) actIds.get(actSpinner.getSelectedItemPosition()), CountKind.OTHER);

		org.achartengine.model.XYSeries series = new org.achartengine.model.XYSeries("");

		// Counts are passed in list order with their index, so the first year returned sits at
		// index 0.
		for (int i = 0; i < yearItems.size(); i++) {
			series.add(i, yearItems.get(i).intValue());

		}
		org.achartengine.model.XYMultipleSeriesDataset dataset = new org.achartengine.model.XYMultipleSeriesDataset();
		dataset.addSeries(series);

		org.achartengine.renderer.XYSeriesRenderer seriesRenderer = new org.achartengine.renderer.XYSeriesRenderer();

		// Two greens are used throughout: rgb(5, 96, 18) and the lighter rgb(7, 131, 24).
		seriesRenderer.a(Color.rgb(5, 96, 18));

		seriesRenderer.a(true);
		seriesRenderer.a(3.0F);
		seriesRenderer.b(true);
		seriesRenderer.b(24.0F);
		seriesRenderer.b(20);

		org.achartengine.renderer.XYMultipleSeriesRenderer MyChartRenderer = new org.achartengine.renderer.XYMultipleSeriesRenderer();

		MyChartRenderer.setOrientation(org.achartengine.renderer.XYMultipleSeriesRenderer.Orientation.HORIZONTAL);
		MyChartRenderer.setXLabels(0);
		MyChartRenderer.setAxesColor(Color.rgb(5, 96, 18));
		MyChartRenderer.setLabelsColor(Color.rgb(5, 96, 18));
		// The title joins a fixed phrase with the selected act name, so it follows the act spinner
		// on every redraw.
		MyChartRenderer.setChartTitle(" سال های ارزیابی عمل " + actSpinner.getSelectedItem().toString());
		MyChartRenderer.setXLabelsPadding(4.0F);
		MyChartRenderer.setYTitle("تعداد");
		MyChartRenderer.setYLabelsPadding(4.0F);
		MyChartRenderer.setShowLegend(false);
		MyChartRenderer.setGridColor(Color.rgb(7, 131, 24));
		MyChartRenderer.setAxisTitleTextSize(24.0F);
		MyChartRenderer.setLabelsTextSize(24.0F);
		MyChartRenderer.i(false);
		MyChartRenderer.setPanEnabled(false, false);
		MyChartRenderer.k(false);
		MyChartRenderer.setZoomEnabled(false, false);
		MyChartRenderer.c(false);
		MyChartRenderer.b(false);
		MyChartRenderer.f(true);

		MyChartRenderer.d(false);
		MyChartRenderer.h(false);
		MyChartRenderer.j(false);
		MyChartRenderer.g(true);
		MyChartRenderer.l(false);
		MyChartRenderer.setLegendHeight(20);
		MyChartRenderer.setXLabelsAlign(Paint.Align.CENTER);
		MyChartRenderer.setYLabelsAlign(Paint.Align.RIGHT);
		// The BYekan.ttf asset is loaded again on every draw; createFromAsset throws a
		// RuntimeException if the asset is missing.
		Typeface typeface = Typeface.createFromAsset(G.currentActivity.getAssets(), "BYekan.ttf");
		MyChartRenderer.setTextTypeface(typeface);
		MyChartRenderer.setYLabels(5);

		MyChartRenderer.setYAxisMin(0.0);
		// Collections.max throws NoSuchElementException on an empty list, so getYearlyCounts must
		// return at least one count.
		MyChartRenderer.setYAxisMax((double) Collections.max(yearItems).intValue());
		MyChartRenderer.setXAxisMin(-1.0);
		// This value follows how many years came back, e.g. 3 years gives 3.0; the month, week and
		// day charts pass fixed 12, 4 and 31 here instead.
		MyChartRenderer.setXAxisMax((double) yearItems.size());
		MyChartRenderer.setBarSpacing(4.0);
		MyChartRenderer.setBackgroundColor(0);
		MyChartRenderer.setMarginsColor(getResources().getColor(R.color.transparent_background));
		MyChartRenderer.setApplyBackgroundColor(true);
		MyChartRenderer.setMargins(new int[] { 24, 72, 24, 24 });

		for (int i = 0; i < yearItems.size(); i++) {
			// Labels come from G.database.dateList by the same index, so that list needs
			// at least as many entries as yearItems or get throws IndexOutOfBoundsException.
			MyChartRenderer.addXTextLabel(i, (String) G.database.dateList.get(i));

		}

		/// Bar Specific Properties
		MyChartRenderer.addSeriesRenderer(seriesRenderer);
		MyChartRenderer.setXLabelsColor(Color.rgb(7, 131, 24));
		MyChartRenderer.setLabelsColor(Color.rgb(7, 131, 24));
		MyChartRenderer.setAxesColor(Color.rgb(7, 131, 24));
		MyChartRenderer.setYLabelsColor(0, Color.rgb(7, 131, 24));

		LinearLayout ll = (LinearLayout) findViewById(R.id.chart);
		// Clearing the layout first makes a redraw replace the old chart instead of adding a
		// second one beside it.
		ll.removeAllViews();
		chartView = org.achartengine.ChartFactory.getBarChartView(G.currentActivity, dataset, MyChartRenderer, org.achartengine.chart.BarChart.Type.DEFAULT);
		ll.addView(chartView);
		ll.setPadding(24, 24, 24, 24);

	}

	/**
	 * Draws twelve bars for the chosen year and the selected act.
	 */
	final void drawMonthChart(String backupFile) {

		// Spinner positions are 0-based, so +1 gives the month number, e.g. position 0 gives 1.
		// The year is parsed from the spinner text, so a year string that is not all digits makes
		// Integer.parseInt throw NumberFormatException.
		List<Integer> monthItems = G.database.getMonthlyCounts(Integer.parseInt(yearSpinner.getSelectedItem().toString()), monthSpinner.getSelectedItemPosition() + 1, (Long) actIds.get(actSpinner.getSelectedItemPosition()),
				CountKind.OTHER);

		org.achartengine.model.XYSeries series = new org.achartengine.model.XYSeries("");

		// Exactly 12 entries are read, so getMonthlyCounts must return at least 12 or get throws
		// IndexOutOfBoundsException.
		for (int i = 0; i < 12; i++) {
			series.add(i, monthItems.get(i).intValue());

		}
		org.achartengine.model.XYMultipleSeriesDataset dataset = new org.achartengine.model.XYMultipleSeriesDataset();
		dataset.addSeries(series);

		org.achartengine.renderer.XYSeriesRenderer seriesRenderer = new org.achartengine.renderer.XYSeriesRenderer();

		seriesRenderer.a(Color.rgb(5, 96, 18));

		seriesRenderer.a(true);
		seriesRenderer.a(3.0F);
		seriesRenderer.b(true);
		seriesRenderer.b(24.0F);
		seriesRenderer.b(20);

		org.achartengine.renderer.XYMultipleSeriesRenderer MyChartRenderer = new org.achartengine.renderer.XYMultipleSeriesRenderer();

		MyChartRenderer.setOrientation(org.achartengine.renderer.XYMultipleSeriesRenderer.Orientation.HORIZONTAL);
		MyChartRenderer.setXLabels(0);
		MyChartRenderer.setAxesColor(Color.rgb(5, 96, 18));
		MyChartRenderer.setLabelsColor(Color.rgb(5, 96, 18));
		MyChartRenderer.setChartTitle(" ماه های سال " + yearSpinner.getSelectedItem().toString());
		MyChartRenderer.setXLabelsPadding(4.0F);
		MyChartRenderer.setYTitle("تعداد");
		MyChartRenderer.setYLabelsPadding(4.0F);
		MyChartRenderer.setShowLegend(false);
		MyChartRenderer.setGridColor(Color.rgb(7, 131, 24));
		MyChartRenderer.setAxisTitleTextSize(24.0F);
		MyChartRenderer.setLabelsTextSize(24.0F);
		MyChartRenderer.i(false);
		MyChartRenderer.setPanEnabled(false, false);
		MyChartRenderer.k(false);
		MyChartRenderer.setZoomEnabled(false, false);
		MyChartRenderer.c(false);
		MyChartRenderer.b(false);
		MyChartRenderer.f(true);

		MyChartRenderer.d(false);
		MyChartRenderer.h(false);
		MyChartRenderer.j(false);
		MyChartRenderer.g(true);
		MyChartRenderer.l(false);
		MyChartRenderer.setLegendHeight(20);
		MyChartRenderer.setXLabelsAlign(Paint.Align.CENTER);
		MyChartRenderer.setYLabelsAlign(Paint.Align.RIGHT);
		Typeface typeface = Typeface.createFromAsset(G.currentActivity.getAssets(), "BYekan.ttf");
		MyChartRenderer.setTextTypeface(typeface);
		MyChartRenderer.setYLabels(5);

		MyChartRenderer.setYAxisMin(0.0);
		MyChartRenderer.setYAxisMax((double) Collections.max(monthItems).intValue());
		MyChartRenderer.setXAxisMin(-1.0);
		MyChartRenderer.setXAxisMax(12.0);
		MyChartRenderer.setBarSpacing(4.0);
		MyChartRenderer.setBackgroundColor(0);
		MyChartRenderer.setMarginsColor(getResources().getColor(R.color.transparent_background));
		MyChartRenderer.setApplyBackgroundColor(true);
		MyChartRenderer.setMargins(new int[] { 24, 72, 24, 24 });

		// Repeats the series renderer settings made above on the same object; only the final call
		// differs, passing 10 where the first pass passed 20.
		seriesRenderer.a(Color.rgb(5, 96, 18));

		seriesRenderer.a(true);
		seriesRenderer.a(3.0F);
		seriesRenderer.b(true);
		seriesRenderer.b(24.0F);
		seriesRenderer.b(10);

		// The twelve positions take the texts "1" to "12" from dayLabels, not month names.
		for (int i = 0; i < 12; i++) {
			MyChartRenderer.addXTextLabel(i, dayLabels[i]);

		}
		/// Bar Specific Properties
		MyChartRenderer.addSeriesRenderer(seriesRenderer);
		MyChartRenderer.setXLabelsColor(Color.rgb(7, 131, 24));
		MyChartRenderer.setLabelsColor(Color.rgb(7, 131, 24));
		MyChartRenderer.setAxesColor(Color.rgb(7, 131, 24));
		MyChartRenderer.setYLabelsColor(0, Color.rgb(7, 131, 24));

		LinearLayout ll = (LinearLayout) findViewById(R.id.chart);
		ll.removeAllViews();
		chartView = org.achartengine.ChartFactory.getBarChartView(G.currentActivity, dataset, MyChartRenderer, org.achartengine.chart.BarChart.Type.DEFAULT);
		ll.addView(chartView);
		ll.setPadding(24, 24, 24, 24);

	}

	/**
	 * Draws four bars for the chosen year, month and act; the title names the month from the
	 * spinner text.
	 */
	final void drawWeekChart(String backupFile) {

		List<Integer> weekItems = G.database.getWeeklyCounts(Integer.parseInt(yearSpinner.getSelectedItem().toString()), monthSpinner.getSelectedItemPosition() + 1, (Long) actIds.get(actSpinner.getSelectedItemPosition()),
				CountKind.OTHER);

		org.achartengine.model.XYSeries series = new org.achartengine.model.XYSeries("");

		// Only the first four counts are used, so getWeeklyCounts must return at least four.
		for (int i = 0; i < 4; i++) {
			series.add(i, weekItems.get(i).intValue());

		}
		org.achartengine.model.XYMultipleSeriesDataset dataset = new org.achartengine.model.XYMultipleSeriesDataset();
		dataset.addSeries(series);

		org.achartengine.renderer.XYSeriesRenderer seriesRenderer = new org.achartengine.renderer.XYSeriesRenderer();

		seriesRenderer.a(Color.rgb(5, 96, 18));

		seriesRenderer.a(true);
		seriesRenderer.a(3.0F);
		seriesRenderer.b(true);
		seriesRenderer.b(24.0F);
		seriesRenderer.b(20);

		org.achartengine.renderer.XYMultipleSeriesRenderer MyChartRenderer = new org.achartengine.renderer.XYMultipleSeriesRenderer();

		MyChartRenderer.setOrientation(org.achartengine.renderer.XYMultipleSeriesRenderer.Orientation.HORIZONTAL);
		MyChartRenderer.setXLabels(0);
		MyChartRenderer.setAxesColor(Color.rgb(5, 96, 18));
		MyChartRenderer.setLabelsColor(Color.rgb(5, 96, 18));
		MyChartRenderer.setChartTitle(" هفته های " + monthSpinner.getSelectedItem().toString() + " ماه ");
		MyChartRenderer.setXLabelsPadding(4.0F);
		MyChartRenderer.setYTitle("تعداد");
		MyChartRenderer.setYLabelsPadding(4.0F);
		MyChartRenderer.setShowLegend(false);
		MyChartRenderer.setGridColor(Color.rgb(7, 131, 24));
		MyChartRenderer.setAxisTitleTextSize(24.0F);
		MyChartRenderer.setLabelsTextSize(24.0F);
		MyChartRenderer.i(false);
		MyChartRenderer.setPanEnabled(false, false);
		MyChartRenderer.k(false);
		MyChartRenderer.setZoomEnabled(false, false);
		MyChartRenderer.c(false);
		MyChartRenderer.b(false);
		MyChartRenderer.f(true);

		MyChartRenderer.d(false);
		MyChartRenderer.h(false);
		MyChartRenderer.j(false);
		MyChartRenderer.g(true);
		MyChartRenderer.l(false);
		MyChartRenderer.setLegendHeight(20);
		MyChartRenderer.setXLabelsAlign(Paint.Align.CENTER);
		MyChartRenderer.setYLabelsAlign(Paint.Align.RIGHT);
		Typeface typeface = Typeface.createFromAsset(G.currentActivity.getAssets(), "BYekan.ttf");
		MyChartRenderer.setTextTypeface(typeface);
		MyChartRenderer.setYLabels(5);

		MyChartRenderer.setYAxisMin(0.0);
		MyChartRenderer.setYAxisMax((double) Collections.max(weekItems).intValue());
		MyChartRenderer.setXAxisMin(-1.0);
		MyChartRenderer.setXAxisMax(4.0);
		MyChartRenderer.setBarSpacing(4.0);
		MyChartRenderer.setBackgroundColor(0);
		MyChartRenderer.setMarginsColor(getResources().getColor(R.color.transparent_background));
		MyChartRenderer.setApplyBackgroundColor(true);
		MyChartRenderer.setMargins(new int[] { 24, 72, 24, 24 });

		seriesRenderer.a(Color.rgb(5, 96, 18));

		seriesRenderer.a(true);
		seriesRenderer.a(3.0F);
		seriesRenderer.b(true);
		seriesRenderer.b(24.0F);
		seriesRenderer.b(10);

		// The four positions take the texts "1" to "4".
		for (int i = 0; i < 4; i++) {
			MyChartRenderer.addXTextLabel(i, dayLabels[i]);

		}
		/// Bar Specific Properties
		MyChartRenderer.addSeriesRenderer(seriesRenderer);
		MyChartRenderer.setXLabelsColor(Color.rgb(7, 131, 24));
		MyChartRenderer.setLabelsColor(Color.rgb(7, 131, 24));
		MyChartRenderer.setAxesColor(Color.rgb(7, 131, 24));
		MyChartRenderer.setYLabelsColor(0, Color.rgb(7, 131, 24));

		LinearLayout ll = (LinearLayout) findViewById(R.id.chart);
		ll.removeAllViews();
		chartView = org.achartengine.ChartFactory.getBarChartView(G.currentActivity, dataset, MyChartRenderer, org.achartengine.chart.BarChart.Type.DEFAULT);
		ll.addView(chartView);
		ll.setPadding(24, 24, 24, 24);

	}

	/**
	 * Draws one bar per count from getDailyCounts for the chosen year, month and act. Unlike the
	 * month and week charts, both loops follow the list size rather than a fixed count.
	 */
	final void drawDayChart(String backupFile) {

		List<Integer> dayItems = G.database.getDailyCounts(Integer.parseInt(yearSpinner.getSelectedItem().toString()), monthSpinner.getSelectedItemPosition() + 1, (Long) actIds.get(actSpinner.getSelectedItemPosition()),
				CountKind.OTHER);

		org.achartengine.model.XYSeries series = new org.achartengine.model.XYSeries("");

		for (int i = 0; i < dayItems.size(); i++) {
			series.add(i, dayItems.get(i).intValue());

		}
		org.achartengine.model.XYMultipleSeriesDataset dataset = new org.achartengine.model.XYMultipleSeriesDataset();
		dataset.addSeries(series);

		org.achartengine.renderer.XYSeriesRenderer seriesRenderer = new org.achartengine.renderer.XYSeriesRenderer();

		seriesRenderer.a(Color.rgb(5, 96, 18));

		seriesRenderer.a(true);
		seriesRenderer.a(3.0F);
		seriesRenderer.b(true);
		seriesRenderer.b(24.0F);
		seriesRenderer.b(20);

		org.achartengine.renderer.XYMultipleSeriesRenderer MyChartRenderer = new org.achartengine.renderer.XYMultipleSeriesRenderer();

		MyChartRenderer.setOrientation(org.achartengine.renderer.XYMultipleSeriesRenderer.Orientation.HORIZONTAL);
		MyChartRenderer.setXLabels(0);
		MyChartRenderer.setAxesColor(Color.rgb(5, 96, 18));
		MyChartRenderer.setLabelsColor(Color.rgb(5, 96, 18));
		MyChartRenderer.setChartTitle(" روزهای " + monthSpinner.getSelectedItem().toString() + " ماه ");
		MyChartRenderer.setXLabelsPadding(4.0F);
		MyChartRenderer.setYTitle("تعداد");
		MyChartRenderer.setYLabelsPadding(4.0F);
		MyChartRenderer.setShowLegend(false);
		MyChartRenderer.setGridColor(Color.rgb(7, 131, 24));
		MyChartRenderer.setAxisTitleTextSize(24.0F);
		MyChartRenderer.setLabelsTextSize(24.0F);
		MyChartRenderer.i(false);
		MyChartRenderer.setPanEnabled(false, false);
		MyChartRenderer.k(false);
		MyChartRenderer.setZoomEnabled(false, false);
		MyChartRenderer.c(false);
		MyChartRenderer.b(false);
		MyChartRenderer.f(true);

		MyChartRenderer.d(false);
		MyChartRenderer.h(false);
		MyChartRenderer.j(false);
		MyChartRenderer.g(true);
		MyChartRenderer.l(false);
		MyChartRenderer.setLegendHeight(20);
		MyChartRenderer.setXLabelsAlign(Paint.Align.CENTER);
		MyChartRenderer.setYLabelsAlign(Paint.Align.RIGHT);
		Typeface typeface = Typeface.createFromAsset(G.currentActivity.getAssets(), "BYekan.ttf");
		MyChartRenderer.setTextTypeface(typeface);
		MyChartRenderer.setYLabels(5);

		MyChartRenderer.setYAxisMin(0.0);
		MyChartRenderer.setYAxisMax((double) Collections.max(dayItems).intValue());
		MyChartRenderer.setXAxisMin(-1.0);
		// 31.0 is passed whatever number of days came back, so a 30-day month gets the same value.
		MyChartRenderer.setXAxisMax(31.0);
		MyChartRenderer.setBarSpacing(4.0);
		MyChartRenderer.setBackgroundColor(0);
		MyChartRenderer.setMarginsColor(getResources().getColor(R.color.transparent_background));
		MyChartRenderer.setApplyBackgroundColor(true);
		MyChartRenderer.setMargins(new int[] { 24, 72, 24, 24 });

		seriesRenderer.a(Color.rgb(5, 96, 18));

		seriesRenderer.a(true);
		seriesRenderer.a(3.0F);
		seriesRenderer.b(true);
		seriesRenderer.b(24.0F);
		seriesRenderer.b(10);

		// Day 1 is labeled on its own because the loop below only labels indexes where i + 1 is a
		// multiple of 5.
		MyChartRenderer.addXTextLabel(0.0, dayLabels[0]);

		// label the first day and every fifth day
		for (int i = 0; i < dayItems.size(); i++) {
			// For 31 counts this labels i = 4, 9, 14, 19, 24 and 29 with "5" to "30", so the axis
			// reads 1, 5, 10, 15, 20, 25, 30. dayItems must not exceed 31 entries, the length of
			// dayLabels.
			if ((i + 1) % 5 == 0)
				MyChartRenderer.addXTextLabel(i, dayLabels[i]);
		}

		/// Bar Specific Properties
		MyChartRenderer.addSeriesRenderer(seriesRenderer);
		MyChartRenderer.setXLabelsColor(Color.rgb(7, 131, 24));
		MyChartRenderer.setLabelsColor(Color.rgb(7, 131, 24));
		MyChartRenderer.setAxesColor(Color.rgb(7, 131, 24));
		MyChartRenderer.setYLabelsColor(0, Color.rgb(7, 131, 24));

		LinearLayout ll = (LinearLayout) findViewById(R.id.chart);
		ll.removeAllViews();
		chartView = org.achartengine.ChartFactory.getLineChartView(G.currentActivity, dataset, MyChartRenderer);
		ll.addView(chartView);
		ll.setPadding(24, 24, 24, 24);

	}

	/**
	 * Fills the three spinners, selects the current month and the last listed year, sets
	 * visibility by report type, and registers the chart listener last.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_report_other_showchart);
		final ViewGroup mContainerView = (ViewGroup) findViewById(R.id.Root);
		G.applyFont(G.currentActivity, mContainerView);
		yearSpinner = (Spinner) findViewById(R.id.spnReportYear);
		monthSpinner = (Spinner) findViewById(R.id.spnReportMonth);
		actSpinner = (Spinner) findViewById(R.id.spnReportActName);
		monthSpinner = (Spinner) findViewById(R.id.spnReportMonth);
		yearLabel = (TextView) findViewById(R.id.txtYear);
		monthLabel = (TextView) findViewById(R.id.txtMonth);
		okButton = (Button) findViewById(R.id.btnOK);
		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			// valueOf needs the extra to hold the exact name of a ReportPeriod constant; any other
			// text throws IllegalArgumentException.
			reportType = ReportPeriod.valueOf(extras.getString("ReportType"));
		}

		List actList = new ArrayList();
		String s;

		s = "select * from tblActOther";
		// Every row of tblActOther is read; each row adds its xName to actList and its xID_PK_ANO
		// to actIds, keeping both at the same index.
		Cursor cur = G.database.database.rawQuery(s, null);
		if (cur != null) {
			while (cur.moveToNext()) {
				String dataValueName = cur.getString(cur.getColumnIndex("xName"));
				Long fileName = cur.getLong(cur.getColumnIndex("xID_PK_ANO"));
				actList.add(dataValueName);
				actIds.add(fileName);
			}
			cur.close();
		}

		ArrayAdapter<String> actAdapter = new ArrayAdapter(this, R.layout.spinner_layout, actList);
		actAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		actSpinner.setAdapter(actAdapter);

		List monthList = new ArrayList();

		// Twelve month names in calendar order; the draw methods turn the selected position into a
		// 1-based month number.
		monthList.add("فروردین");
		monthList.add("اردیبهشت");
		monthList.add("خرداد");
		monthList.add("تیر");
		monthList.add("مرداد");
		monthList.add("شهریور");
		monthList.add("مهر");
		monthList.add("آبان");
		monthList.add("آذر");
		monthList.add("دی");
		monthList.add("بهمن");
		monthList.add("اسفند");

		ArrayAdapter<String> monthAdapter = new ArrayAdapter(this, R.layout.spinner_layout, monthList);
		monthAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		monthSpinner.setAdapter(monthAdapter);

		List yearList = new ArrayList();
		// Years come from names of files in G.meditationDir that OtherBackupFileFilter
		// accepts. Each such name needs at least 16 characters, since substring(12, 16) throws
		// StringIndexOutOfBoundsException otherwise. A missing or unreadable folder lists no year;
		// sorted, the latest year comes last.
		String[] files = new File(G.meditationDir).list(new OtherBackupFileFilter(this));
		if (files == null) files = new String[0];
		Arrays.sort(files);
		for (int i = 0; i < files.length; i++) {
			String fileName = files[i];
			// the year part of the backup file name
			String dataValueName = fileName.substring(12, 16);
			yearList.add(dataValueName);
		}
		ArrayAdapter<String> yearAdapter = new ArrayAdapter(this, R.layout.spinner_layout, yearList);
		yearAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		yearSpinner.setAdapter(yearAdapter);

		Time curTime = new Time();
		PersianCalendar pc = new PersianCalendar();
		TimeZone tz = TimeZone.getDefault();
		pc.setTimeZone(tz);
		curTime.setToNow();
		pc.set(Calendar.HOUR_OF_DAY, 16);
		pc.set(Calendar.MINUTE, 0);
		pc.set(Calendar.SECOND, 0);
		pc.set(Calendar.MILLISECOND, 0);
		// Time.month is 0-based, like Calendar months, so today's year, month and day are passed
		// to pc.set unchanged.
		pc.set(curTime.year, curTime.month, curTime.monthDay);
		int curMonth = pc.getPersianMonth(); // current Persian month, starting at 1
		// Converts the 1-based month to a spinner position, e.g. month 1 selects position 0.
		monthSpinner.setSelection(curMonth - 1);
		// Selects the last year, the latest.
		yearSpinner.setSelection(yearSpinner.getCount() - 1);

		// YEAR hides both year and month controls, MONTH hides only the month ones, and any other
		// value, including null, leaves all visible.
		if (reportType == ReportPeriod.YEAR) {
			yearSpinner.setVisibility(View.GONE);
			yearLabel.setVisibility(View.GONE);
			monthSpinner.setVisibility(View.GONE);
			monthLabel.setVisibility(View.GONE);
		} else if (reportType == ReportPeriod.MONTH) {
			monthSpinner.setVisibility(View.GONE);
			monthLabel.setVisibility(View.GONE);
		}
		// The screen is held in landscape while this report is open.
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

		// One listener instance serves all three spinners, so a change in any of them reaches the
		// same object, which also gets the act names and their adapter.
		OtherChartSpinnerListener chartSpinnerListener = new OtherChartSpinnerListener(this, actList, actAdapter);

		actSpinner.setOnItemSelectedListener(chartSpinnerListener);
		yearSpinner.setOnItemSelectedListener(chartSpinnerListener);
		monthSpinner.setOnItemSelectedListener(chartSpinnerListener);

	}

	@Override
	public void onResume() {
		// Points G.currentActivity at this activity; the draw methods take assets and
		// the chart context from it.
		G.currentActivity = this;
		super.onResume();
	}

}
