/*
 * Shows the year, month, week and day report entries of the Other screen and binds each entry's
 * text and image to one matching OtherChart*Listener. That listener receives this activity and the
 * pair, and decides what a tap opens.
 */
package com.miravo.Meditation;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

public class ActivityReportOther extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_report_other);
		
		ViewGroup contentView = (ViewGroup) findViewById(R.id.Root);
		// G.currentActivity still holds the previously resumed activity here, since this class
		// assigns itself only in onResume.
		G.applyFont(G.currentActivity, contentView);
		
		TextView txtReportYear = (TextView) findViewById(R.id.txtReportYear);
		ImageView imgReportYear = (ImageView) findViewById(R.id.imgReportYear);
		
		TextView txtReportMonth = (TextView) findViewById(R.id.txtReportMonth);
		ImageView imgReportMonth = (ImageView) findViewById(R.id.imgReportMonth);
		
		TextView txtReportWeek = (TextView) findViewById(R.id.txtReportWeek);
		ImageView imgReportWeek = (ImageView) findViewById(R.id.imgReportWeek);
		
		TextView txtReportDay = (TextView) findViewById(R.id.txtReportDay);
		ImageView imgReportDay = (ImageView) findViewById(R.id.imgReportDay);
		
		
		// Each row's label and icon share a listener instance, so a tap on either behaves the
		// same.
		OtherChartYearListener cyl = new OtherChartYearListener(this, txtReportYear, imgReportYear);
		
		txtReportYear.setOnClickListener(cyl);
		imgReportYear.setOnClickListener(cyl);
		
		OtherChartMonthListener cml = new OtherChartMonthListener(this, txtReportMonth, imgReportMonth);
		
		txtReportMonth.setOnClickListener(cml);
		imgReportMonth.setOnClickListener(cml);
		
		OtherChartWeekListener cwl = new OtherChartWeekListener(this, txtReportWeek, imgReportWeek);
		
		txtReportWeek.setOnClickListener(cwl);
		imgReportWeek.setOnClickListener(cwl);
		
		OtherChartDayListener cdl = new OtherChartDayListener(this, txtReportDay, imgReportDay);
		
		txtReportDay.setOnClickListener(cdl);
		imgReportDay.setOnClickListener(cdl);		

	}
	@Override
	public void onResume() {
		// Makes this activity the one G.currentActivity refers to whenever it comes to the front
		// again.
		G.currentActivity = this;
    	super.onResume();
	}
	
}
