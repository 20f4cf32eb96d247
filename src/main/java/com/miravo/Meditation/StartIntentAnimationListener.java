package com.miravo.Meditation;

import android.content.Intent;
import android.view.animation.Animation;

/**
 * Starts the intent on the showing screen once the transition animation ends.
 */
class StartIntentAnimationListener implements Animation.AnimationListener {
	private final Intent intent;

	StartIntentAnimationListener(Intent intent) {
		this.intent = intent;
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		G.currentActivity.startActivity(intent);
	}
}
