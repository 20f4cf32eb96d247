package com.miravo.Meditation;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

  class DrawerRotateListener implements android.support.v4.widget.l {

    /** The Activity. */
  final ActivityMain activity;

    private final ImageView arrowView;

    /**
     * Instantiates a new Drawer rotate listener.
     *
     * @param activity  the activity
     * @param arrowView the arrow view
     */
  DrawerRotateListener(ActivityMain activity, ImageView arrowView) {
      this.activity = activity;
      this.arrowView = arrowView;
    }

    @Override
    public void a(int state) {
      // 2: the drawer is settling
      if (state == 2) {
        if (activity.arrowRotated) {
          Animation RotateLeft =
              AnimationUtils.loadAnimation(MeditationApp.appContext, R.anim.rotate_left);
          arrowView.startAnimation(RotateLeft);

          activity.arrowRotated = !activity.arrowRotated;
        } else {
          Animation RotateRight =
              AnimationUtils.loadAnimation(MeditationApp.appContext, R.anim.rotate_right);
          arrowView.startAnimation(RotateRight);

          activity.arrowRotated = !activity.arrowRotated;
        }
      }
    }

    @Override
    public void a(View view) {

    }

    @Override
    public void a(View view, float v) {

    }

    @Override
    public void b(View view) {

    }
  }
