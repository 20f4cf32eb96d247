/*
 * Closes a dialog after showing three toast messages on the activity held in G.currentActivity;
 * each listener instance is bound to one dialog when it is constructed.
 */
package com.miravo.Meditation;

import android.app.Dialog;
import android.view.View;

class AcknowledgeClickListener implements View.OnClickListener {

  /**
   * The Parent.
   */
  final DialogHost parent;
  /**
   * The dialog this listener closes. It is set at construction, so attaching this listener to a
   * button in another dialog still dismisses this one.
   */
  private final Dialog dialog;

  /**
   * Instantiates a new Acknowledge click listener.
   *
   * @param parent the parent
   * @param dialog the dialog
   */
  AcknowledgeClickListener(DialogHost parent, Dialog dialog) {
    this.parent = parent;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View v) {
    // The toasts go to whatever G.currentActivity holds at click time and appear one after another
    // in call order, not all at once.
    G.showToast(G.currentActivity, "\u0627\u0632 \u0635\u062f\u0627\u0642\u062a\u062a\u0627\u0646 \u0633\u067e\u0627\u0633\u06af\u0632\u0627\u0631\u06cc\u0645");
    G.showToast(G.currentActivity, "\u0641\u0639\u0627\u0644 \u0633\u0627\u0632\u06cc \u0646\u0631\u0645 \u0627\u0641\u0632\u0627\u0631 \u0645\u0646\u0648\u0637 \u0628\u0647 \u0630\u06a9\u0631 \u0635\u0644\u0648\u0627\u062a \u0628\u0631\u0627\u06cc \u0633\u0644\u0627\u0645\u062a\u06cc \u0648 \u062a\u0639\u062c\u06cc\u0644 \u062f\u0631 \u0641\u0631\u062c \u0627\u0645\u0627\u0645 \u0632\u0645\u0627\u0646 \u062f\u0631 \u0647\u0631 \u0628\u0627\u0631 \u0627\u062c\u0631\u0627\u06cc \u0646\u0631\u0645 \u0627\u0641\u0632\u0627\u0631 \u0645\u06cc \u0628\u0627\u0634\u062f");
    G.showToast(G.currentActivity, "\u0645\u0627 \u0631\u0627 \u0627\u0632 \u062f\u0639\u0627\u06cc \u062e\u06cc\u0631\u062a\u0627\u0646 \u0641\u0631\u0627\u0645\u0648\u0634 \u0646\u06a9\u0646\u06cc\u062f");

    dialog.dismiss();
  }
}
