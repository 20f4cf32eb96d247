/*
 * Click handler on the acts screen. It builds an intent for ActivityActGood that carries a title,
 * a file path and an image name as extras. It then passes the intent, with the tapped text and
 * image views, to G.animateTransition instead of starting it directly.
 */
package com.miravo.Meditation;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

class GoodActsClickListener implements View.OnClickListener {
	final ActivityAct activity;
	private final TextView textView;
	private final ImageView imageView;
	
	GoodActsClickListener(ActivityAct activity, TextView textView, ImageView imageView) {
		this.activity = activity;
		this.textView = textView;
		this.imageView = imageView;
	}

	@Override
	public void onClick(View v) {
		Intent newIntent = new Intent(G.currentActivity,
				ActivityActGood.class);
		newIntent.putExtra("TXT_TITLE", "محاسبه اعمال خوب");
		newIntent.putExtra("FILE_NAME", "rec/common");
		newIntent.putExtra("IMG_NAME", "img_dailyact");

		G.animateTransition(textView, imageView, newIntent);
	}
}
