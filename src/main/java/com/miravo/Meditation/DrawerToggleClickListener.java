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
      if (activity.mDrawerLayout.isDrawerOpen(Gravity.LEFT)) {
        activity.mDrawerLayout.closeDrawer(Gravity.LEFT);
      } else {
        activity.mDrawerLayout.openDrawer(Gravity.LEFT);
      }
    }
  }
