/*
 * Shows the stored penalties in a list and lets the user add new ones through a dialog. onCreate
 * loads penalties from G.database into the shared G.penalties and binds that list to a
 * PenaltyAdapter. The toolbar and the add button each get a listener holding this activity.
 * addPenalty enforces the free-version limit before it opens the name dialog.
 */
package com.miravo.Meditation;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

public class ActivityPenalty extends Activity{
	
	
		
	/**
	 * Holds the adapter built over G.penalties, so rows reflect that shared list whenever the
	 * adapter is notified.
	 */
	ArrayAdapter penaltyAdapter;
    
	@Override 
	public void onCreate(Bundle savedInstanceState) { 
	       super.onCreate(savedInstanceState); 

	       setContentView(R.layout.activity_penalty); 
	  
	       ViewGroup root = (ViewGroup) findViewById(R.id.Root);
	       G.applyFont (G.currentActivity, root);
	       final ListView lstPenaltyContent = (ListView)findViewById(R.id.lstPenaltyContent);
	       final Button btnAdd = (Button)findViewById(R.id.btnAdd);
	       ViewGroup toolbar = (ViewGroup)findViewById(R.id.layout_toolbar);
	       // Loading has to happen before the adapter is built, because the adapter is created
	       // over G.penalties as it stands at that point.
	       G.database.loadPenalties();
	       penaltyAdapter = new PenaltyAdapter(G.penalties);
	       lstPenaltyContent.setAdapter(penaltyAdapter);
	       penaltyAdapter.notifyDataSetChanged();

	       toolbar.setOnClickListener(new PenaltyRetryClickListener(this));
	       
	       btnAdd.setOnClickListener(new PenaltyResumeClickListener(this));
	 
	} 
	
	/**
	 * Opens the add-penalty dialog, or shows a toast instead when the limit is reached. The
	 * dialog's buttons are wired to listeners that receive this activity, the dialog and, for OK,
	 * the name field.
	 */
	final void addPenalty(){
		
		SharedPreferences prefs = getSharedPreferences("Prefs", 0);
		// The flag is re-read from preferences on each call, so an activation made on another
		// screen takes effect here without restarting.
		G.goldenPack = prefs.getBoolean("GoldenPack", false);
		// Without the golden pack, only an empty penalty list can grow. With 0 penalties the
		// dialog opens; with 1 or more, a toast explains that adding penalties requires activating
		// the app. With the golden pack, there is no limit.
		if ((G.penalties.size() > 0) && (!G.goldenPack)){
			G.showToast(G.currentActivity,"امکان ثبت جریمه در نسخه رایگان وجود ندارد . جهت استفاده از تمام قابلیت های نرم افزار نیاز به فعال سازی نرم افزار می باشد");
		}
		else{
			final Dialog dialog = new Dialog(G.currentActivity);	   
			dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		
			// The shared reward/penalty edit layout is reused, and its header and label texts are
			// switched to penalty wording below.
			dialog.setContentView(R.layout.activity_reward_penalty_edit);
    
			final EditText edtPenalty = (EditText) dialog.findViewById(R.id.edtName);
			TextView txtRewardHeader = (TextView) dialog.findViewById(R.id.txtRewardHeader); 
			TextView txtLabel = (TextView) dialog.findViewById(R.id.txtLabel_RewardName); 
			edtPenalty.setText("");
			txtRewardHeader.setText("اضافه کردن جریمه"); 
			txtLabel.setText("نام جریمه :"); 
			final Button btnOk = (Button)dialog.findViewById(R.id.btnOK);
			final Button btnCancel = (Button)dialog.findViewById(R.id.btnCancel);
    
			dialog.show();
			// Listeners are attached after show(); this still works because no click can be
			// delivered until this method returns to the UI loop.
			btnOk.setOnClickListener(new PenaltyAddListener(this, edtPenalty, dialog));
			btnCancel.setOnClickListener(new PenaltyDialogCancelListener(this, dialog));
    
		}
		
	}
	    
	@Override
	public void onResume() {
	    // Set on every resume because addPenalty builds its dialog with G.currentActivity, so that
	    // reference must point at this screen.
	    G.currentActivity = this;
	    super.onResume();
	}
			
}
