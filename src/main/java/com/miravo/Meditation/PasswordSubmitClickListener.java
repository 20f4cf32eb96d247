/*
 * Handles the password screen's submit button according to its mode: "active" sets a new password,
 * "change" replaces it, and "deactive" turns it off. Each mode first checks its fields for
 * emptiness, then shows the loading view and hands the work to PasswordStore with a callback
 * object. Those callbacks hide the loading view, write preferences and finish the activity, so
 * this method only starts the chain. Any other mode string does nothing.
 */
package com.miravo.Meditation;

import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

class PasswordSubmitClickListener implements View.OnClickListener {

  /**
   * The Activity.
   */
  final ActivityPassword activity;

  /**
   * Compared with equals against the three literal mode names. It is fixed for each listener, so
   * one listener handles a single mode.
   */
  private final String mode;

  private final EditText passFirstSetTxt;

  private final EditText passSecondSetTxt;

  private final ViewGroup loadingPrgrBar;

  private final PasswordStore passwordStore;

  private final EditText oldPasswordTxt;

  private final SharedPreferences prefs;

  /**
   * Instantiates a new Password submit click listener.
   *
   * @param activity         the activity
   * @param mode             the mode
   * @param passFirstSetTxt  the pass first set txt
   * @param passSecondSetTxt the pass second set txt
   * @param loadingPrgrBar   the loading prgr bar
   * @param passwordStore    the password store
   * @param oldPasswordTxt   the old password txt
   * @param prefs            the prefs
   */
  PasswordSubmitClickListener(ActivityPassword activity, String mode, EditText passFirstSetTxt,
                              EditText passSecondSetTxt, ViewGroup loadingPrgrBar, PasswordStore passwordStore, EditText oldPasswordTxt, SharedPreferences prefs) {
    this.activity = activity;
    this.mode = mode;
    this.passFirstSetTxt = passFirstSetTxt;
    this.passSecondSetTxt = passSecondSetTxt;
    this.loadingPrgrBar = loadingPrgrBar;
    this.passwordStore = passwordStore;
    this.oldPasswordTxt = oldPasswordTxt;
    this.prefs = prefs;
  }

  @Override
  public void onClick(View v) {
    if (mode.equals("active")) {
      if (!passFirstSetTxt.getText().toString().equals("")
          && !passSecondSetTxt.getText().toString().equals("")) {
        // Matching entries are encrypted; a mismatch clears both fields without showing the
        // loading view.
        if (passFirstSetTxt.getText().toString().equals(passSecondSetTxt.getText().toString())) {
          try {
            // Shown before encrypt; PasswordSetCallback hides it on success or error.
            loadingPrgrBar.setVisibility(View.VISIBLE);
            passwordStore.encrypt(passFirstSetTxt.getText().toString(),
                new PasswordSetCallback(this, prefs, loadingPrgrBar));
          } catch (Exception e) {
            Log.i("pass", e.getMessage());
            e.printStackTrace();
          }
          Log.i("pass", "new_equal");
        } else {
          Log.i("pass", "new_NotEqual");
          G.showToast(G.currentActivity,
              " \u0631\u0645\u0632\u0647\u0627\u06cc \u0639\u0628\u0648\u0631 \u0648\u0627\u0631\u062f \u0634\u062f\u0647 \u0645\u0637\u0627\u0628\u0642\u062a \u0646\u062f\u0627\u0631\u0646\u062f . \u0644\u0637\u0641\u0627 \u0645\u062c\u062f\u062f\u0627 \u0648\u0627\u0631\u062f \u0646\u0645\u0627\u06cc\u06cc\u062f ");
          passFirstSetTxt.setText("");
          passSecondSetTxt.setText("");
          passFirstSetTxt.requestFocusFromTouch();
          passFirstSetTxt.clearFocus();
        }
      } else {
        // Reached when either new-password field is empty; no encryption happens and the fields
        // keep their text.
        G.showToast(G.currentActivity, "\u0631\u0645\u0632 \u0639\u0628\u0648\u0631 \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f");
      }
    } else if (mode.equals("change")) {
      if (!passFirstSetTxt.getText().toString().equals("")
          && !passSecondSetTxt.getText().toString().equals("")
          && !oldPasswordTxt.getText().toString().equals("")) {
        // The stored value is the encrypted password. A missing key yields an empty string, which
        // is passed to decrypt as is.
        String pass = prefs.getString("PASSWORD", "");
        loadingPrgrBar.setVisibility(View.VISIBLE);
        try {
          // The old-password check happens inside PasswordChangeCallback after decryption, because
          // the stored password is only readable once decrypted.
          passwordStore
              .decrypt(pass, new PasswordChangeCallback(this, oldPasswordTxt, passFirstSetTxt,
                  passSecondSetTxt,
                  loadingPrgrBar, passwordStore, prefs));
        } catch (Exception e) {
          e.printStackTrace();
        }
      } else {
        G.showToast(G.currentActivity, "\u0631\u0645\u0632 \u0639\u0628\u0648\u0631 \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f");
      }
    } else if (mode.equals("deactive")) {
      // Deactivation needs a single entry, taken from the first password field.
      if (!passFirstSetTxt.getText().toString().equals("")) {
        loadingPrgrBar.setVisibility(View.VISIBLE);
        String pass = prefs.getString("PASSWORD", "");
        try {
          // passFirstSetTxt is passed in the old-password slot, so PasswordDeactivateCallback
          // compares the decrypted password with the first field.
          passwordStore.decrypt(pass,
              new PasswordDeactivateCallback(this, passFirstSetTxt, loadingPrgrBar, prefs));
        } catch (Exception e) {
          e.printStackTrace();
        }
      } else {
        G.showToast(G.currentActivity, "\u0631\u0645\u0632 \u0639\u0628\u0648\u0631 \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f");
      }
    }
  }
}
