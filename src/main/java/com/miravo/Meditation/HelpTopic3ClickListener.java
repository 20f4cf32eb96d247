/*
 * Opens ActivityHelpComment for the third help topic when clicked. The intent carries a Persian
 * title as TXT_TITLE, the path help/help3 as FILE_NAME and help3 as IMG_NAME. It is handed to
 * G.animateTransition together with the listener's text and image views.
 */
package com.miravo.Meditation;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

class HelpTopic3ClickListener implements View.OnClickListener {
	private final TextView textView;
	private final ImageView imageView;
	final ActivityHelp help;

	HelpTopic3ClickListener(ActivityHelp activityHelp, TextView textView, ImageView imageView) {
		this.help = activityHelp;
		this.textView = textView;
		this.imageView = imageView;
	}

	public void onClick(View v) {
	  	Intent intent = new Intent(G.currentActivity,ActivityHelpComment.class);  
	  	intent.putExtra("TXT_TITLE", "محاسبه نفس از دیدگاه امام خمینی");
	  	intent.putExtra("FILE_NAME","help/help3");
	  	intent.putExtra("IMG_NAME", "help3");
	  	{
			G.animateTransition(textView,imageView,intent);
		}
		
	}
}
