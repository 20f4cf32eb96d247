/*
 * Reports menu offering five report types: bad, good, other, score, and reward/penalty. Each type
 * is shown as a text label beside an image, and both views of a type share one listener built with
 * this activity and those two views. So a tap on either the label or the image of a report type
 * has the same effect. The activity itself keeps no state. onResume records it in
 * G.currentActivity so that later dialogs and toasts use the visible screen.
 */
package com.miravo.Meditation;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

public class ActivityReport extends Activity{
	
    @Override 
	public void onCreate(Bundle savedInstanceState) { 
       super.onCreate(savedInstanceState); 
	  
              
      setContentView(R.layout.activity_report); 
	  
	  // The font is applied from the layout's root, so it reaches the labels of all five report
	  // entries.
	  ViewGroup root = (ViewGroup) findViewById(R.id.Root);
	  G.applyFont (G.currentActivity, root);
	  
	  final TextView txtReportBad = (TextView) findViewById(R.id.txtReportBad);
      final ImageView imgReportBad = (ImageView) findViewById(R.id.imgReportBad);
      final TextView txtReportGood = (TextView) findViewById(R.id.txtReportGood);
      final ImageView imgReportGood = (ImageView) findViewById(R.id.imgReportGood);
      final TextView txtReportOther = (TextView) findViewById(R.id.txtReportOther);
      final ImageView imgReportOther = (ImageView) findViewById(R.id.imgReportOther);
      final TextView txtReportScore = (TextView) findViewById(R.id.txtReportScore);
      final ImageView imgReportScore = (ImageView) findViewById(R.id.imgReportScore);
      final TextView txtReportRewardPenalty = (TextView) findViewById(R.id.txtReportRewardPenalty);
      final ImageView imgReportRewardPenalty = (ImageView) findViewById(R.id.imgReportRewardPenalty);
	  
      // One listener per report type, shared by its label and image; the listener receives both
      // views in case it needs to update them.
      OpenBadReportListener listenerReportBad = new OpenBadReportListener(this,txtReportBad, imgReportBad);
      txtReportBad.setOnClickListener(listenerReportBad);
      imgReportBad.setOnClickListener(listenerReportBad);
      
      OpenGoodReportListener listenerReportGood = new OpenGoodReportListener(this,txtReportGood, imgReportGood);
      txtReportGood.setOnClickListener(listenerReportGood);
      imgReportGood.setOnClickListener(listenerReportGood);
      
      OpenOtherReportListener listenerReportOther = new OpenOtherReportListener(this,txtReportOther, imgReportOther);
      txtReportOther.setOnClickListener(listenerReportOther);
      imgReportOther.setOnClickListener(listenerReportOther);
      
      OpenScoreReportListener listenerReportScore = new OpenScoreReportListener(this,txtReportScore, imgReportScore);
      txtReportScore.setOnClickListener(listenerReportScore);
      imgReportScore.setOnClickListener(listenerReportScore);
      
      // The reward/penalty report follows the same pairing as the four entries above it.
      OpenRewardPenaltyReportListener listenerReportRewardPenalty = new OpenRewardPenaltyReportListener(this,txtReportRewardPenalty, imgReportRewardPenalty);
      txtReportRewardPenalty.setOnClickListener(listenerReportRewardPenalty);
      imgReportRewardPenalty.setOnClickListener(listenerReportRewardPenalty);
 
  } 
  
  @Override
  public void onResume() {
		// Set on each resume, including the return from a report screen, so that code using
		// G.currentActivity as its context targets this menu again.
		G.currentActivity = this;
		super.onResume();
   } 

}
