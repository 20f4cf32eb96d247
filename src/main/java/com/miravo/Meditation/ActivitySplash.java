/*
 * Splash screen: unless the launching intent carries SPLASHING set to false, it starts a
 * background thread that runs SplashRunnable with this activity. Tapping the logo goes to
 * SplashClickListener2. Because splashing defaults to true, an intent with no extras still
 * splashes.
 */
package com.miravo.Meditation;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;

public class ActivitySplash extends Activity {
	boolean splashing=true;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_splash);
		ViewGroup root=(ViewGroup) findViewById(R.id.Root);
		G.applyFont(G.currentActivity, root);
		ImageView imgLogo=(ImageView) findViewById(R.id.imgLogo);
		Bundle extras = getIntent().getExtras();
		if(extras!=null){			
			if(extras.containsKey("SPLASHING"))
				splashing=extras.getBoolean("SPLASHING");
			
		}
		if(splashing){
			// A separate thread keeps the UI thread free while SplashRunnable runs.
			Thread thread=new Thread(new SplashRunnable(this));
			thread.start();
		}
			
		imgLogo.setOnClickListener(new SplashClickListener2(this));
		
	}
	
	@Override
	public void onResume()
	{
		G.currentActivity=this;
		super.onResume();
	}

}
