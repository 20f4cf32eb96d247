/*
 * Second step of a password change. It receives the decrypted stored password and checks it
 * against the old-password field. If that matches and the two new-password fields match, it
 * encrypts the new password with PasswordChangedCallback, which saves it. A mismatch clears fields
 * and hides the loading view so the user can retry on the same screen. A decrypt error closes the
 * password activity through owner.activity.
 */
package com.miravo.Meditation;

import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

class PasswordChangeCallback implements PasswordCallback {

  /**
   * The Owner.
   */
  final PasswordSubmitClickListener owner;

  private final EditText oldPasswordTxt;

  private final EditText passFirstSetTxt;

  private final EditText passSecondSetTxt;

  private final ViewGroup loadingPrgrBar;

  private final PasswordStore passwordStore;

  private final SharedPreferences prefs;

  /**
   * Instantiates a new Password change callback.
   *
   * @param owner            the owner
   * @param oldPasswordTxt   the old password txt
   * @param passFirstSetTxt  the pass first set txt
   * @param passSecondSetTxt the pass second set txt
   * @param loadingPrgrBar   the loading prgr bar
   * @param passwordStore    the password store
   * @param prefs            the prefs
   */
  PasswordChangeCallback(PasswordSubmitClickListener owner, EditText oldPasswordTxt,
                         EditText passFirstSetTxt,
                         EditText passSecondSetTxt, ViewGroup loadingPrgrBar,
                         PasswordStore passwordStore,
                         SharedPreferences prefs) {
    this.owner = owner;
    this.oldPasswordTxt = oldPasswordTxt;
    this.passFirstSetTxt = passFirstSetTxt;
    this.passSecondSetTxt = passSecondSetTxt;
    this.loadingPrgrBar = loadingPrgrBar;
    this.passwordStore = passwordStore;
    this.prefs = prefs;
  }

  @Override
  public void onError(Exception e) {
    // Reached when decrypting the stored password fails; the screen is finished rather than left
    // open for a retry.
    G.showToast(G.currentActivity,
        "\u062e\u0637\u0627\u06cc\u06cc \u062f\u0631 \u062b\u0628\u062a \u0631\u0645\u0632 \u0639\u0628\u0648\u0631 \u062c\u062f\u06cc\u062f \u0631\u062e \u062f\u0627\u062f\n\u0631\u0645\u0632 \u0639\u0628\u0648\u0631 \u062a\u063a\u06cc\u06cc\u0631 \u0646\u06cc\u0627\u0641\u062a");
    loadingPrgrBar.setVisibility(View.GONE);
    owner.activity.finish();
  }

  @Override
  public void onSuccess(String pass) {
    // pass is the plain stored password. The comparison is exact and case-sensitive, so trailing
    // spaces in the field count as a mismatch.
    if (!pass.equals(oldPasswordTxt.getText().toString())) {
      G.showToast(G.currentActivity,
          "\u0631\u0645\u0632 \u0639\u0628\u0648\u0631 \u0641\u0639\u0644\u06cc \u0635\u062d\u06cc\u062d \u0646\u0645\u06cc \u0628\u0627\u0634\u062f. \u0644\u0637\u0641\u0627 \u0645\u062c\u062f\u062f\u0627 \u0648\u0627\u0631\u062f \u0646\u0645\u0627\u06cc\u06cc\u062f");
      // All three fields are emptied, so the user must retype the new password too, not only the
      // old one.
      passFirstSetTxt.setText("");
      passSecondSetTxt.setText("");
      oldPasswordTxt.setText("");
      oldPasswordTxt.requestFocusFromTouch();
      oldPasswordTxt.clearFocus();
      loadingPrgrBar.setVisibility(View.GONE);
    } else {
      if (passFirstSetTxt.getText().toString().equals(passSecondSetTxt.getText().toString())) {
        try {
          // The loading view is left visible here; PasswordChangedCallback hides it on success or
          // error once encryption completes.
          passwordStore.encrypt(passFirstSetTxt.getText().toString(),
              new PasswordChangedCallback(this, prefs, loadingPrgrBar));
        } catch (Exception e) {
          Log.i("pass", e.getMessage());
          e.printStackTrace();
        }
      } else {
        // The old password was right but the two new entries differ. Only the new fields are
        // cleared, and the old-password text stays for the next try.
        Log.i("pass", "new_NotEqual");
        G.showToast(G.currentActivity,
            " \u0631\u0645\u0632\u0647\u0627\u06cc \u0639\u0628\u0648\u0631 \u0648\u0627\u0631\u062f \u0634\u062f\u0647 \u0645\u0637\u0627\u0628\u0642\u062a \u0646\u062f\u0627\u0631\u0646\u062f . \u0644\u0637\u0641\u0627 \u0645\u062c\u062f\u062f\u0627 \u0648\u0627\u0631\u062f \u0646\u0645\u0627\u06cc\u06cc\u062f ");
        passFirstSetTxt.setText("");
        passSecondSetTxt.setText("");
        passFirstSetTxt.requestFocusFromTouch();
        passFirstSetTxt.clearFocus();
        loadingPrgrBar.setVisibility(View.GONE);
      }
    }
  }
}
