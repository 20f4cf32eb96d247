/*
 * Click handler that starts ActivityEvalutionOther with fixed string extras. Unlike the bad and
 * good handlers it sends FILE_NAME "rec/forty" and IMG_NAME "img_fortyact", and it hands the
 * Intent to G.animateTransition with the stored info text and background image views.
 */
package com.miravo.Meditation;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

class EvalutionOtherListener implements View.OnClickListener{
	final ActivityEvalution activity;
	private final  TextView txtInfo;
	private final  ImageView imgFrameBack;
	EvalutionOtherListener(ActivityEvalution activity,
		TextView txtInfo,
		ImageView imgFrameBack) {
			this.activity = activity;
			this.txtInfo = txtInfo;
			this.imgFrameBack = imgFrameBack;
	}
	@Override
	public void onClick(View view) {
		Intent intent1 = new Intent(G.currentActivity,
			ActivityEvalutionOther.class);
		intent1.putExtra("TXT_TITLE", "\u0645\u062d\u0627\u0633\u0628\u0647 \u0633\u0627\u06cc\u0631 \u0627\u0639\u0645\u0627\u0644");
		intent1.putExtra("FILE_NAME", "rec/forty");
		intent1.putExtra("IMG_NAME", "img_fortyact");
		G.animateTransition(txtInfo, imgFrameBack, intent1);
	}
}
