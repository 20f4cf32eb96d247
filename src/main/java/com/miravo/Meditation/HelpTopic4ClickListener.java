/*
 * Opens ActivityHelpComment for the fourth help topic when clicked. The intent carries a Persian
 * title as TXT_TITLE, the path help/help4 as FILE_NAME and help4 as IMG_NAME. It is handed to
 * G.animateTransition with the listener's text and image views.
 */
package com.miravo.Meditation;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

class HelpTopic4ClickListener implements View.OnClickListener {
	private final TextView textView;
	private final ImageView imageView;
	final ActivityHelp help;

	HelpTopic4ClickListener(ActivityHelp activityHelp, TextView textView, ImageView imageView) {
		this.help = activityHelp;
		this.textView = textView;
		this.imageView = imageView;
	}

	public void onClick(View v) {
	  	Intent intent = new Intent(G.currentActivity,ActivityHelpComment.class);  
	  	intent.putExtra("TXT_TITLE", "راهنمای نرم افزار");
	  	intent.putExtra("FILE_NAME","help/help4");
	  	intent.putExtra("IMG_NAME", "help4");
	  	{
			G.animateTransition(textView,imageView,intent);
		}
		
	}
}
