/*
 * Click handler that launches ActivityActBad. Each click builds an Intent with the same three
 * fixed string extras (TXT_TITLE, FILE_NAME, IMG_NAME) and passes it on together with the two
 * views kept from construction.
 */
package com.miravo.Meditation;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

class ActActBadListener implements View.OnClickListener{
	final ActivityAct activity;
	private final  TextView txtInfo;
	private final  ImageView imgFrameBack;
	ActActBadListener(ActivityAct activity,
		TextView txtInfo,
		ImageView imgFrameBack) {
			this.activity = activity;
			this.txtInfo = txtInfo;
			this.imgFrameBack = imgFrameBack;
	}
	@Override
	public void onClick(View view) {
		// G.currentActivity is passed as the Context that the Intent's target class is resolved
		// against.
		Intent intent1 = new Intent(G.currentActivity,
			ActivityActBad.class);
		intent1.putExtra("TXT_TITLE", "محاسبه اعمال بد");
		intent1.putExtra("FILE_NAME", "rec/common");
		intent1.putExtra("IMG_NAME", "img_dailyact");
		// Launching goes through G.animateTransition, which also receives the info text and background
		// image views.
		G.animateTransition(txtInfo, imgFrameBack, intent1);
	}
}
