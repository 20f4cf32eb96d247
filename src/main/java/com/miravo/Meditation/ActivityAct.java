/*
 * Builds the act menu. After the shared font is applied, each of the three kinds gets one listener
 * object, which is attached to both its text and its image, and onResume records this screen in
 * G.currentActivity.
 */
package com.miravo.Meditation;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Menu screen of the acts. Each of the three kinds can be opened by clicking either its text or
 * its image, because both share one listener.
 */
public class ActivityAct extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_act);
		final ViewGroup Root = (ViewGroup) findViewById(R.id.Root);
		// G.applyFont is given the root of the inflated layout, so it can only run after
		// setContentView.
		G.applyFont(this, Root);

		final TextView txtActGood = (TextView) findViewById(R.id.txtActGood);
		final ImageView imgActGood = (ImageView) findViewById(R.id.imgActGood);

		final TextView txtActBad = (TextView) findViewById(R.id.txtActBad);
		final ImageView imgActBad = (ImageView) findViewById(R.id.imgActBad);

		final TextView txtActOther = (TextView) findViewById(R.id.txtActOther);
		final ImageView imgActOther = (ImageView) findViewById(R.id.imgActOther);

		// One instance per kind is built with the activity and that kind's two views, then set on
		// both, so a tap on either view reaches the same object.
		GoodActsClickListener goodListener = new GoodActsClickListener(this, txtActGood, imgActGood);
		txtActGood.setOnClickListener(goodListener);
		imgActGood.setOnClickListener(goodListener);

		ActActBadListener badListener = new ActActBadListener(this, txtActBad, imgActBad);
		txtActBad.setOnClickListener(badListener);
		imgActBad.setOnClickListener(badListener);

		OtherActsClickListener otherListener = new OtherActsClickListener(this, txtActOther, imgActOther);
		txtActOther.setOnClickListener(otherListener);
		imgActOther.setOnClickListener(otherListener);
	}

	@Override
	public void onResume() {
		G.currentActivity = this;
		super.onResume();
	}

}
