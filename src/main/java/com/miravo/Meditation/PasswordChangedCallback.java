/*
 * Last step of a password change. On a successful encrypt it stores the encrypted password and the
 * has-password flag in preferences. It then hides the loading view and finishes the password
 * activity, reached through owner.owner.
 */
package com.miravo.Meditation;

import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;

class PasswordChangedCallback implements PasswordCallback {

  /**
   * The Owner.
   */
  final PasswordChangeCallback owner;

  private final SharedPreferences prefs;

  private final ViewGroup loadingPrgrBar;

  /**
   * Instantiates a new Password changed callback.
   *
   * @param owner          the owner
   * @param prefs          the prefs
   * @param loadingPrgrBar the loading prgr bar
   */
  PasswordChangedCallback(PasswordChangeCallback owner, SharedPreferences prefs,
                          ViewGroup loadingPrgrBar) {
    this.owner = owner;
    this.prefs = prefs;
    this.loadingPrgrBar = loadingPrgrBar;
  }

  @Override
  public void onError(Exception e) {
    G.showToast(G.currentActivity,
        "\u062e\u0637\u0627\u06cc\u06cc \u062f\u0631 \u062b\u0628\u062a \u0631\u0645\u0632 \u0639\u0628\u0648\u0631 \u062c\u062f\u06cc\u062f \u0631\u062e \u062f\u0627\u062f\n\u0631\u0645\u0632 \u0639\u0628\u0648\u0631 \u062a\u063a\u06cc\u06cc\u0631 \u0646\u06cc\u0627\u0641\u062a");
    loadingPrgrBar.setVisibility(View.GONE);
    // owner.owner is the PasswordSubmitClickListener that started the chain; its activity field is
    // the screen being closed.
    owner.owner.activity.finish();
  }

  @Override
  public void onSuccess(String pass) {
    SharedPreferences.Editor ed = prefs.edit();
    ed.putBoolean("HAS_PASS", true);
    ed.putString("PASSWORD", pass);
    // apply writes in the background. Both keys go through one editor, so HAS_PASS and PASSWORD
    // are committed together.
    ed.apply();
    G.showToast(G.currentActivity, "\u0631\u0645\u0632 \u0639\u0628\u0648\u0631 \u062a\u063a\u06cc\u06cc\u0631 \u06cc\u0627\u0641\u062a");
    loadingPrgrBar.setVisibility(View.GONE);
    owner.owner.activity.finish();
  }
}
