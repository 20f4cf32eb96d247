/*
 * Shows charts of bad-count results for one selected activity. The charts are per activity, per
 * month, per week or per day. onCreate fills three spinners: activity names with their ids from
 * tblActBad, twelve fixed month names, and year labels cut from file names in G.meditationDir. It then
 * preselects the current month and the last year, hides the controls the report period does not
 * use, and attaches one shared item-selected listener. Each show*Chart method reads the spinner
 * selections and gets a list of counts from G.database. It turns that list into a series,
 * configures a renderer and replaces whatever is in R.id.chart with the new chart view.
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

import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.model.XYSeries;
import org.achartengine.renderer.XYMultipleSeriesRenderer;
import org.achartengine.renderer.XYMultipleSeriesRenderer.Orientation;
import org.achartengine.renderer.XYSeriesRenderer;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.TimeZone;
import ir.garlavia.persindatepicker.util.PersianCalendar;

public class ActivityReportBadShowChart extends Activity {
	private View chartView;

	Spinner yearSpinner;
	Spinner monthSpinner;
	Spinner activitySpinner;
	Button okButton;
	TextView monthText;
	TextView yearText;

	/**
	 * Set from the ReportType extra through ReportPeriod.valueOf. It stays null when the intent
	 * carries no extras, and in that case onCreate hides none of the controls.
	 */
	ReportPeriod reportType;

	/**
	 * Shared x labels "1" to "31". The month chart uses the first 12, the week chart the first 4,
	 * and the day chart index 0 plus every fifth entry.
	 */
	private String[] dayLabels = { "1", "2", "3", "4", "5", "6", "7", "8", "9",
			"10", "11", "12", "13", "14", "15", "16", "17", "18", "19", "20",
			"21", "22", "23", "24", "25", "26", "27", "28", "29", "30", "31" };
	/**
	 * Raw list of Long row ids kept in step with the activity spinner: entry i is the id for the
	 * name at spinner position i. That is why every chart casts get(position) to Long.
	 */
	ArrayList activityIds = new ArrayList();

	final void showActivityChart(String act) {
		// Point i of the series is list position i. The loop further down uses the same i to take
		// x labels from G.database.dateList, so that list needs at least as many entries as
		// this one.
		List<Integer> summaryResultBad = G.database.getYearlyCounts(
				(Long) activityIds.get(activitySpinner.getSelectedItemPosition()),
				CountKind.BAD);

        XYSeries countSeries = new XYSeries("");
		for (int i = 0; i < summaryResultBad.size(); i++) {
			countSeries.add(i, summaryResultBad.get(i));
		}
        XYMultipleSeriesDataset dataset = new XYMultipleSeriesDataset();
        dataset.addSeries(countSeries);

        // countRenderer is fully set up here and is attached to renderer only near the end of the
        // method.
        XYSeriesRenderer countRenderer = new XYSeriesRenderer();
        countRenderer.a(Color.rgb(5, 96, 18));
        countRenderer.a(true);
        countRenderer.a(3.0f);
        countRenderer.b(true);
        countRenderer.b(24.0f);
        countRenderer.b(20);

		XYMultipleSeriesRenderer renderer = new XYMultipleSeriesRenderer();
        renderer.setOrientation(Orientation.HORIZONTAL);
        renderer.setXLabels(0);
        renderer.setAxesColor(Color.rgb(5, 96, 18));
        renderer.setLabelsColor(Color.rgb(5, 96, 18));
        // The title text ends with the name currently selected in the activity spinner.
        renderer.setChartTitle(" سال های ارزیابی عمل "
				+ activitySpinner.getSelectedItem().toString());
        renderer.setXLabelsPadding(4.0f);
        renderer.setYTitle("تعداد");
        renderer.setYLabelsPadding(4.0f);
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
        renderer.setLegendHeight(20);
        renderer.setXLabelsAlign(Paint.Align.CENTER);
        renderer.setYLabelsAlign(Paint.Align.RIGHT);
        renderer.setTextTypeface(Typeface.createFromAsset(G.currentActivity.getAssets(),
                "BYekan.ttf"));
        renderer.setYLabels(5);
        renderer.setYAxisMin(0.0);
        // Collections.max throws NoSuchElementException on an empty list, so this chart needs at
        // least one count. For counts [2, 5, 1], the value passed is 5.0, next to the 0.0 on the
        // previous line.
        renderer.setYAxisMax((double) Collections.max(summaryResultBad));
        renderer.setXAxisMin(-1.0);
        // This bound follows the list size. The month, week and day charts pass fixed values of
        // 12.0, 4.0 and 31.0 here instead.
        renderer.setXAxisMax((double) summaryResultBad.size());
        renderer.setBarSpacing(4.0);
        renderer.setBackgroundColor(0);
        renderer.setMarginsColor(getResources().getColor(
                R.color.transparent_background));
        renderer.setApplyBackgroundColor(true);
        renderer.setMargins(new int[] { 24, 72, 24, 24 });
        for (int i = 0; i < summaryResultBad.size(); i++) {
			renderer.addXTextLabel(i, (String) G.database.dateList.get(i));
        }

        renderer.addSeriesRenderer(countRenderer);
        renderer.setXLabelsColor(Color.rgb(7, 131, 24));
        renderer.setLabelsColor(Color.rgb(7, 131, 24));
        renderer.setAxesColor(Color.rgb(7, 131, 24));
        renderer.setYLabelsColor(0, Color.rgb(7, 131, 24));

		LinearLayout layout = (LinearLayout) findViewById(R.id.chart);
		// Clearing the container first means only one chart is shown when this method runs again.
		layout.removeAllViews();
		chartView = org.achartengine.ChartFactory.getBarChartView(
				G.currentActivity, dataset, renderer,
				org.achartengine.chart.BarChart.Type.DEFAULT);
		layout.addView(chartView);
		layout.setPadding(24, 24, 24, 24);
	}

	final void showMonthChart(String act) {
        // The year is parsed from the selected year label. The month is the spinner position plus
        // one, so the first month name, at position 0, is sent as month 1.
        List<Integer> summaryResultBad = G.database.getMonthlyCounts(
				Integer.parseInt(yearSpinner.getSelectedItem().toString()),
				monthSpinner.getSelectedItemPosition() + 1,
				(Long) activityIds.get(activitySpinner.getSelectedItemPosition()),
				CountKind.BAD);

        XYSeries countSeries = new XYSeries("");
		// Exactly 12 entries are read whatever getMonthlyCounts returns, so the list must hold at
		// least 12. Indices 0 to 11 become points 0 to 11.
		for (int i = 0; i < 12; i++) {
			countSeries.add(i, summaryResultBad.get(i));
		}
        XYMultipleSeriesDataset dataset = new XYMultipleSeriesDataset();
        dataset.addSeries(countSeries);

        XYSeriesRenderer countRenderer = new XYSeriesRenderer();
        countRenderer.a(Color.rgb(5, 96, 18));
        countRenderer.a(true);
        countRenderer.a(3.0f);
        countRenderer.b(true);
        countRenderer.b(24.0f);
        countRenderer.b(20);

		XYMultipleSeriesRenderer renderer = new XYMultipleSeriesRenderer();
        renderer.setOrientation(Orientation.HORIZONTAL);
        renderer.setXLabels(0);
        renderer.setAxesColor(Color.rgb(5, 96, 18));
        renderer.setLabelsColor(Color.rgb(5, 96, 18));
        renderer.setChartTitle(" ماه های سال " + yearSpinner.getSelectedItem().toString());
        renderer.setXLabelsPadding(4.0f);
        renderer.setYTitle("تعداد");
        renderer.setYLabelsPadding(4.0f);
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
        renderer.setLegendHeight(20);
        renderer.setXLabelsAlign(Paint.Align.CENTER);
        renderer.setYLabelsAlign(Paint.Align.RIGHT);
        renderer.setTextTypeface(Typeface.createFromAsset(G.currentActivity.getAssets(),
                "BYekan.ttf"));
        renderer.setYLabels(5);
        renderer.setYAxisMin(0.0);
        renderer.setYAxisMax((double) Collections.max(summaryResultBad));
        renderer.setXAxisMin(-1.0);
        // 12.0 matches the twelve points added above.
        renderer.setXAxisMax(12.0);
        renderer.setBarSpacing(4.0);
        renderer.setBackgroundColor(0);
        renderer.setMarginsColor(getResources().getColor(
                R.color.transparent_background));
        renderer.setApplyBackgroundColor(true);
        renderer.setMargins(new int[] { 24, 72, 24, 24 });

        // countRenderer gets the same settings a second time, except that 10 replaces the earlier
        // 20, and only then is it attached to renderer.
        countRenderer.a(Color.rgb(5, 96, 18));
        countRenderer.a(true);
        countRenderer.a(3.0f);
        countRenderer.b(true);
        countRenderer.b(24.0f);
        countRenderer.b(10);
        // The twelve points are labelled "1" to "12" from dayLabels.
        for (int i = 0; i < 12; i++)
			renderer.addXTextLabel(i, dayLabels[i]);
        renderer.addSeriesRenderer(countRenderer);

        renderer.setXLabelsColor(Color.rgb(7, 131, 24));
        renderer.setLabelsColor(Color.rgb(7, 131, 24));
        renderer.setAxesColor(Color.rgb(7, 131, 24));
        renderer.setYLabelsColor(0, Color.rgb(7, 131, 24));

		LinearLayout layout = (LinearLayout) findViewById(R.id.chart);
		layout.removeAllViews();
		chartView = org.achartengine.ChartFactory.getBarChartView(
				G.currentActivity, dataset, renderer,
				org.achartengine.chart.BarChart.Type.DEFAULT);
		layout.addView(chartView);
		layout.setPadding(24, 24, 24, 24);
	}

	final void showWeekChart(String act) {
		// The year and month are read the same way as in showMonthChart. When the month spinner is
		// hidden, it still holds the current month preselected in onCreate.
		int year = Integer.parseInt(yearSpinner.getSelectedItem().toString());
		int month = monthSpinner.getSelectedItemPosition() + 1;

        List<Integer> summaryResultBad = G.database.getWeeklyCounts(year, month,
				(Long) activityIds.get(activitySpinner.getSelectedItemPosition()),
				CountKind.BAD);

        XYSeries countSeries = new XYSeries("");
		// Exactly four entries are read, so getWeeklyCounts must return at least four. Points 0 to 3
		// are labelled "1" to "4" further down.
		for (int i = 0; i < 4; i++) {
			countSeries.add(i, summaryResultBad.get(i));
		}
        XYMultipleSeriesDataset dataset = new XYMultipleSeriesDataset();
        dataset.addSeries(countSeries);

        XYSeriesRenderer countRenderer = new XYSeriesRenderer();
        countRenderer.a(Color.rgb(5, 96, 18));
        countRenderer.a(true);
        countRenderer.a(3.0f);
        countRenderer.b(true);
        countRenderer.b(24.0f);
        countRenderer.b(20);

		XYMultipleSeriesRenderer renderer = new XYMultipleSeriesRenderer();
        renderer.setOrientation(Orientation.HORIZONTAL);
        renderer.setXLabels(0);
        renderer.setAxesColor(Color.rgb(5, 96, 18));
        renderer.setLabelsColor(Color.rgb(5, 96, 18));
        renderer.setChartTitle(" هفته های " + monthSpinner.getSelectedItem().toString()
				+ " ماه ");
        renderer.setXLabelsPadding(4.0f);
        renderer.setYTitle("تعداد");
        renderer.setYLabelsPadding(4.0f);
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
        renderer.setLegendHeight(20);
        renderer.setXLabelsAlign(Paint.Align.CENTER);
        renderer.setYLabelsAlign(Paint.Align.RIGHT);
        renderer.setTextTypeface(Typeface.createFromAsset(G.currentActivity.getAssets(),
                "BYekan.ttf"));
        renderer.setYLabels(5);
        renderer.setYAxisMin(0.0);
        renderer.setYAxisMax((double) Collections.max(summaryResultBad));
        renderer.setXAxisMin(-1.0);
        // 4.0 matches the four points.
        renderer.setXAxisMax(4.0);
        renderer.setBarSpacing(4.0);
        renderer.setBackgroundColor(0);
        renderer.setMarginsColor(getResources().getColor(
                R.color.transparent_background));
        renderer.setApplyBackgroundColor(true);
        renderer.setMargins(new int[] { 24, 72, 24, 24 });

        countRenderer.a(Color.rgb(5, 96, 18));
        countRenderer.a(true);
        countRenderer.a(3.0f);
        countRenderer.b(true);
        countRenderer.b(24.0f);
        countRenderer.b(10);
        for (int i = 0; i < 4; i++)
			renderer.addXTextLabel(i, dayLabels[i]);
        renderer.addSeriesRenderer(countRenderer);

        renderer.setXLabelsColor(Color.rgb(7, 131, 24));
        renderer.setLabelsColor(Color.rgb(7, 131, 24));
        renderer.setAxesColor(Color.rgb(7, 131, 24));
        renderer.setYLabelsColor(0, Color.rgb(7, 131, 24));

		LinearLayout layout = (LinearLayout) findViewById(R.id.chart);
		layout.removeAllViews();
		chartView = org.achartengine.ChartFactory.getBarChartView(
				G.currentActivity, dataset, renderer,
				org.achartengine.chart.BarChart.Type.DEFAULT);
		layout.addView(chartView);
		layout.setPadding(24, 24, 24, 24);
	}

	final void showDayChart(String act) {
		int year = Integer.parseInt(yearSpinner.getSelectedItem().toString());
		int month = monthSpinner.getSelectedItemPosition() + 1;

        List<Integer> summaryResultBad = G.database.getDailyCounts(year, month,
				(Long) activityIds.get(activitySpinner.getSelectedItemPosition()),
				CountKind.BAD);

        XYSeries countSeries = new XYSeries("");
        // Unlike the month and week charts, this loop follows the returned list size, so a list of
        // 30 entries gives points 0 to 29.
        for (int i = 0; i < summaryResultBad.size(); i++) {
			countSeries.add(i, summaryResultBad.get(i));
		}
        XYMultipleSeriesDataset dataset = new XYMultipleSeriesDataset();
        dataset.addSeries(countSeries);

        XYSeriesRenderer countRenderer = new XYSeriesRenderer();
        countRenderer.a(Color.rgb(5, 96, 18));
        countRenderer.a(true);
        countRenderer.a(3.0f);
        countRenderer.b(true);
        countRenderer.b(24.0f);
        countRenderer.b(20);

		XYMultipleSeriesRenderer renderer = new XYMultipleSeriesRenderer();
        renderer.setOrientation(Orientation.HORIZONTAL);
        renderer.setXLabels(0);
        renderer.setAxesColor(Color.rgb(5, 96, 18));
        renderer.setLabelsColor(Color.rgb(5, 96, 18));
        renderer.setChartTitle(" روزهای " + monthSpinner.getSelectedItem().toString()
				+ " ماه ");
        renderer.setXLabelsPadding(4.0f);
        renderer.setYTitle("تعداد");
        renderer.setYLabelsPadding(4.0f);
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
        renderer.setLegendHeight(20);
        renderer.setXLabelsAlign(Paint.Align.CENTER);
        renderer.setYLabelsAlign(Paint.Align.RIGHT);
        renderer.setTextTypeface(Typeface.createFromAsset(G.currentActivity.getAssets(),
                "BYekan.ttf"));
        renderer.setYLabels(5);
        renderer.setYAxisMin(0.0);
        renderer.setYAxisMax((double) Collections.max(summaryResultBad));
        renderer.setXAxisMin(-1.0);
        // Fixed at 31.0 however many entries getDailyCounts returned.
        renderer.setXAxisMax(31.0);
        renderer.setBarSpacing(4.0);
        renderer.setBackgroundColor(0);
        renderer.setMarginsColor(getResources().getColor(
                R.color.transparent_background));
        renderer.setApplyBackgroundColor(true);
        renderer.setMargins(new int[] { 24, 72, 24, 24 });

        countRenderer.a(Color.rgb(5, 96, 18));
        countRenderer.a(true);
        countRenderer.a(3.0f);
        countRenderer.b(true);
        countRenderer.b(24.0f);
        countRenderer.b(10);
        // label the first day and every fifth day
        renderer.addXTextLabel(0.0, dayLabels[0]);
        // Trace: (i + 1) % 5 == 0 holds for i = 4, 9, 14, 19, 24 and 29, giving the labels "5",
        // "10", "15", "20", "25" and "30". With 31 entries, i = 30 gives 31, which is not a
        // multiple of 5, so that point gets no label.
        for (int i = 0; i < summaryResultBad.size(); i++)
			if ((i + 1) % 5 == 0)
				renderer.addXTextLabel(i, dayLabels[i]);
        renderer.addSeriesRenderer(countRenderer);

        renderer.setXLabelsColor(Color.rgb(7, 131, 24));
        renderer.setLabelsColor(Color.rgb(7, 131, 24));
        renderer.setAxesColor(Color.rgb(7, 131, 24));
        renderer.setYLabelsColor(0, Color.rgb(7, 131, 24));

		LinearLayout layout = (LinearLayout) findViewById(R.id.chart);
		layout.removeAllViews();
		// This draws a line chart, where the other three charts draw bars with
		// org.achartengine.chart.BarChart.Type.DEFAULT.
		chartView = org.achartengine.ChartFactory.getLineChartView(
				G.currentActivity, dataset, renderer);
		layout.addView(chartView);

		layout.setPadding(24, 24, 24, 24);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.activity_report_bad_showchart);

		ViewGroup rootLayout = (ViewGroup) findViewById(R.id.Root);
		G.applyFont(G.currentActivity, rootLayout);

		yearSpinner = (Spinner) findViewById(R.id.spnReportYear);
		monthSpinner = (Spinner) findViewById(R.id.spnReportMonth);
		activitySpinner = (Spinner) findViewById(R.id.spnReportActName);
		monthSpinner = (Spinner) findViewById(R.id.spnReportMonth);
		yearText = (TextView) findViewById(R.id.txtYear);
		monthText = (TextView) findViewById(R.id.txtMonth);
		okButton = (Button) findViewById(R.id.btnOK);

		// To get the parameters of the parent activity
		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			String reportTypeStr = extras.getString("ReportType");
			// Enum.valueOf throws IllegalArgumentException when the string names no ReportPeriod
			// constant. It throws NullPointerException when other extras exist but ReportType is
			// missing.
			reportType = ReportPeriod.valueOf(reportTypeStr);
		}

		// Create activity names dropdown
		List<String> activities = new ArrayList<String>(1);

		// Rows of tblActBad are read in cursor order. Each row's xName goes to the spinner list
		// and its xID_PK_ANO to activityIds in the same step, which keeps the two lists' positions
		// aligned.
		Cursor cursor = G.database.database.rawQuery(
				"select * from tblActBad", null);
		String actName;
		Long actId;
		if (cursor != null) {
			while (cursor.moveToNext()) {
				actName = cursor.getString(cursor.getColumnIndex("xName"));
				actId = cursor.getLong(cursor.getColumnIndex("xID_PK_ANO"));
				activities.add(actName);
				activityIds.add(actId);
			}
			cursor.close();
		}
		// The closed spinner uses R.layout.spinner_layout and the open list uses the platform
		// dropdown item layout. The month and year spinners use the same pair.
		ArrayAdapter<String> activityDataAdapter = new ArrayAdapter<String>(
				this, R.layout.spinner_layout, activities);
		activityDataAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		activitySpinner.setAdapter(activityDataAdapter);

		// Create month dropdown
		List<String> months = new ArrayList<String>(10);

		// The twelve entries are added in a fixed order. The chart methods turn position p into
		// month p + 1, so this order sets the month numbering.
		months.add("فروردین");
		months.add("اردیبهشت");
		months.add("خرداد");
		months.add("تیر");
		months.add("مرداد");
		months.add("شهریور");
		months.add("مهر");
		months.add("آبان");
		months.add("آذر");
		months.add("دی");
		months.add("بهمن");
		months.add("اسفند");

		// Creating adapter for spinner
		ArrayAdapter<String> monthDataAdapter = new ArrayAdapter<String>(this,
                R.layout.spinner_layout, months);

		monthDataAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		monthSpinner.setAdapter(monthDataAdapter);

		// Create year dropdown
		List<String> years = new ArrayList<String>(1);

		File dir = new File(G.meditationDir);
		// Only names accepted by BadBackupFileFilter are listed, and each one becomes one entry in
		// the year spinner, sorted so that the latest year comes last. A missing or unreadable
		// folder lists none.
		String[] dbNames = dir.list(new BadBackupFileFilter(this));
		if (dbNames == null) dbNames = new String[0];
		Arrays.sort(dbNames);
		String aDbName;
		for (int i = 0; i < dbNames.length; i++) {
			aDbName = dbNames[i];
			// Characters 12 to 15 of each accepted name become the year label, which the chart
			// methods later pass to Integer.parseInt. Each name must therefore be at least 16
			// characters long.
			years.add(aDbName.substring(12, 16));
		}

		ArrayAdapter<String> yearDataAdapter = new ArrayAdapter<String>(this,
                R.layout.spinner_layout, years);
		yearDataAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		yearSpinner.setAdapter(yearDataAdapter);

		// preselect the current Persian month and the latest year
		Time time = new Time();
		PersianCalendar calendar = new PersianCalendar();
		calendar.setTimeZone(TimeZone.getDefault());
		time.setToNow();
		calendar.set(Calendar.HOUR_OF_DAY, 16);
		calendar.set(Calendar.MINUTE, 00);
		calendar.set(Calendar.SECOND, 00);
		calendar.set(Calendar.MILLISECOND, 0);

		// android.text.format.Time keeps month zero-based (0 is January). It is passed unchanged,
		// together with the year and the day of the month.
		calendar.set(time.year, time.month, time.monthDay);
		int dayOrder = calendar.getPersianMonth();

		// calendar.getPersianMonth() minus one is used as the month spinner position, so the value is
		// expected in the range 1 to 12, matching the twelve month entries.
		monthSpinner.setSelection(dayOrder - 1);
		// Selects the last year entry, the latest year.
		yearSpinner.setSelection(yearSpinner.getCount() - 1);

		// YEAR hides both the year and the month controls, and MONTH hides only the month
		// controls. Selections were already made above, so hidden spinners still supply values to
		// the chart methods.
		if (reportType == ReportPeriod.YEAR) {
			yearSpinner.setVisibility(View.GONE);
			yearText.setVisibility(View.GONE);
			monthSpinner.setVisibility(View.GONE);
			monthText.setVisibility(View.GONE);
		} else if (reportType == ReportPeriod.MONTH) {
			monthSpinner.setVisibility(View.GONE);
			monthText.setVisibility(View.GONE);
		}

		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

		// One listener serves all three spinners and receives this activity, the activity names
		// and their adapter. onCreate itself never draws a chart.
		BadChartSpinnerListener listener = new BadChartSpinnerListener(
				this, activities, activityDataAdapter);
		activitySpinner.setOnItemSelectedListener(listener);
		yearSpinner.setOnItemSelectedListener(listener);
		monthSpinner.setOnItemSelectedListener(listener);
	}

	@Override
	public void onResume() {
		// The chart methods load BYekan.ttf through G.currentActivity.getAssets() and pass
		// G.currentActivity to the chart factory, so the assignment here is what points both at this screen.
		G.currentActivity = this;
		super.onResume();
	}
}
