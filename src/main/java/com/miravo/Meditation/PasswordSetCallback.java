/*
 * Final step of setting a first password. A successful encrypt stores the result under PASSWORD
 * with HAS_PASS true. Either outcome hides the loading view and finishes the password activity.
 */
package com.miravo.Meditation;

import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;

class PasswordSetCallback implements PasswordCallback {

  /**
   * The Owner.
   */
  final PasswordSubmitClickListener owner;

  private final SharedPreferences prefs;

  private final ViewGroup loadingPrgrBar;

  /**
   * Instantiates a new Password set callback.
   *
   * @param owner          the owner
   * @param prefs          the prefs
   * @param loadingPrgrBar the loading prgr bar
   */
  PasswordSetCallback(PasswordSubmitClickListener owner, SharedPreferences prefs,
                      ViewGroup loadingPrgrBar) {
    this.owner = owner;
    this.prefs = prefs;
    this.loadingPrgrBar = loadingPrgrBar;
  }

  @Override
  public void onError(Exception e) {
    // On failure nothing is written, so HAS_PASS keeps its previous value.
    G.showToast(G.currentActivity, "\u0631\u0645\u0632 \u0639\u0628\u0648\u0631 \u062b\u0628\u062a \u0646\u06af\u0631\u062f\u06cc\u062f");
    loadingPrgrBar.setVisibility(View.GONE);
    owner.activity.finish();
  }

  @Override
  public void onSuccess(String pass) {
    SharedPreferences.Editor ed = prefs.edit();
    ed.putBoolean("HAS_PASS", true);
    // pass here is the encrypted value from PasswordStore, the same form that the change and
    // deactivate paths later decrypt.
    ed.putString("PASSWORD", pass);
    ed.apply();
    G.showToast(G.currentActivity, "\u0631\u0645\u0632 \u0639\u0628\u0648\u0631 \u062b\u0628\u062a \u06af\u0631\u062f\u06cc\u062f");
    loadingPrgrBar.setVisibility(View.GONE);
    owner.activity.finish();
  }
}
