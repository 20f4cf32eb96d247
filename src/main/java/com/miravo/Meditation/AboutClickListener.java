/*
 * Starts ActivityAbout with an explicit intent sent through G.currentActivity whenever the attached view
 * is clicked.
 */
package com.miravo.Meditation;

import android.content.Intent;
import android.view.View;

class AboutClickListener implements View.OnClickListener{
	final ActivityMain main;

	AboutClickListener(ActivityMain activityMain) {
		this.main = activityMain;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(G.currentActivity,ActivityAbout.class);  
		G.currentActivity.startActivity(intent);
	}

}
