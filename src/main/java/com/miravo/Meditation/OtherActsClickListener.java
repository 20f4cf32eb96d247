/*
 * Opens ActivityActOther when clicked. The intent carries a Persian title as TXT_TITLE, the path
 * rec/forty as FILE_NAME and img_fortyact as IMG_NAME. It is handed to G.animateTransition together
 * with the listener's text and image views.
 */
package com.miravo.Meditation;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

class OtherActsClickListener implements View.OnClickListener {
	private final TextView textView;
	private final ImageView imageView;
	final ActivityAct act;

	OtherActsClickListener(ActivityAct activityAct, TextView textView, ImageView imageView) {
		this.act = activityAct;
		this.textView = textView;
		this.imageView = imageView;
	}

	public void onClick(View v) {
		Intent intent = new Intent(G.currentActivity,ActivityActOther.class);  
	  	intent.putExtra("TXT_TITLE", "محاسبه سایر اعمال");
	  	intent.putExtra("FILE_NAME","rec/forty");
	  	intent.putExtra("IMG_NAME", "img_fortyact");
	  	{
			G.animateTransition(textView,imageView,intent);
		}
		
	}
}
