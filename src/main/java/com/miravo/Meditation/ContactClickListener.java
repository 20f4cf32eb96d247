/*
 * Opens ActivityHelpComment set up for the contact page: a title plus the contact text file and
 * image names.
 */
package com.miravo.Meditation;

import android.content.Intent;
import android.view.View;

  class ContactClickListener implements View.OnClickListener {

    /** The Activity. */
  final ActivityMain activity;

    /**
     * Instantiates a new Contact click listener.
     *
     * @param activity the activity
     */
  ContactClickListener(ActivityMain activity) {
      this.activity = activity;
    }

    @Override
    public void onClick(View v) {
      Intent Contact = new Intent(G.appContext, ActivityHelpComment.class);
      Contact.putExtra("TXT_TITLE", "\u062a\u0645\u0627\u0633 \u0628\u0627 \u0645\u0627");
      Contact.putExtra("FILE_NAME", "contact");
      Contact.putExtra("IMG_NAME", "contact");
      // The launch goes through the activity, not G.appContext, so the intent needs no new-task
      // flag.
      activity.startActivity(Contact);
    }
  }
