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
    	MeditationApp.setupRoot (MeditationApp.currentActivity, root);
    	
    	final TextView txtHelp1 = (TextView)findViewById(R.id.txtHelp1);
    	final ImageView imgHelp1 = (ImageView)findViewById(R.id.imgHelp1);
    	final TextView txtHelp2 = (TextView)findViewById(R.id.txtHelp2);
    	final ImageView imgHelp2 = (ImageView)findViewById(R.id.imgHelp2);
    	final TextView txtHelp3 = (TextView)findViewById(R.id.txtHelp3);
    	final ImageView imgHelp3 = (ImageView)findViewById(R.id.imgHelp3);
    	final TextView txtHelp4 = (TextView)findViewById(R.id.txtHelp4);
    	final ImageView imgHelp4 = (ImageView)findViewById(R.id.imgHelp4);
		
		HelpItem1ClickListener listener1 = new HelpItem1ClickListener(this, txtHelp1,imgHelp1);
		txtHelp1.setOnClickListener(listener1);
		imgHelp1.setOnClickListener(listener1);

		HelpItem2ClickListener listener2 = new HelpItem2ClickListener(this, txtHelp2,imgHelp2);
		txtHelp2.setOnClickListener(listener2);
		imgHelp2.setOnClickListener(listener2);

		HelpItem3ClickListener listener3 = new HelpItem3ClickListener(this, txtHelp3,imgHelp3);
		txtHelp3.setOnClickListener(listener3);
		imgHelp3.setOnClickListener(listener3);

		HelpItem4ClickListener listener4 = new HelpItem4ClickListener(this, txtHelp4,imgHelp4);
		txtHelp4.setOnClickListener(listener4);
		imgHelp4.setOnClickListener(listener4);

	 
	} 
	
		@Override
		public void onResume() {	      
			MeditationApp.currentActivity = this;
			super.onResume(); 
		}
		
}
