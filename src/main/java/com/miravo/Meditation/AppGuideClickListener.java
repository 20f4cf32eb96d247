/*
 * Opens ActivityHelpComment with the extras that select the app-guide title, text file and image
 * when its view is clicked.
 */
package com.miravo.Meditation;

import android.content.Intent;
import android.view.View;

  class AppGuideClickListener implements View.OnClickListener {

    /** The Activity. */
  final ActivityMain activity;

    /**
     * Instantiates a new App guide click listener.
     *
     * @param activity the activity
     */
  AppGuideClickListener(ActivityMain activity) {
      this.activity = activity;
    }

    @Override
    public void onClick(View v) {
      Intent AppQuide = new Intent(G.appContext, ActivityHelpComment.class);
      // Extras are read back by key, so these three names must match what the receiving activity
      // looks up.
      AppQuide.putExtra("TXT_TITLE", "\u0631\u0627\u0647\u0646\u0645\u0627\u06cc \u0646\u0631\u0645 \u0627\u0641\u0632\u0627\u0631");
      AppQuide.putExtra("FILE_NAME", "help/help4");
      AppQuide.putExtra("IMG_NAME", "help4");
      activity.startActivity(AppQuide);
    }
  }
