/*
 * Shows a list of penalties picked by year, name and filter. onCreate fills the year spinner from
 * backup file names and the type spinner with two fixed options, all penalties or only unsettled
 * ones. It then wires three listeners, each given this activity: a year change goes to
 * PenaltyNameSpinnerListener, a name change to PenaltyReportSpinnerListener and a type change to
 * PenaltyReportSpinnerAltListener. The name spinner, the list contents, penaltyIds and
 * penaltyItems are not filled here.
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

public class ActivityReportPenaltyShow extends Activity {

	ListView contentList;
	Spinner yearSpinner;
	Spinner penaltyNameSpinner;
	Spinner penaltyTypeSpinner;
	ArrayAdapter contentAdapter;
	ArrayList penaltyIds = new ArrayList();

	final List penaltyItems = new ArrayList();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_report_penalty_show);
		final ViewGroup mContainerView = (ViewGroup) findViewById(R.id.Root);
		G.applyFont(G.currentActivity, mContainerView);
		yearSpinner = (Spinner) findViewById(R.id.spnReportYear);
		penaltyNameSpinner = (Spinner) findViewById(R.id.spnReportPenaltyName);
		penaltyTypeSpinner = (Spinner) findViewById(R.id.spnReportType);
		contentList = (ListView) findViewById(R.id.lstReportPenaltyContent);
		// Each row of the list slides in from the left when the list lays out its children.
		Animation animation = AnimationUtils.loadAnimation(G.currentActivity, R.anim.slide_in_left);
		LayoutAnimationController controller = new LayoutAnimationController(animation);
		contentList.setLayoutAnimation(controller);
		final List yearList = new ArrayList();
		// Only names accepted by PenaltyShowBackupFileFilter are listed; each needs at least 16
		// characters for substring(12, 16). A missing or unreadable folder lists no year. The names
		// differ only in their year digits, so sorting puts the latest year last.
		String[] files = new File(G.meditationDir).list(new PenaltyShowBackupFileFilter(this));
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
		// Selects the latest year, the last after sorting.
		yearSpinner.setSelection(yearSpinner.getCount() - 1);

		List typeList = new ArrayList();
		typeList.add("نمایش تمام جریمه ها");
		typeList.add("نمایش جریمه های تسویه نشده");
		ArrayAdapter<String> typeAdapter = new ArrayAdapter(this, R.layout.spinner_layout, typeList);
		typeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		penaltyTypeSpinner.setAdapter(typeAdapter);

		PenaltyNameSpinnerListener penaltyNameSpinnerListener = new PenaltyNameSpinnerListener(this);
		PenaltyReportSpinnerListener penaltyReportSpinnerListener = new PenaltyReportSpinnerListener(this);
		PenaltyReportSpinnerAltListener penaltyReportSpinnerAltListener = new PenaltyReportSpinnerAltListener(this);
		penaltyNameSpinner.setOnItemSelectedListener(penaltyReportSpinnerListener);
		yearSpinner.setOnItemSelectedListener(penaltyNameSpinnerListener);
		penaltyTypeSpinner.setOnItemSelectedListener(penaltyReportSpinnerAltListener);

	}

	@Override
	public void onResume() {
		G.currentActivity = this;
		super.onResume();
	}

}
