/*
 * Shows two choices, a reward report and a penalty report, each as a text and an image. Both views
 * of a choice share one click listener, built from this activity and those two views, so tapping
 * the text or the image does the same thing.
 */
package com.miravo.Meditation;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class ActivityReportRewardPenalty extends Activity {

	ArrayList rewardItems = new ArrayList();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_report_reward_penalty);
		final ViewGroup mContainerView = (ViewGroup) findViewById(R.id.Root);
		G.applyFont(G.currentActivity, mContainerView);
		TextView txtReportRewardShow = (TextView) findViewById(R.id.txtReportRewardShow);
		ImageView imgReportRewardShow = (ImageView) findViewById(R.id.imgReportRewardShow);
		TextView txtReportPenaltyShow = (TextView) findViewById(R.id.txtReportPenaltyShow);
		ImageView imgReportPenaltyShow = (ImageView) findViewById(R.id.imgReportPenaltyShow);

		ReportRewardShowClickListener rewardClickListener = new ReportRewardShowClickListener(this, txtReportRewardShow, imgReportRewardShow);
		txtReportRewardShow.setOnClickListener(rewardClickListener);
		imgReportRewardShow.setOnClickListener(rewardClickListener);
		ReportPenaltyShowClickListener penaltyClickListener = new ReportPenaltyShowClickListener(this, txtReportPenaltyShow, imgReportPenaltyShow);
		txtReportPenaltyShow.setOnClickListener(penaltyClickListener);
		imgReportPenaltyShow.setOnClickListener(penaltyClickListener);

	}

	@Override
	public void onResume() {
		// Keeps G.currentActivity pointing at this screen while it is in the
		// foreground.
		G.currentActivity = this;
		super.onResume();
	}

}
