/*
 * Sends a view intent for a market: URI built from the running app's package name, so the store
 * app can show this app's page.
 */
package com.miravo.Meditation;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the app's page in the store.
 */
class RateAppClickListener implements View.OnClickListener {
	final ActivityMain activity;

	RateAppClickListener(ActivityMain activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName()));
		activity.startActivity(intent);
	}
}
