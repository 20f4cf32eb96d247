package com.miravo.Meditation;

import android.content.Intent;
import android.view.View;

class SettingClickListener implements View.OnClickListener {

  /**
   * The Activity.
   */
  final ActivityMain activity;

  /**
   * Instantiates a new Setting click listener.
   *
   * @param activity the activity
   */
  SettingClickListener(ActivityMain activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    Intent Setting = new Intent(G.appContext, ActivitySetting.class);
    activity.startActivity(Setting);
  }
}
