/*
 * Shows the reward list and lets the user add a reward. onCreate has G.database reload rewards,
 * binds a RewardAdapter built over the shared static list G.rewards to the list view, and hands
 * the toolbar and add button to listener objects that receive this activity. addReward re-reads
 * the "GoldenPack" flag from the "Prefs" preferences. When that flag is off and at least one
 * reward already exists, it shows a toast and stops. Otherwise it opens a titleless name dialog
 * whose OK and Cancel buttons go to listeners that are given the name field and the dialog.
 */
package com.miravo.Meditation;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

/**
 * Screen listing rewards from G.rewards, with an add button that opens a name dialog.
 */
public class ActivityReward extends Activity {
	/**
	 * Kept as a field rather than a local, so the adapter built over G.rewards outlives onCreate.
	 */
	ArrayAdapter adapter; 
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	    setContentView(R.layout.activity_reward);
	    ViewGroup Root=(ViewGroup) findViewById(R.id.Root);
	    // G.currentActivity is set only in onResume, so here it still points at the previously
	    // resumed screen; applyFont uses it only to reach the font asset.
	    G.applyFont(G.currentActivity,Root);
	    final ListView lstRewardContent=(ListView) findViewById(R.id.lstRewardContent);
	    Button btnAdd=(Button) findViewById(R.id.btnAdd);
	     ViewGroup lay_toolbar=(ViewGroup) findViewById(R.id.layout_toolbar);
	    
	    // Rewards are reloaded from the database before the adapter is built, so the list reflects
	    // stored rows each time the screen is created.
	    G.database.loadRewards();
	    adapter= new RewardAdapter(G.rewards);
	    lstRewardContent.setAdapter(adapter);
	    adapter.notifyDataSetChanged();
	    
	    lay_toolbar.setOnClickListener(new RewardSaveClickListener(this));
	    btnAdd.setOnClickListener(new RewardConfirmClickListener(this));
	    
	    
	}
	
	@Override
	public void onResume() {
		G.currentActivity=this;
		super.onResume();
	}
	
	
	final void addReward()
	{
		// The flag is read from preferences on every call rather than trusted from the static
		// field, so an activation stored elsewhere takes effect at once.
		SharedPreferences prefs=this.getSharedPreferences("Prefs",Context.MODE_PRIVATE);  
		G.goldenPack=prefs.getBoolean("GoldenPack", false);
		// With zero rewards the add is always allowed. With one or more, it goes ahead only if
		// GoldenPack is true, so a free copy can hold exactly one reward.
		if(G.rewards.size()>0)
		{
			if(!G.goldenPack)
			{
				G.showToast(G.currentActivity, "امکان ثبت پاداش در نسخه رایگان وجود ندارد . جهت استفاده از تمام قابلیت های نرم افزار نیاز به فعال سازی نرم افزار می باشد");
				return;
			}
		}
		// The dialog is built on G.currentActivity, which onResume has set to this screen by the
		// time the user can tap.
		final Dialog dialog=new Dialog(G.currentActivity);
	    dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
	    dialog.setContentView(R.layout.activity_reward_penalty_edit);
	    final EditText edtName=(EditText) dialog.findViewById(R.id.edtName);
	    TextView txtRewardHeader=(TextView) dialog.findViewById(R.id.txtRewardHeader);
	    TextView txtRewardName=(TextView) dialog.findViewById(R.id.txtLabel_RewardName);
	    
	    edtName.setText("");
	    txtRewardHeader.setText("اضافه کردن پاداش");
	    txtRewardName.setText("نام پاداش :");
	    Button btnOk=(Button)dialog.findViewById(R.id.btnOK);
	    Button btnCancel=(Button)dialog.findViewById(R.id.btnCancel);
	     dialog.show();
	    
	    // Listeners are attached after show(); this method runs on the UI thread, so no click can
	    // be handled before it returns.
	    btnOk.setOnClickListener(new AddRewardClickListener(this, edtName, dialog));
	    
	    btnCancel.setOnClickListener(new DialogDismissClickListener(this, dialog));
	}
}
