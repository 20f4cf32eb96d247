/*
 * Menu screen with three choices, good, bad and other, each shown as a caption and an image. One
 * listener per choice is shared by both of its views, so tapping the text or the picture does the
 * same thing. onResume sets G.currentActivity so that code using it targets this screen.
 */
package com.miravo.Meditation;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

public class ActivityEvalution extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_evalution);
		final ViewGroup Root = (ViewGroup) findViewById(R.id.Root);
		G.applyFont(G.currentActivity, Root);

		final TextView txtEvalutionGood = (TextView) findViewById(R.id.txtEvalutionGood);
		final ImageView imgEvalutionGood = (ImageView) findViewById(R.id.imgEvalutionGood);

		final TextView txtEvalutionBad = (TextView) findViewById(R.id.txtEvalutionBad);
		final ImageView imgEvalutionBad = (ImageView) findViewById(R.id.imgEvalutionBad);

		final TextView txtEvalutionOther = (TextView) findViewById(R.id.txtEvalutionOther);
		final ImageView imgEvalutionOther = (ImageView) findViewById(R.id.imgEvalutionOther);

		// Each listener also receives the two views it serves, together with this activity.
		EvalutionGoodListener goodListener = new EvalutionGoodListener(this, txtEvalutionGood, imgEvalutionGood);
		txtEvalutionGood.setOnClickListener(goodListener);
		imgEvalutionGood.setOnClickListener(goodListener);

		EvalutionBadListener badListener = new EvalutionBadListener(this, txtEvalutionBad, imgEvalutionBad);
		txtEvalutionBad.setOnClickListener(badListener);
		imgEvalutionBad.setOnClickListener(badListener);

		EvalutionOtherListener otherListener = new EvalutionOtherListener(this, txtEvalutionOther, imgEvalutionOther);
		txtEvalutionOther.setOnClickListener(otherListener);
		imgEvalutionOther.setOnClickListener(otherListener);

	}

	@Override
	public void onResume() {
		G.currentActivity = this;
		super.onResume();
	}

}
