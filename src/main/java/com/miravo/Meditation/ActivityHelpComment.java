/*
 * Generic help page whose content comes entirely from optional Intent extras. TXT_TITLE sets the
 * header text, IMG_NAME selects a drawable by name for the header image, and FILE_NAME loads an
 * HTML asset into a WebView. Any extra that is missing, or no extras at all, leaves that part as
 * the layout defines it.
 */
package com.miravo.Meditation;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

public class ActivityHelpComment extends Activity {
		public static boolean loaded = false;
		WebView web;
		
		@SuppressWarnings("deprecation")
		@Override 
		public void onCreate(Bundle savedInstanceState) { 
			super.onCreate(savedInstanceState); 
				  
			setContentView(R.layout.activity_comment); 
			
			ViewGroup root = (ViewGroup) findViewById(R.id.Root);
	    	G.applyFont (G.currentActivity, root);
	    	
			final ImageView imgHelp = (ImageView)findViewById(R.id.imgHeader);
	    	final TextView txtHelp = (TextView)findViewById(R.id.txtHeader);
	    	
	    	String page;
			Bundle extras = getIntent().getExtras();
			if (extras != null) {
				if (extras.containsKey("TXT_TITLE")) {
					txtHelp.setText(extras.getString("TXT_TITLE"));
				}
				if (extras.containsKey("IMG_NAME")) {
					page = extras.getString("IMG_NAME");
					page = "drawable/" + page;
			    	// getIdentifier looks up the resource by its "type/name" form and returns 0
			    	// when none exists; for example, IMG_NAME "help1" is looked up as
			    	// "drawable/help1".
			    	int imageResource = getResources().getIdentifier(page, null, getPackageName());
					imgHelp.setImageResource(imageResource);
				}
				if (extras.containsKey("FILE_NAME")) {
					page = extras.getString("FILE_NAME");
			        // The web field is assigned only when FILE_NAME is supplied; otherwise it
			        // stays null.
			        web = (WebView) findViewById(R.id.web);  
			        // A transparent background lets the layout behind the WebView show through
			        // around the HTML.
			        web.setBackgroundColor(Color.TRANSPARENT);
			        web.getSettings().setJavaScriptEnabled(true);
			        web.loadUrl("file:///android_asset/" + page + ".html");  
				}
			}
		}
			    
		
		 
			@Override
 	        public void onResume() {	      
	        	G.currentActivity = this;
 	        	super.onResume(); 
		    }
}
