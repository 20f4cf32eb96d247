/*
 * Handles the decrypted stored password when turning the password off. A match clears HAS_PASS and
 * PASSWORD and finishes the activity. A mismatch either allows another attempt or, once the
 * activity's state counter is above 2, finishes the activity. The counter lives on
 * ActivityPassword, so it counts attempts across clicks.
 */
package com.miravo.Meditation;

import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

class PasswordDeactivateCallback implements PasswordCallback {

  /**
   * The Owner.
   */
  final PasswordSubmitClickListener owner;

  private final EditText oldPasswordTxt;

  private final ViewGroup loadingPrgrBar;

  private final SharedPreferences prefs;

  /**
   * Instantiates a new Password deactivate callback.
   *
   * @param owner          the owner
   * @param oldPasswordTxt the old password txt
   * @param loadingPrgrBar the loading prgr bar
   * @param prefs          the prefs
   */
  PasswordDeactivateCallback(PasswordSubmitClickListener owner, EditText oldPasswordTxt,
                             ViewGroup loadingPrgrBar, SharedPreferences prefs) {
    this.owner = owner;
    this.oldPasswordTxt = oldPasswordTxt;
    this.loadingPrgrBar = loadingPrgrBar;
    this.prefs = prefs;
  }

  @Override
  public void onError(Exception e) {
    // A decrypt failure ends the screen without touching the stored preferences.
    G.showToast(G.currentActivity, "\u062e\u0637\u0627\u06cc\u06cc \u062f\u0631 \u063a\u06cc\u0631 \u0641\u0639\u0627\u0644 \u06a9\u0631\u062f\u0646 \u0631\u0645\u0632 \u0639\u0628\u0648\u0631 \u0631\u062e \u062f\u0627\u062f\n\u0631\u0645\u0632 \u0639\u0628\u0648\u0631 \u062a\u063a\u06cc\u06cc\u0631 \u0646\u06cc\u0627\u0641\u062a");
    loadingPrgrBar.setVisibility(View.GONE);
    owner.activity.finish();
  }

  @Override
  public void onSuccess(String pass) {
    if (!pass.equals(oldPasswordTxt.getText().toString())) {
      // Example: with state at 2, a wrong entry takes the else branch and raises it to 3; the next
      // wrong entry sees 3 > 2 and closes the screen.
      if (owner.activity.state > 2) {
        G.showToast(G.currentActivity,
            "\u0631\u0645\u0632 \u0639\u0628\u0648\u0631 \u0648\u0627\u0631\u062f \u0634\u062f\u0647 \u0635\u062d\u06cc\u062d \u0646\u0645\u06cc \u0628\u0627\u0634\u062f");
        loadingPrgrBar.setVisibility(View.GONE);
        owner.activity.finish();
      } else {
        G.showToast(G.currentActivity,
            "\u0631\u0645\u0632 \u0639\u0628\u0648\u0631 \u0635\u062d\u06cc\u062d \u0646\u0645\u06cc \u0628\u0627\u0634\u062f. \u0644\u0637\u0641\u0627 \u0645\u062c\u062f\u062f\u0627 \u0648\u0627\u0631\u062f \u0646\u0645\u0627\u06cc\u06cc\u062f");
        loadingPrgrBar.setVisibility(View.GONE);
        // The field is emptied and the loading view hidden so the same screen accepts another
        // attempt.
        oldPasswordTxt.setText("");
        oldPasswordTxt.requestFocusFromTouch();
        oldPasswordTxt.clearFocus();
        owner.activity.state++;
      }
    } else {
      SharedPreferences.Editor ed = prefs.edit();
      ed.putBoolean("HAS_PASS", false);
      // PASSWORD is set to an empty string together with HAS_PASS false, so no encrypted value
      // remains stored.
      ed.putString("PASSWORD", "");
      ed.apply();
      G.showToast(G.currentActivity,
          "\u0631\u0645\u0632 \u0639\u0628\u0648\u0631 \u063a\u06cc\u0631 \u0641\u0639\u0627\u0644 \u06af\u0631\u062f\u06cc\u062f");
      loadingPrgrBar.setVisibility(View.GONE);
      owner.activity.finish();
    }
  }
}
