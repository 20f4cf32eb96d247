/*
 * Click handler that starts ActivityEvalutionBad. Each click builds an Intent with the same fixed
 * TXT_TITLE, FILE_NAME and IMG_NAME string extras and hands it to G.animateTransition, together
 * with the info text and background image views kept from construction.
 */
package com.miravo.Meditation;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

class EvalutionBadListener implements View.OnClickListener{
	final ActivityEvalution activity;
	private final  TextView txtInfo;
	private final  ImageView imgFrameBack;
	EvalutionBadListener(ActivityEvalution activity,
		TextView txtInfo,
		ImageView imgFrameBack) {
			this.activity = activity;
			this.txtInfo = txtInfo;
			this.imgFrameBack = imgFrameBack;
	}
	@Override
	public void onClick(View view) {
		Intent intent1 = new Intent(G.currentActivity,
			ActivityEvalutionBad.class);
		intent1.putExtra("TXT_TITLE", "محاسبه اعمال بد");
		intent1.putExtra("FILE_NAME", "rec/common");
		intent1.putExtra("IMG_NAME", "img_dailyact");
		G.animateTransition(txtInfo, imgFrameBack, intent1);
	}
}
