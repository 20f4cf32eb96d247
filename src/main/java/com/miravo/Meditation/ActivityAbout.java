package com.miravo.Meditation;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;

/**
 * Static screen about the app; its texts come from the layout.
 */
public class ActivityAbout extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_about);
		final ViewGroup Root = (ViewGroup) findViewById(R.id.Root);
		G.applyFont(this, Root);
	}

	@Override
	public void onResume() {
		G.currentActivity = this;
		super.onResume();
	}

}
