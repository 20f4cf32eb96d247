package com.miravo.Meditation;

import android.content.Intent;
import android.view.View;

class SplashClickListener implements View.OnClickListener {

  /**
   * The Activity.
   */
  final ActivityMain activity;

  /**
   * Instantiates a new Splash click listener.
   *
   * @param activity the activity
   */
  SplashClickListener(ActivityMain activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    Intent Splash = new Intent(G.appContext, ActivitySplash.class);
    Splash.putExtra("SPLASHING",false);
    activity.startActivity(Splash);
  }
}
