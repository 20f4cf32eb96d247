/*
 * Records a completed GoldenPack purchase both in the Prefs preferences and in G.goldenPack, and
 * logs failed purchases.
 */
package com.miravo.Meditation;

import android.content.SharedPreferences;
import android.util.Log;

class PurchaseFinishedListener implements billing.PurchaseListener {

  /**
   * The Activity.
   */
  final ActivityMain activity;

  /**
   * Instantiates a new Purchase finished listener.
   *
   * @param activity the activity
   */
  PurchaseFinishedListener(ActivityMain activity) {
    this.activity = activity;
  }

  @Override
  public void onPurchaseFinished(billing.Result result, billing.Purchase
      purchase) {
    if (result.isFailure()) {
      Log.d("LOG", "Error purchasing: " + result);
    } else if (purchase.getSku().equals("GoldenPack")) {
      // Mode 0 is Context.MODE_PRIVATE.
      SharedPreferences.Editor ed = activity.getSharedPreferences("Prefs", 0).edit();
      ed.putBoolean("GoldenPack", true);
      ed.apply();
      // G.goldenPack is updated alongside the stored flag, so both hold true after the purchase.
      G.goldenPack = true;
      G.showToast(G.currentActivity, "\u0627\u0632 \u062d\u0633\u0646 \u0627\u0646\u062a\u062e\u0627\u0628 \u0634\u0645\u0627 \u0633\u067e\u0627\u0633\u06af\u0630\u0627\u0631\u06cc\u0645");
    }
  }
}
