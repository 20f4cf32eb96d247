package com.miravo.Meditation;

import android.view.Gravity;
import android.view.View;

  class DrawerToggleClickListener implements View.OnClickListener {

    /** The Activity. */
  final ActivityMain activity;

    /**
     * Instantiates a new Drawer toggle click listener.
     *
     * @param activity the activity
     */
  DrawerToggleClickListener(ActivityMain activity) {
      this.activity = activity;
    }

    @Override
    public void onClick(View view) {
      if (activity.drawerLayout.f(Gravity.LEFT)) {
        activity.drawerLayout.e(Gravity.LEFT);
      } else {
        activity.drawerLayout.d(Gravity.LEFT);
      }
    }
  }
