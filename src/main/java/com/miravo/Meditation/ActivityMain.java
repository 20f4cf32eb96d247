/*
 * Home screen built on a DrawerLayout. The main panel holds feature tiles (evaluation, acts,
 * reward/penalty, report, help), and the side menu holds settings, guide, contact, about,
 * activation and rating. onCreate opens the database and starts asynchronous in-app billing setup
 * through the static IabHelper. It then loads the GoldenPack flag into G.goldenPack and wires
 * every tile and menu entry to its own listener class. onActivityResult forwards purchase results
 * to the helper, and onDestroy disposes of it. The back key closes the drawer if it is open;
 * otherwise it asks for confirmation before leaving.
 */
package com.miravo.Meditation;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarActivity;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import billing.IabHelper;

public class ActivityMain extends ActionBarActivity {
	DrawerLayout mDrawerLayout;
	
	/**
	 * Public and static, so other classes can reach the billing helper without a reference to this
	 * activity. onCreate replaces it each time, and onDestroy clears it only when billingReady is
	 * true.
	 */
	public static IabHelper iabHelper;
	/**
	 * Gates disposal in onDestroy. Nothing in this class sets it to true, so disposal depends on
	 * code elsewhere setting it.
	 */
	boolean billingReady = false;
	boolean ratingRequested = false;
	boolean goldenPack = false;
	boolean arrowRotated = false;

