package com.miravo.Meditation;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

/**
 * Waits 1.5 seconds, then picks the next screen from the "HAS_PASS" preference: the login screen
 * when true, the main screen when false or unset. The splash is finished in both cases.
 */
class SplashRunnable implements Runnable {
    final ActivitySplash splash;

    SplashRunnable(ActivitySplash a) {
        splash = a;
    }

    @Override
    public void run() {
        try {
            Thread.currentThread();
            // Sleeps 1500 ms on whichever thread runs this; if interrupted, the trace is printed
            // and routing goes on at once.
            Thread.sleep(1500);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        SharedPreferences settings = splash.getSharedPreferences("Prefs", Context.MODE_PRIVATE);
        if (settings.getBoolean("HAS_PASS", false)) {
            Intent intent = new Intent(G.currentActivity, ActivityLogin.class);
            G.currentActivity.startActivity(intent);
            splash.finish();
        } else {
            Intent intent = new Intent(G.currentActivity, ActivityMain.class);
            G.currentActivity.startActivity(intent);
            splash.finish();
        }
    }
}
