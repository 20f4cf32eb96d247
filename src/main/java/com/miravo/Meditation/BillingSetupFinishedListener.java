package com.miravo.Meditation;

import android.util.Log;

class BillingSetupFinishedListener implements billing.SetupListener {
  final ActivityMain activity;

  private final billing.QueryListener listener;

  /**
   * Instantiates a new Billing setup finished listener.
   *
   * @param activity the activity
   * @param listener the listener
   */
  BillingSetupFinishedListener(ActivityMain activity,  billing.QueryListener listener) {
    this.activity = activity;
    this.listener = listener;
  }

  @Override
  public void onSetupFinished(billing.Result result) {
    Log.d("LOG", "Setup finished.");

    if (!result.isSuccess()) {
      // Oh noes, there was a problem.
      Log.d("LOG", "Problem setting up In-app Billing: " + result);
    }

    ActivityMain.iabHelper.query(listener);
  }
}
