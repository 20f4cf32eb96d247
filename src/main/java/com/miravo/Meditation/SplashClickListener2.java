package com.miravo.Meditation;

import android.view.View;

/**
 * A tap finishes the splash screen only once its splashing flag is false; while it is true, taps
 * are ignored.
 */
class SplashClickListener2 implements View.OnClickListener {
    final ActivitySplash splash;

    SplashClickListener2(ActivitySplash a) {
        splash = a;
    }

    @Override
    public void onClick(View v) {
        if (!splash.splashing) {
            splash.finish();
        }
    }
}
