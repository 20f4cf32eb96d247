/*
 * Sets up the score report menu as four text-and-image pairs for year, month, week and day. Each
 * pair shares one click listener, built with this activity and both of the pair's views, so
 * tapping either the text or the image reaches the same handler.
 */
package com.miravo.Meditation;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

public class ActivityReportScore extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_report_score);

		ViewGroup parentRelativeLayout = (ViewGroup) findViewById(R.id.Root);
		// G.currentActivity here is still the previously resumed activity, because onResume,
		// which updates it, runs after onCreate.
		G.applyFont(G.currentActivity, parentRelativeLayout);

		final TextView yearReport = (TextView) findViewById(R.id.txtReportYear);
		final ImageView yearImage = (ImageView) findViewById(R.id.imgReportYear);
		final TextView monthReport = (TextView) findViewById(R.id.txtReportMonth);
		final ImageView monthImage = (ImageView) findViewById(R.id.imgReportMonth);
		final TextView weekReport = (TextView) findViewById(R.id.txtReportWeek);
		final ImageView weekImage = (ImageView) findViewById(R.id.imgReportWeek);
		final TextView dayReport = (TextView) findViewById(R.id.txtReportDay);
		final ImageView dayImage = (ImageView) findViewById(R.id.imgReportDay);
		
		// One instance serves both views of a pair rather than one per view, and each listener
		// receives the pair's text and image.
		final ReportScoreYearClickListener yearClickListener= new ReportScoreYearClickListener(this,yearReport,yearImage);
		yearReport.setOnClickListener(yearClickListener);
		yearImage.setOnClickListener(yearClickListener);

		final ReportScoreMonthClickListener monthClickListener= new ReportScoreMonthClickListener(this,monthReport,monthImage);
		monthReport.setOnClickListener(monthClickListener);
		monthImage.setOnClickListener(monthClickListener);
		
		final ReportScoreWeekClickListener weekClickListener=new ReportScoreWeekClickListener(this,weekReport,weekImage);
		weekReport.setOnClickListener(weekClickListener);
		weekImage.setOnClickListener(weekClickListener);
		
		final ReportScoreDayClickListener dayClickListener =new ReportScoreDayClickListener(this,dayReport,dayImage);
		dayReport.setOnClickListener(dayClickListener);
		dayImage.setOnClickListener(dayClickListener);
	}



	@Override
	public void onResume() {
		// Runs before super.onResume so the shared context already points here once the activity
		// is resumed.
		G.currentActivity = this;
		super.onResume();

	}
}
