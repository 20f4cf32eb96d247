/*
 * Builds the reward report screen. It fills a year spinner from file names in the data directory
 * and a two-option type spinner, and gives the content list a slide-in animation. It then hands
 * each spinner's selection events to a listener built with this activity. The listeners react to
 * those selections, while this class only prepares the views and their adapters. On every resume,
 * G.currentActivity is pointed back at this activity.
 */
package com.miravo.Meditation;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Spinner;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ActivityReportRewardShow extends Activity {
	/**
	 * These fields are package-private, so any class in this package that is given this activity,
	 * such as the three listeners below, can reach the spinners, the list and these collections.
	 */
	Spinner yearSpinner;
	Spinner rewardNameSpinner;
	Spinner typeSpinner;
	ListView contentList;
	ArrayList listData=new ArrayList();
	ArrayAdapter adapter;
	final List rewardNames = new ArrayList();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_report_reward_show);
		ViewGroup parentRelativeLayout = (ViewGroup) findViewById(R.id.Root);
		// During onCreate, G.currentActivity still holds whatever the last resumed activity
		// stored, because this activity's own onResume runs only after onCreate.
		G.applyFont(G.currentActivity, parentRelativeLayout);

		yearSpinner = (Spinner) this.findViewById(R.id.spnReportYear);
		rewardNameSpinner = (Spinner) this.findViewById(R.id.spnReportRewardName);
		typeSpinner = (Spinner) this.findViewById(R.id.spnReportType);
		contentList=(ListView) findViewById(R.id.lstReportRewardContent);
		
		Animation lvAnim = AnimationUtils.loadAnimation
				(G.currentActivity, R.anim.slide_in_left);

		LayoutAnimationController lac = new 
				LayoutAnimationController(lvAnim);

		// The controller applies the slide_in_left animation to each row as the list lays out its
		// children.
		contentList.setLayoutAnimation(lac);

		List years = new ArrayList();

		File folder = new File(G.meditationDir);
		// File.list returns null when the data directory is missing or unreadable; then no year is
		// listed. Sorted, the names put the latest year last.
		String[] listOfFiles = folder.list(new MeditationDbFilter(this));
		if (listOfFiles == null) listOfFiles = new String[0];
		Arrays.sort(listOfFiles);

		// The year is taken from characters 12-16 of each file name
		for (int i = 0; i < listOfFiles.length; i++) {
			// The end index is exclusive, so each name must be at least 16 characters long and
			// yields four characters. Every matching file adds one entry, so two files with the
			// same year characters give two entries.
			years.add(listOfFiles[i].substring(12, 16));
		}

		final ArrayAdapter yearArrayAdapter = new ArrayAdapter(this,
				R.layout.spinner_layout, years);
		yearArrayAdapter
		.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		yearSpinner.setAdapter(yearArrayAdapter);
		// Selects the last entry, the latest year. With no matching files the count is zero and
		// the position passed is -1.
		yearSpinner.setSelection(yearSpinner.getCount()-1);

		List types=new ArrayList();
		types.add("نمایش تمام پاداش ها");
		types.add("نمایش پاداش های تسویه نشده");
		final ArrayAdapter typeArrayAdapter = new ArrayAdapter(this,
				R.layout.spinner_layout, types);
		typeArrayAdapter
		.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		typeSpinner.setAdapter(typeArrayAdapter);

		
		RewardSpinnerSelectListener rewardSpinnerSelectListener = new RewardSpinnerSelectListener(this);
		ReportChartSelectListener yearSpinnerSelectListener = new ReportChartSelectListener(this);
		ReportListSelectListener listSelectListener=new ReportListSelectListener(this);
		
		// The listeners are attached after the adapters and the initial selection are in place,
		// and Spinner reports its selection after layout, so each listener still sees the starting
		// choice. The reward-name spinner gets the object held in yearSpinnerSelectListener, while
		// the year spinner gets the reward listener.
		rewardNameSpinner.setOnItemSelectedListener(yearSpinnerSelectListener);
		yearSpinner.setOnItemSelectedListener(rewardSpinnerSelectListener);
		typeSpinner.setOnItemSelectedListener(listSelectListener);
	}

	@Override
	public void onResume() {
		// Set before super.onResume so the shared context refers to this activity from the moment
		// it is in the foreground.
		G.currentActivity = this;
		super.onResume();
	}
}