	@Override
	 protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results of the purchase flow come back here. The billing helper gets the first chance to
        // consume them; super handles only the results it rejects.
        Log.d("LOG", "onActivityResult(" + requestCode + "," + resultCode + "," + data);
        // Pass on the activity result to the helper for handling
        if (!iabHelper.handleActivityResult(requestCode, resultCode, data)) {
            // not handled, so handle it ourselves
            super.onActivityResult(requestCode, resultCode, data);
        }
        else {
            Log.d("LOG", "onActivityResult handled by IABUtil.");
        }
    }

    // We're being destroyed. It's important to dispose of the helper here!
    @Override
    public void onDestroy() {
        super.onDestroy();

        // Disposal is skipped while billingReady is false, and any exception it throws is
        // swallowed so that teardown still completes.
        try {
	        if (billingReady){
		        if (iabHelper != null) {
		        	   iabHelper.dispose();
		    	}
		        iabHelper = null;
	        }
        }
        catch (Exception e) {
        }
    }

	
	@SuppressWarnings("deprecation")
	@Override
	public void onBackPressed(){
	    
		// A first back press with the drawer open only closes the drawer. The exit confirmation
		// appears only when the drawer is already closed.
		if (mDrawerLayout.isDrawerOpen(Gravity.LEFT)) mDrawerLayout.closeDrawer(Gravity.LEFT);
		else{
			// The dialog is built with G.currentActivity, which onResume has set to this activity
			// by the time a back press can happen.
			final Dialog dialog = new Dialog(G.currentActivity);	   
		    dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		    dialog.setContentView(R.layout.activity_dialog_confirm2);
            ViewGroup root = (ViewGroup) dialog.findViewById(R.id.Root);
            G.applyFont(G.currentActivity, root);
            
            Button btnClose = (Button)dialog.findViewById(R.id.btnYes);
		    Button btnCancel = (Button)dialog.findViewById(R.id.btnNo);
		    Button btnRating = (Button)dialog.findViewById(R.id.btnRating);
		    
		    // Yes dismisses the dialog and finishes, No only dismisses it, and the third button
		    // opens rating; each listener gets this activity, and the first two also get the
		    // dialog.
		    btnClose.setOnClickListener(new DismissAndFinishClickListener(this,dialog));
		    btnCancel.setOnClickListener(new DismissDialogClickListener(this,dialog));
		    btnRating.setOnClickListener(new RateAppClickListener(this));
		    dialog.show();
		  }
		 
	}
   
	
	@Override 
	  
	protected void onCreate(Bundle savedInstanceState) { 
	       super.onCreate(savedInstanceState); 
	       setContentView(R.layout.root); 
	       InventoryQueryListener SetupFinishedListener;
	       PurchaseFinishedListener onPurchaseFinishedListener;

	       ViewGroup root = (ViewGroup) findViewById(R.id.Root);
	    	G.applyFont (G.currentActivity, root);
	    	// The database is opened before any listener is created, so screens started from this
	    	// one find it ready.
	    	G.database.openDatabase(); 
		  
	        iabHelper = new IabHelper(this, "");
	          
	        // Code that gets called when we finish the 
	        // setup of Billing In-App
	          
	        SetupFinishedListener = new InventoryQueryListener(this);

	        onPurchaseFinishedListener = new PurchaseFinishedListener(this);
	          
	        // Start setup of Billing In-App. This is an asynchronous 
	        // operation and your listener will be called once 
	        // setup is completed.
	          
	       
	        try{
	        	Log.d("LOG", "Setup started.");
	        	// startSetup returns immediately and reports completion to the listener later. Any
	        	// exception it throws is ignored, so the home screen still loads without billing.
	        	iabHelper.startSetup(new BillingSetupFinishedListener(this, SetupFinishedListener));
	        }
	        catch (Exception e){
	         
	        }
		  
       SharedPreferences prefs = getSharedPreferences("Prefs", 0);
	    // Read from "Prefs" with false as the default, so a first install starts without the
	    // golden pack. When the flag is true, two toast messages are shown at startup.
	    G.goldenPack = prefs.getBoolean("GoldenPack", false);
	    if (G.goldenPack) {
	   	    G.showToast(G.currentActivity,"اللهم صل علی محمد و آل محمد و عجل فرجهم");
	   	    G.showToast(G.currentActivity,"ما را از دعای خیرتان فراموش نکنید");
	   	    
	    }
	    
       
      mDrawerLayout = (DrawerLayout)findViewById(R.id.drawerlayout);

       // DrawerLayout's first child is the main content and the second is the drawer panel, so
       // reordering the children in the layout would break every lookup below.
       View mainLayout = mDrawerLayout.getChildAt(0);
       View menuLayout = mDrawerLayout.getChildAt(1);

       ImageView imgMenu = (ImageView)mainLayout.findViewById(R.id.imgMenu);
       ImageView imgLogo = (ImageView)mainLayout.findViewById(R.id.imgLogo);
       
       
       DrawerRotateListener listener = new DrawerRotateListener(this,imgMenu);
       // The drawer listener receives the menu icon so it can react to drawer movement on that
       // view.
       mDrawerLayout.setDrawerListener(listener);
       
       imgMenu.setOnClickListener(new DrawerToggleClickListener(this));
       imgLogo.setOnClickListener(new SplashClickListener(this));
       final TextView txtEvaluation = (TextView)mainLayout.findViewById(R.id.txtEvalution);
	   final ImageView imgEvaluation = (ImageView)mainLayout.findViewById(R.id.imgEvalution);
       final TextView txtAct = (TextView)mainLayout.findViewById(R.id.txtAct);
	   final ImageView imgAct = (ImageView)mainLayout.findViewById(R.id.imgAct);
       final TextView txtRewardPenalty = (TextView)mainLayout.findViewById(R.id.txtRewardPenalty);
	   final ImageView imgRewardPenalty = (ImageView)mainLayout.findViewById(R.id.imgRewardPenalty);
       final TextView txtReport = (TextView)mainLayout.findViewById(R.id.txtReportAct);
	   final ImageView imgReport = (ImageView)mainLayout.findViewById(R.id.imgReportAct);
       final ImageView imgHelp = (ImageView)mainLayout.findViewById(R.id.imgHelp);
       final TextView txtHelp = (TextView)mainLayout.findViewById(R.id.txtHelp);

       ViewGroup btnHelp = (ViewGroup) menuLayout.findViewById(R.id.layout_Help);
       ViewGroup btnActive = (ViewGroup) menuLayout.findViewById(R.id.layout_Activation);
       ViewGroup btnRating = (ViewGroup) menuLayout.findViewById(R.id.layout_Rating);
       ViewGroup btnContactUs = (ViewGroup) menuLayout.findViewById(R.id.layout_ContactUs);
       ViewGroup btnAboutUs = (ViewGroup) menuLayout.findViewById(R.id.layout_AboutUs);
       ViewGroup btnSetting = (ViewGroup) menuLayout.findViewById(R.id.layout_Setting);
       ViewGroup lytRoot = (ViewGroup) menuLayout.findViewById(R.id.Root);
       // The drawer panel's root is styled separately so that its labels use the app font as well.
       G.applyFont (G.currentActivity, lytRoot);

       
       //SettingClick
       btnSetting.setOnClickListener(new SettingClickListener(this));

       //HelpClick
       btnHelp.setOnClickListener(new AppGuideClickListener(this));

       //ContactUs
       btnContactUs.setOnClickListener(new ContactClickListener(this));
          
       btnAboutUs.setOnClickListener(new AboutClickListener(this));
      
       //Activation
       btnActive.setOnClickListener(new DialogHost(this));
         

      btnRating.setOnClickListener(new RateAppClickListener(this));

      // Each tile's text and image share one listener instance, so tapping either view of a tile
      // has the same effect.
      EvaluationClickListener listenerEvaluation = new EvaluationClickListener(this,txtEvaluation, imgEvaluation);
	  txtEvaluation.setOnClickListener(listenerEvaluation);
      imgEvaluation.setOnClickListener(listenerEvaluation);

	  ReportClickListener listenerReport = new ReportClickListener(this,txtReport,imgReport);
	  txtReport.setOnClickListener(listenerReport);
      imgReport.setOnClickListener(listenerReport);

      ActClickListener listenerActivity = new ActClickListener(this,txtAct, imgAct);
	  txtAct.setOnClickListener(listenerActivity);
      imgAct.setOnClickListener(listenerActivity);

      RewardPenaltyClickListener listenerRewardPenalty = new RewardPenaltyClickListener(this,txtRewardPenalty, imgRewardPenalty);
      txtRewardPenalty.setOnClickListener(listenerRewardPenalty);
      imgRewardPenalty.setOnClickListener(listenerRewardPenalty);

      HelpClickListener listenerHelp = new HelpClickListener(this,txtHelp, imgHelp);
      txtHelp.setOnClickListener(listenerHelp);
      imgHelp.setOnClickListener(listenerHelp);

    } 
	
	@Override
	public void onResume(){
		// Set before super.onResume so that dialogs and helpers using G.currentActivity target
		// this screen again after returning from a child screen.
		G.currentActivity = this;
		super.onResume();
	}
}
