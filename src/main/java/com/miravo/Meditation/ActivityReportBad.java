/*
 * Builds the bad-report menu screen, where a year, a month, a week and a day option each pair a
 * caption with an icon. Each period gets one listener instance, set on both of its views, so a tap
 * on either view runs the same handler. What happens on a click is up to the four listener
 * classes, which receive this activity and both views.
 */
package com.miravo.Meditation;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

public class ActivityReportBad extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.activity_report_bad);

		ViewGroup rootLayout = (ViewGroup) findViewById(R.id.Root);
		G.applyFont(G.currentActivity, rootLayout);

		TextView txtYear = (TextView) findViewById(R.id.txtReportYear);
		ImageView imgYear = (ImageView) findViewById(R.id.imgReportYear);
		TextView txtMonth = (TextView) findViewById(R.id.txtReportMonth);
		ImageView imgMonth = (ImageView) findViewById(R.id.imgReportMonth);
		TextView txtWeek = (TextView) findViewById(R.id.txtReportWeek);
		ImageView imgWeek = (ImageView) findViewById(R.id.imgReportWeek);
		TextView txtDay = (TextView) findViewById(R.id.txtReportDay);
		ImageView imgDay = (ImageView) findViewById(R.id.imgReportDay);

		// The same listener object is set on the caption and the icon, so the two views of a
		// period behave the same. Each period uses its own listener class.
		BadChartYearListener yearLst = new BadChartYearListener(this, txtYear,
				imgYear);
		txtYear.setOnClickListener(yearLst);
		imgYear.setOnClickListener(yearLst);

		BadChartMonthListener monthLst = new BadChartMonthListener(this,
				txtMonth, imgMonth);
		txtMonth.setOnClickListener(monthLst);
		imgMonth.setOnClickListener(monthLst);

		BadChartWeekListener weekLst = new BadChartWeekListener(this, txtWeek,
				imgWeek);
		txtWeek.setOnClickListener(weekLst);
		imgWeek.setOnClickListener(weekLst);

		BadChartDayListener dayLst = new BadChartDayListener(this, txtDay,
				imgDay);
		txtDay.setOnClickListener(dayLst);
		imgDay.setOnClickListener(dayLst);
	}

	@Override
	public void onResume() {
		// G.currentActivity is assigned before super.onResume, so code running during resume
		// already sees this screen as current.
		G.currentActivity = this;
		super.onResume();
	}
}
