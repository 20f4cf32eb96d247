/*
 * Help menu with four topics, each shown as a text label next to an image. Each topic gets one
 * click listener, built with this activity and both of its views. The same listener is attached to
 * the label and the image, so tapping either one does the same thing. onResume records this
 * activity in G.currentActivity.
 */
package com.miravo.Meditation;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

public class ActivityHelp extends Activity {
	
	@Override 
	public void onCreate(Bundle savedInstanceState) { 
	    super.onCreate(savedInstanceState); 
	    setContentView(R.layout.activity_help); 
		  
		ViewGroup root = (ViewGroup) findViewById(R.id.Root);
    	G.applyFont (G.currentActivity, root);
    	
    	final TextView txtHelp1 = (TextView)findViewById(R.id.txtHelp1);
    	final ImageView imgHelp1 = (ImageView)findViewById(R.id.imgHelp1);
    	final TextView txtHelp2 = (TextView)findViewById(R.id.txtHelp2);
    	final ImageView imgHelp2 = (ImageView)findViewById(R.id.imgHelp2);
    	final TextView txtHelp3 = (TextView)findViewById(R.id.txtHelp3);
    	final ImageView imgHelp3 = (ImageView)findViewById(R.id.imgHelp3);
    	final TextView txtHelp4 = (TextView)findViewById(R.id.txtHelp4);
    	final ImageView imgHelp4 = (ImageView)findViewById(R.id.imgHelp4);
		
		// Because one listener instance serves both views, any state it keeps for a topic is
		// shared between the text and the image taps.
		HelpTopic1ClickListener listener1 = new HelpTopic1ClickListener(this, txtHelp1,imgHelp1);
		txtHelp1.setOnClickListener(listener1);
		imgHelp1.setOnClickListener(listener1);

		HelpTopic2ClickListener listener2 = new HelpTopic2ClickListener(this, txtHelp2,imgHelp2);
		txtHelp2.setOnClickListener(listener2);
		imgHelp2.setOnClickListener(listener2);

		HelpTopic3ClickListener listener3 = new HelpTopic3ClickListener(this, txtHelp3,imgHelp3);
		txtHelp3.setOnClickListener(listener3);
		imgHelp3.setOnClickListener(listener3);

		HelpTopic4ClickListener listener4 = new HelpTopic4ClickListener(this, txtHelp4,imgHelp4);
		txtHelp4.setOnClickListener(listener4);
		imgHelp4.setOnClickListener(listener4);

	 
	} 
	
		@Override
		public void onResume() {	      
			// Helpers that take G.currentActivity as their context need the screen in front, so it
			// is updated on every resume, including when returning from a topic screen.
			G.currentActivity = this;
			super.onResume(); 
		}
		
}
