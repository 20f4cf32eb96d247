/*
 * Plays an arrow rotation each time the drawer enters the settling state. The direction alternates
 * by flipping ActivityMain.arrowRotated, a flag shared with the activity. Open, slide and close
 * events are ignored.
 */
package com.miravo.Meditation;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

  class DrawerRotateListener implements android.support.v4.widget.DrawerLayout.DrawerListener {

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
    public void onDrawerStateChanged(int state) {
      // 2: the drawer is settling
      if (state == 2) {
        // The shared flag picks the direction: when it is false, rotate_right plays and the flag
        // becomes true; on the next settle, rotate_left plays and the flag becomes false.
        if (activity.arrowRotated) {
          Animation RotateLeft =
              AnimationUtils.loadAnimation(G.appContext, R.anim.rotate_left);
          arrowView.startAnimation(RotateLeft);

          // Each branch flips the flag after starting the animation, so the next settle picks the
          // other direction.
          activity.arrowRotated = !activity.arrowRotated;
        } else {
          Animation RotateRight =
              AnimationUtils.loadAnimation(G.appContext, R.anim.rotate_right);
          arrowView.startAnimation(RotateRight);

          activity.arrowRotated = !activity.arrowRotated;
        }
      }
    }

    @Override
    public void onDrawerOpened(View view) {

    }

    @Override
    public void onDrawerSlide(View view, float v) {

    }

    @Override
    public void onDrawerClosed(View view) {

    }
  }
