/*
 * Menu screen with a reward entry and a penalty entry, each made of a text and an image. Both
 * views of an entry share one listener instance, which also receives those two views, so tapping
 * either one behaves the same. onResume records the screen in G.currentActivity for code that
 * needs the foreground activity.
 */
package com.miravo.Meditation;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class ActivityRewardPenalty extends Activity {
	ArrayList items=new ArrayList();
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	    setContentView(R.layout.activity_reward_penalty);
	    ViewGroup Root=(ViewGroup) findViewById(R.id.Root);
	    
	    G.applyFont(G.currentActivity,Root);
	    
	    TextView txtReward=(TextView) findViewById(R.id.txtReward);
	    ImageView imgReward=(ImageView) findViewById(R.id.imgReward);
	    TextView txtPenalty=(TextView) findViewById(R.id.txtPenalty);
	    ImageView imgPenalty=(ImageView) findViewById(R.id.imgPenalty);
	    // One listener object per entry, given both views of that entry, is reused for its text
	    // and its image.
	    RewardToRewardPenaltyClickListener rewardClickListener=new RewardToRewardPenaltyClickListener(this, txtReward, imgReward);
	    txtReward.setOnClickListener(rewardClickListener);
	    imgReward.setOnClickListener(rewardClickListener);
	    PenaltyToRewardPenaltyClickListener penaltyClickListener=new PenaltyToRewardPenaltyClickListener(this, txtPenalty, imgPenalty);
	    txtPenalty.setOnClickListener(penaltyClickListener);
	    imgPenalty.setOnClickListener(penaltyClickListener);
	    
	}
	
	@Override
	public void onResume() {
		// Set before super.onResume so helpers such as G.showToast and dialog builders target this
		// screen.
		G.currentActivity=this;
		super.onResume();
	}
}
