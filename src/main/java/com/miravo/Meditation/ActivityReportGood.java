/*
 * Shows a menu of four report entries (year, month, week, day) and connects each entry to its own
 * chart listener. The layout is styled first, then the text and image views of each entry are
 * bound to one listener built from this activity and that pair. The GoodChart*Listener classes
 * decide what a tap opens.
 */
package com.miravo.Meditation;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

public class ActivityReportGood extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_report_good);
		
		// G.applyFont receives G.currentActivity, which here still holds the previously
		// resumed activity, because this class stores itself there only in onResume.
		ViewGroup contentView = (ViewGroup) findViewById(R.id.Root);
		G.applyFont(G.currentActivity, contentView);
		
		TextView txtReportYear = (TextView) findViewById(R.id.txtReportYear);
		ImageView imgReportYear = (ImageView) findViewById(R.id.imgReportYear);
		
		TextView txtReportMonth = (TextView) findViewById(R.id.txtReportMonth);
		ImageView imgReportMonth = (ImageView) findViewById(R.id.imgReportMonth);
		
		TextView txtReportWeek = (TextView) findViewById(R.id.txtReportWeek);
		ImageView imgReportWeek = (ImageView) findViewById(R.id.imgReportWeek);
		
		TextView txtReportDay = (TextView) findViewById(R.id.txtReportDay);
		ImageView imgReportDay = (ImageView) findViewById(R.id.imgReportDay);
		
		
		// The text and image of a row share one listener instance, so tapping either view of the
		// row has the same effect.
		GoodChartYearListener cyl = new GoodChartYearListener(this, txtReportYear, imgReportYear);
		
		txtReportYear.setOnClickListener(cyl);
		imgReportYear.setOnClickListener(cyl);
		
		GoodChartMonthListener cml = new GoodChartMonthListener(this, txtReportMonth, imgReportMonth);
		
		txtReportMonth.setOnClickListener(cml);
		imgReportMonth.setOnClickListener(cml);
		
		GoodChartWeekListener cwl = new GoodChartWeekListener(this, txtReportWeek, imgReportWeek);
		
		txtReportWeek.setOnClickListener(cwl);
		imgReportWeek.setOnClickListener(cwl);
		
		GoodChartDayListener cdl = new GoodChartDayListener(this, txtReportDay, imgReportDay);
		
		txtReportDay.setOnClickListener(cdl);
		imgReportDay.setOnClickListener(cdl);		
	}

	@Override
	public void onResume() {
		// Stores this activity in G.currentActivity each time it returns to the front, so later
		// readers of that field see this screen.
		G.currentActivity = this;
    	super.onResume();
	}

	
}
