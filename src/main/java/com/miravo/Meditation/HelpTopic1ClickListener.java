/*
 * Opens ActivityHelpComment for the first help topic when clicked. The intent carries a Persian
 * title as TXT_TITLE, the path help/help1 as FILE_NAME and help1 as IMG_NAME. It is handed to
 * G.animateTransition together with the listener's text and image views.
 */
package com.miravo.Meditation;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

class HelpTopic1ClickListener implements View.OnClickListener {
	private final TextView textView;
	private final ImageView imageView;
	final ActivityHelp help;

	HelpTopic1ClickListener(ActivityHelp activityHelp, TextView textView, ImageView imageView) {
		this.help = activityHelp;
		this.textView = textView;
		this.imageView = imageView;
	}

	public void onClick(View v) {
	    Intent intent = new Intent(G.currentActivity,ActivityHelpComment.class);  
	  	intent.putExtra("TXT_TITLE", "دلایلی برای محاسبه نفس");
	  	intent.putExtra("FILE_NAME","help/help1");
	  	intent.putExtra("IMG_NAME", "help1");
	  	{
			G.animateTransition(textView,imageView,intent);
		}
	}
}
