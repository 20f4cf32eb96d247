/*
 * Builds a landscape chart screen for one activity from tblActGood, with counts per year, per
 * month of a year, per week of a month or per day of a month. onCreate fills three spinners:
 * activities (ids kept in a parallel list), the twelve month names, and years taken from backup
 * file names. It preselects the current month and the last year, then hides the spinners the
 * chosen report period does not need. One GoodChartSpinnerListener serves all three spinners. Each
 * show method reads the selections, fetches counts from G.database with CountKind.GOOD and swaps a
 * newly built chart into the R.id.chart layout.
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

public class ActivityReportGoodShowChart extends Activity{

	/**
	 * Set from the "ReportType" extra; stays null when the intent carries no extras, and then
	 * every spinner stays visible.
	 */
	ReportPeriod reportType;
	Spinner yearSpinner;
	Spinner monthSpinner;
	Spinner activitySpinner; 
	TextView yearText;
	TextView monthText;
	Button okButton;
	private View chartView;
	/**
	 * One-based tick labels "1" to "31". The month, week and day charts all take their x labels
	 * from here by index.
	 */
	private String[] dayLabels = {"1","2","3","4","5","6","7","8","9","10","11","12","13","14","15","16","17","18","19","20","21","22",
			"23","24","25","26","27","28","29","30","31"};
	/**
	 * Parallel to the activity spinner list: the spinner position i maps to the row id at
	 * activityIds.get(i). Both lists are filled in the same loop, which keeps them aligned.
	 */
	ArrayList activityIds = new ArrayList();
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_report_good_showchart);
		
		ViewGroup contentView = (ViewGroup) findViewById(R.id.Root);
		G.applyFont(G.currentActivity, contentView);
		
		yearSpinner = (Spinner) findViewById(R.id.spnReportYear);
		monthSpinner = (Spinner) findViewById(R.id.spnReportMonth);
		activitySpinner = (Spinner) findViewById(R.id.spnReportActName);
		monthSpinner = (Spinner) findViewById(R.id.spnReportMonth);
		yearText = (TextView) findViewById(R.id.txtYear);
		monthText =  (TextView) findViewById(R.id.txtMonth);
		okButton =  (Button) findViewById(R.id.btnOK);
		
		
		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			// Enum.valueOf throws IllegalArgumentException if the extra names no ReportPeriod
			// constant, and NullPointerException if the key is absent from a non-null bundle.
			reportType = ReportPeriod.valueOf(bundle.getString("ReportType"));
		}
		
		List activityNames = new ArrayList();
		// Reads every row of tblActGood, so the spinner order follows the cursor's row order. Each
		// name goes to activityNames and its xID_PK_ANO id goes to activityIds.
		Cursor kindsCur = G.database.database.rawQuery("select * from tblActGood", null);
		if (kindsCur != null) {
			while (kindsCur.moveToNext()) {
				String act = kindsCur.getString(kindsCur.getColumnIndex("xName"));
				Long id = kindsCur.getLong(kindsCur.getColumnIndex("xID_PK_ANO"));
				activityNames.add(act);
				activityIds.add(id);
			}		

			kindsCur.close();
		}
		
		ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, R.layout.spinner_layout , activityNames);
		
		// Specify the layout to use when the list of choices appears
		dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		// Apply the adapter to the spinner
		
		activitySpinner.setAdapter(dataAdapter);
		
		// Fixed order of twelve month names; the chart methods turn a spinner position into a
		// month number by adding 1, so position 0 is month 1.
		List<String> MonthsOfYear = new ArrayList<String>();
		MonthsOfYear.add("فروردین"); 
		MonthsOfYear.add("اردیبهشت");
		MonthsOfYear.add("خرداد");
		MonthsOfYear.add("تیر");
		MonthsOfYear.add("مرداد");
		MonthsOfYear.add("شهریور");
		MonthsOfYear.add("مهر");
		MonthsOfYear.add("آبان");
		MonthsOfYear.add("آذر");
		MonthsOfYear.add("دی");
		MonthsOfYear.add("بهمن");
		MonthsOfYear.add("اسفند");

		ArrayAdapter<String> monthAdapter = new ArrayAdapter<String>(this, R.layout.spinner_layout, MonthsOfYear);

		monthAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		monthSpinner.setAdapter(monthAdapter);

		List YearsList = new ArrayList();

		// Year choices come only from files in G.meditationDir that pass GoodBackupFileFilter. The
		// year spinner text is later parsed with Integer.parseInt, so these four characters must
		// be digits.
		File backupDir = new File(G.meditationDir);
		String[] children = backupDir.list(new GoodBackupFileFilter(this));
		// A missing or unreadable folder lists no year; sorted, the latest year comes last.
		if (children == null) children = new String[0];
		Arrays.sort(children);
		
		// The year is taken from characters 12..16 of each backup file name
		for (int i = 0; i < children.length; i++)
		{
			// No duplicates are removed: two backup files from the same year produce two identical
			// spinner entries.
			String YearOfFile = children[i].substring(12, 16);
			YearsList.add(YearOfFile);
		}
				
		
		ArrayAdapter<String> yearAdapter = new ArrayAdapter<String>(this, R.layout.spinner_layout ,YearsList);
		yearAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		yearSpinner.setAdapter(yearAdapter);
		
		Time now = new Time();
        PersianCalendar mDate = new PersianCalendar();
        mDate.setTimeZone(TimeZone.getDefault());
        now.setToNow();
        // The time fields are fixed at 16:00:00.000 before the date from now (year, 0-based Time
        // month, day of month) is applied.
        mDate.set(Calendar.HOUR_OF_DAY,16);
        mDate.set(Calendar.MINUTE,0);
        mDate.set(Calendar.SECOND, 0);
        mDate.set(Calendar.MILLISECOND,0);
        mDate.set(now.year, now.month, now.monthDay);
        
        int month = mDate.getPersianMonth();
        
        // The value is used as a 1-based month: for example 3 selects spinner position 2, the
        // third name in MonthsOfYear.
        monthSpinner.setSelection(month-1);
        // Preselects the last entry of the year spinner, the latest year.
        yearSpinner.setSelection(yearSpinner.getCount()-1);
        
		// YEAR hides both year and month selectors, MONTH hides only the month selector; any other
		// value, including null, leaves all selectors visible.
		if (reportType == ReportPeriod.YEAR) {
			yearSpinner.setVisibility(View.GONE);
			yearText.setVisibility(View.GONE);
			
			monthSpinner.setVisibility(View.GONE);
			monthText.setVisibility(View.GONE);
		}
		else if (reportType == ReportPeriod.MONTH) {
			monthSpinner.setVisibility(View.GONE);
			monthText.setVisibility(View.GONE);
		}
		
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		
		// One listener instance serves all three spinners, so a change in any of them reaches the
		// same object, which also holds the activity names and adapter.
		GoodChartSpinnerListener spl = new GoodChartSpinnerListener(this, activityNames, dataAdapter);
		activitySpinner.setOnItemSelectedListener(spl);
		yearSpinner.setOnItemSelectedListener(spl);
		monthSpinner.setOnItemSelectedListener(spl);
	}

	/**
	 * Charts the selected activity's counts per year. The activity id comes from activityIds at
	 * the activity spinner's position; the actName argument is not read.
	 */
	final void showActivityChart(String actName){
		List result = G.database.getYearlyCounts((Long)activityIds.get(activitySpinner.getSelectedItemPosition()), CountKind.GOOD);	
		
		// Creating an  XYSeries
		org.achartengine.model.XYSeries countSeries = new org.achartengine.model.XYSeries("");
		
		// Each count is passed with its list index as x, so index 0 is the first entry returned by
		// getYearlyCounts.
		for (int i=0; i<result.size(); i++) {
			countSeries.add(i, (Integer)result.get(i));
		}
		
		// Creating a dataset to hold each series
		org.achartengine.model.XYMultipleSeriesDataset dataset = new org.achartengine.model.XYMultipleSeriesDataset();
		// Adding XYSeries to the dataset
		dataset.addSeries(countSeries);

		
		// Creating XYSeriesRenderer to customize the series
		org.achartengine.renderer.XYSeriesRenderer videoSeriesRenderer = new org.achartengine.renderer.XYSeriesRenderer();
		videoSeriesRenderer.a(Color.rgb(0x05, 0x60, 0x12));
		videoSeriesRenderer.a(true);
		videoSeriesRenderer.a(3f);
		videoSeriesRenderer.b(true);
		videoSeriesRenderer.b(24f);
		videoSeriesRenderer.b(20);
		
		// Creating a XYMultipleSeriesRenderer to customize the whole chart
		org.achartengine.renderer.XYMultipleSeriesRenderer r = new org.achartengine.renderer.XYMultipleSeriesRenderer();
		r.setOrientation(org.achartengine.renderer.XYMultipleSeriesRenderer.Orientation.HORIZONTAL);
		r.setXLabels(Color.TRANSPARENT);
		r.setAxesColor(Color.rgb(0x05, 0x60, 0x12));
		r.setLabelsColor(Color.rgb(0x05, 0x60, 0x12));

		// The title joins a fixed prefix with the selected activity name.
		r.setChartTitle(" سال های ارزیابی عمل " + activitySpinner.getSelectedItem().toString());
		r.setXLabelsPadding(4f);
		r.setYTitle("تعداد");
		r.setYLabelsPadding(4f);

		r.setShowLegend(false);
		r.setGridColor(Color.rgb(0x07, 0x83, 0x18));
		r.setAxisTitleTextSize(24f);
		r.setLabelsTextSize(24f);
		r.i(false);
		
		r.setPanEnabled(false, false);
		r.k(false);
		r.setZoomEnabled(false, false);
		r.c(false);
		r.b(false);
		r.f(true);
		r.d(false);
		r.h(false);
		r.j(false);
		r.g(true);
		r.l(false);
		
		r.setLegendHeight(20);
		r.setXLabelsAlign(Paint.Align.CENTER);
		r.setYLabelsAlign(Paint.Align.RIGHT);
		
		// The font is loaded from assets through G.currentActivity each time a chart is built;
		// onResume sets that field to this activity.
		r.setTextTypeface(Typeface.createFromAsset(G.currentActivity.getAssets(), "BYekan.ttf"));
		
		r.setYLabels(5);
		r.setYAxisMin(0.0);
		// The largest count is passed on: for counts [3, 7, 2] the value is 7.0.
		r.setYAxisMax((double) ((Integer) Collections.max(result)).intValue());
		// With three years the x indices run 0 to 2; -1.0 here and result.size() below (3.0) lie
		// one step beyond each end.
		r.setXAxisMin(-1.0);
		
		r.setXAxisMax((double) result.size());
		
		r.setBarSpacing(4.0);
		r.setBackgroundColor(Color.TRANSPARENT);
		r.setMarginsColor(this.getResources().getColor(R.color.transparent_background));
		r.setApplyBackgroundColor(true);
		r.setMargins(new int[] { 24, 72, 24, 24 });
		for (int i = 0; i < result.size(); i++)
			r.addXTextLabel(i, (String)G.database.dateList.get(i));
		
		r.addSeriesRenderer(videoSeriesRenderer);

		r.setXLabelsColor(Color.rgb(0x07, 0x83, 0x18));
		r.setLabelsColor(Color.rgb(0x07, 0x83, 0x18));
		r.setAxesColor(Color.rgb(0x07, 0x83, 0x18));
		r.setYLabelsColor(0, Color.rgb(0x07, 0x83, 0x18));

		LinearLayout chartLayout = (LinearLayout) findViewById(R.id.chart);
		// Clearing the layout first means repeated calls replace the chart rather than stacking a
		// second one beside it.
		chartLayout.removeAllViews();
		
		chartView = org.achartengine.ChartFactory.getBarChartView(G.currentActivity, dataset, r, org.achartengine.chart.BarChart.Type.DEFAULT);
		
		chartLayout.addView(chartView);
		
		chartLayout.setPadding(24, 24, 24, 24);
	}
	/**
	 * Charts twelve monthly counts for the selected year and activity. The year comes from parsing
	 * the year spinner text, and the month is the month spinner position plus 1.
	 */
	final void showMonthsChart(String actName){
		List result = G.database.getMonthlyCounts(Integer.parseInt(yearSpinner.getSelectedItem().toString()), 
												  monthSpinner.getSelectedItemPosition() + 1,
												  (Long)activityIds.get(activitySpinner.getSelectedItemPosition()),
												  CountKind.GOOD);	

		// Creating an  XYSeries
		org.achartengine.model.XYSeries countSeries = new org.achartengine.model.XYSeries("");

		// Reads exactly twelve entries, so getMonthlyCounts must return at least twelve or get
		// throws IndexOutOfBoundsException.
		for (int i=0; i<12; i++) {
			countSeries.add(i, (Integer)result.get(i));
		}

		// Creating a dataset to hold each series
		org.achartengine.model.XYMultipleSeriesDataset dataset = new org.achartengine.model.XYMultipleSeriesDataset();
		// Adding XYSeries to the dataset
		dataset.addSeries(countSeries);


		// Creating XYSeriesRenderer to customize the series
		org.achartengine.renderer.XYSeriesRenderer videoSeriesRenderer = new org.achartengine.renderer.XYSeriesRenderer();
		videoSeriesRenderer.a(Color.rgb(0x05, 0x60, 0x12));
		videoSeriesRenderer.a(true);
		videoSeriesRenderer.a(3f);
		videoSeriesRenderer.b(true);
		videoSeriesRenderer.b(24f);
		videoSeriesRenderer.b(20);

		// Creating a XYMultipleSeriesRenderer to customize the whole chart
		org.achartengine.renderer.XYMultipleSeriesRenderer r = new org.achartengine.renderer.XYMultipleSeriesRenderer();
		r.setOrientation(org.achartengine.renderer.XYMultipleSeriesRenderer.Orientation.HORIZONTAL);
		r.setXLabels(Color.TRANSPARENT);
		
		r.setAxesColor(Color.rgb(0x05, 0x60, 0x12));
		r.setLabelsColor(Color.rgb(0x05, 0x60, 0x12));

		// The title uses the selected year text.
		r.setChartTitle(" ماه های سال " + yearSpinner.getSelectedItem().toString());
		r.setXLabelsPadding(4f);
		r.setYTitle("تعداد");
		r.setYLabelsPadding(4f);

		r.setShowLegend(false);
		r.setGridColor(Color.rgb(0x07, 0x83, 0x18));
		r.setAxisTitleTextSize(24f);
		r.setLabelsTextSize(24f);
		r.i(false);
		
		r.setPanEnabled(false, false);
		r.k(false);
		r.setZoomEnabled(false, false);
		r.c(false);
		r.b(false);
		r.f(true);
		r.d(false);
		r.h(false);
		r.j(false);
		r.g(true);
		r.l(false);
		
		r.setLegendHeight(20);
		r.setXLabelsAlign(Paint.Align.CENTER);
		r.setYLabelsAlign(Paint.Align.RIGHT);

		r.setTextTypeface(Typeface.createFromAsset(G.currentActivity.getAssets(), "BYekan.ttf"));

		r.setYLabels(5);
		r.setYAxisMin(0.0);
		r.setYAxisMax((double) ((Integer) Collections.max(result)).intValue());
		r.setXAxisMin(-1.0);
		// Fixed 12.0 matches the twelve x indices 0 to 11, one beyond the last index, just as -1.0
		// lies one before the first.
		r.setXAxisMax(12.0);
		r.setBarSpacing(4.0);
		r.setBackgroundColor(Color.TRANSPARENT);
		r.setMarginsColor(this.getResources().getColor(R.color.transparent_background));
		r.setApplyBackgroundColor(true);
		r.setMargins(new int[] { 24, 72, 24, 24 });
				
		videoSeriesRenderer.a(Color.rgb(0x05, 0x60, 0x12));
		videoSeriesRenderer.a(true);
		videoSeriesRenderer.a(3f);
		videoSeriesRenderer.b(true);
		videoSeriesRenderer.b(24f);
		videoSeriesRenderer.b(10);
		
		// Months are labelled "1" to "12" from dayLabels[0..11].
		for (int i = 0; i < 12; i++)
			r.addXTextLabel(i, dayLabels[i]);
		
		r.addSeriesRenderer(videoSeriesRenderer);

		r.setXLabelsColor(Color.rgb(0x07, 0x83, 0x18));
		r.setLabelsColor(Color.rgb(0x07, 0x83, 0x18));
		r.setAxesColor(Color.rgb(0x07, 0x83, 0x18));
		r.setYLabelsColor(0, Color.rgb(0x07, 0x83, 0x18));

		LinearLayout chartLayout = (LinearLayout) findViewById(R.id.chart);
		chartLayout.removeAllViews();
		
		chartView = org.achartengine.ChartFactory.getBarChartView(G.currentActivity, dataset, r, org.achartengine.chart.BarChart.Type.DEFAULT);
		
		chartLayout.addView(chartView);
		
		chartLayout.setPadding(24, 24, 24, 24);
	}
	/**
	 * Charts four weekly counts for the selected year, month and activity, with the same year
	 * parsing and 1-based month as showMonthsChart.
	 */
	final void showWeeksChart(String actName){
		List result = G.database.getWeeklyCounts(Integer.parseInt(yearSpinner.getSelectedItem().toString()), 
												  monthSpinner.getSelectedItemPosition() + 1,
												  (Long)activityIds.get(activitySpinner.getSelectedItemPosition()),
												  CountKind.GOOD);
		// Creating an  XYSeries
		org.achartengine.model.XYSeries countSeries = new org.achartengine.model.XYSeries("");

		// Exactly four entries are read; a shorter list from getWeeklyCounts throws
		// IndexOutOfBoundsException.
		for (int i=0; i<4; i++) {
			countSeries.add(i, (Integer)result.get(i));
		}

		// Creating a dataset to hold each series
		org.achartengine.model.XYMultipleSeriesDataset dataset = new org.achartengine.model.XYMultipleSeriesDataset();
		// Adding XYSeries to the dataset
		dataset.addSeries(countSeries);


		// Creating XYSeriesRenderer to customize the series
		org.achartengine.renderer.XYSeriesRenderer videoSeriesRenderer = new org.achartengine.renderer.XYSeriesRenderer();
		videoSeriesRenderer.a(Color.rgb(0x05, 0x60, 0x12));
		videoSeriesRenderer.a(true);
		videoSeriesRenderer.a(3f);
		videoSeriesRenderer.b(true);
		videoSeriesRenderer.b(24f);
		videoSeriesRenderer.b(20);

		// Creating a XYMultipleSeriesRenderer to customize the whole chart
		org.achartengine.renderer.XYMultipleSeriesRenderer r = new org.achartengine.renderer.XYMultipleSeriesRenderer();
		r.setOrientation(org.achartengine.renderer.XYMultipleSeriesRenderer.Orientation.HORIZONTAL);
		r.setXLabels(Color.TRANSPARENT);
		
		r.setAxesColor(Color.rgb(0x05, 0x60, 0x12));
		r.setLabelsColor(Color.rgb(0x05, 0x60, 0x12));

		// The title includes the selected month name.
		r.setChartTitle(" هفته های " + monthSpinner.getSelectedItem().toString() + " ماه ");
		r.setXLabelsPadding(4f);
		r.setYTitle("تعداد");
		r.setYLabelsPadding(4f);

		r.setShowLegend(false);
		r.setGridColor(Color.rgb(0x07, 0x83, 0x18));
		r.setAxisTitleTextSize(24f);
		r.setLabelsTextSize(24f);
		r.i(false);
		
		r.setPanEnabled(false, false);
		r.k(false);
		r.setZoomEnabled(false, false);
		r.c(false);
		r.b(false);
		r.f(true);
		r.d(false);
		r.h(false);
		r.j(false);
		r.g(true);
		r.l(false);
		
		r.setLegendHeight(20);
		r.setXLabelsAlign(Paint.Align.CENTER);
		r.setYLabelsAlign(Paint.Align.RIGHT);

		r.setTextTypeface(Typeface.createFromAsset(G.currentActivity.getAssets(), "BYekan.ttf"));

		r.setYLabels(5);
		r.setYAxisMin(0.0);
		r.setYAxisMax((double) ((Integer) Collections.max(result)).intValue());
		r.setXAxisMin(-1.0);
		// 4.0 lies one past the last week index 3.
		r.setXAxisMax(4.0);
		r.setBarSpacing(4.0);
		r.setBackgroundColor(Color.TRANSPARENT);
		r.setMarginsColor(this.getResources().getColor(R.color.transparent_background));
		r.setApplyBackgroundColor(true);
		r.setMargins(new int[] { 24, 72, 24, 24 });
				
		videoSeriesRenderer.a(Color.rgb(0x05, 0x60, 0x12));
		videoSeriesRenderer.a(true);
		videoSeriesRenderer.a(3f);
		videoSeriesRenderer.b(true);
		videoSeriesRenderer.b(24f);
		videoSeriesRenderer.b(10);
		
		// Weeks are labelled "1" to "4" from the first four dayLabels.
		for (int i = 0; i < 4; i++)
			r.addXTextLabel(i, dayLabels[i]);
		
		r.addSeriesRenderer(videoSeriesRenderer);

		r.setXLabelsColor(Color.rgb(0x07, 0x83, 0x18));
		r.setLabelsColor(Color.rgb(0x07, 0x83, 0x18));
		r.setAxesColor(Color.rgb(0x07, 0x83, 0x18));
		r.setYLabelsColor(0, Color.rgb(0x07, 0x83, 0x18));

		LinearLayout chartLayout = (LinearLayout) findViewById(R.id.chart);
		chartLayout.removeAllViews();
		
		chartView = org.achartengine.ChartFactory.getBarChartView(G.currentActivity, dataset, r, org.achartengine.chart.BarChart.Type.DEFAULT);
		
		chartLayout.addView(chartView);
		
		chartLayout.setPadding(24, 24, 24, 24);		
	}
	
	/**
	 * Charts daily counts for the selected year, month and activity; unlike the month and week
	 * charts, it plots however many entries getDailyCounts returns.
	 */
	final void showDaysChart(String actName){
		List result = G.database.getDailyCounts(Integer.parseInt(yearSpinner.getSelectedItem().toString()), 
												  monthSpinner.getSelectedItemPosition() + 1,
												  (Long)activityIds.get(activitySpinner.getSelectedItemPosition()),
												  CountKind.GOOD);
		// Creating an  XYSeries
		org.achartengine.model.XYSeries countSeries = new org.achartengine.model.XYSeries("");

		for (int i=0; i<result.size(); i++) {
			countSeries.add(i, (Integer)result.get(i));
		}

		// Creating a dataset to hold each series
		org.achartengine.model.XYMultipleSeriesDataset dataset = new org.achartengine.model.XYMultipleSeriesDataset();
		// Adding XYSeries to the dataset
		dataset.addSeries(countSeries);


		// Creating XYSeriesRenderer to customize the series
		org.achartengine.renderer.XYSeriesRenderer videoSeriesRenderer = new org.achartengine.renderer.XYSeriesRenderer();
		videoSeriesRenderer.a(Color.rgb(0x05, 0x60, 0x12));
		videoSeriesRenderer.a(true);
		videoSeriesRenderer.a(3f);
		videoSeriesRenderer.b(true);
		videoSeriesRenderer.b(24f);
		videoSeriesRenderer.b(20);

		// Creating a XYMultipleSeriesRenderer to customize the whole chart
		org.achartengine.renderer.XYMultipleSeriesRenderer r = new org.achartengine.renderer.XYMultipleSeriesRenderer();
		r.setOrientation(org.achartengine.renderer.XYMultipleSeriesRenderer.Orientation.HORIZONTAL);
		r.setXLabels(Color.TRANSPARENT);
		
		r.setAxesColor(Color.rgb(0x05, 0x60, 0x12));
		r.setLabelsColor(Color.rgb(0x05, 0x60, 0x12));

		r.setChartTitle(" روزهای " + monthSpinner.getSelectedItem().toString() + " ماه ");
		r.setXLabelsPadding(4f);
		r.setYTitle("تعداد");
		r.setYLabelsPadding(4f);

		r.setShowLegend(false);
		r.setGridColor(Color.rgb(0x07, 0x83, 0x18));
		r.setAxisTitleTextSize(24f);
		r.setLabelsTextSize(24f);
		r.i(false);
		
		r.setPanEnabled(false, false);
		r.k(false);
		r.setZoomEnabled(false, false);
		r.c(false);
		r.b(false);
		r.f(true);
		r.d(false);
		r.h(false);
		r.j(false);
		r.g(true);
		r.l(false);
		
		r.setLegendHeight(20);
		r.setXLabelsAlign(Paint.Align.CENTER);
		r.setYLabelsAlign(Paint.Align.RIGHT);

		r.setTextTypeface(Typeface.createFromAsset(G.currentActivity.getAssets(), "BYekan.ttf"));

		r.setYLabels(5);
		r.setYAxisMin(0.0);
		r.setYAxisMax((double) ((Integer) Collections.max(result)).intValue());
		r.setXAxisMin(-1.0);
		// 31.0 is passed whatever the month's length, so a 30-day month still uses the same fixed
		// bound.
		r.setXAxisMax(31.0);
		r.setBarSpacing(4.0);
		r.setBackgroundColor(Color.TRANSPARENT);
		r.setMarginsColor(this.getResources().getColor(R.color.transparent_background));
		r.setApplyBackgroundColor(true);
		r.setMargins(new int[] { 24, 72, 24, 24 });
				
		videoSeriesRenderer.a(Color.rgb(0x05, 0x60, 0x12));
		videoSeriesRenderer.a(true);
		videoSeriesRenderer.a(3f);
		videoSeriesRenderer.b(true);
		videoSeriesRenderer.b(24f);
		videoSeriesRenderer.b(10);
				
		// Label the first day and every fifth day
		r.addXTextLabel( 0.0, dayLabels[0]);
		// Only indices whose one-based day is a multiple of five get a label: with 31 entries, i =
		// 4, 9, 14, 19, 24 and 29 get "5" to "30", and index 0 keeps "1" from above.
		for (int i = 0; i < result.size(); i++)
			if ((i+1) % 5 == 0)
				r.addXTextLabel(i, dayLabels[i]);
		
		r.addSeriesRenderer(videoSeriesRenderer);

		r.setXLabelsColor(Color.rgb(0x07, 0x83, 0x18));
		r.setLabelsColor(Color.rgb(0x07, 0x83, 0x18));
		r.setAxesColor(Color.rgb(0x07, 0x83, 0x18));
		r.setYLabelsColor(0, Color.rgb(0x07, 0x83, 0x18));

		LinearLayout chartLayout = (LinearLayout) findViewById(R.id.chart);
		chartLayout.removeAllViews();
		
		// This chart call takes three arguments, leaving out the fourth argument that the other
		// three show methods pass.
		chartView = org.achartengine.ChartFactory.getLineChartView(G.currentActivity, dataset, r);
		
		chartLayout.addView(chartView);
		
		chartLayout.setPadding(24, 24, 24, 24);
		
	}
	@Override
	public void onResume() {
		// The assignment comes before super.onResume, so G.currentActivity already names this
		// activity during the rest of the resume.
		G.currentActivity = this;
    	super.onResume();
	}

	
}
