/*
 * Forwards each click on the view it is attached to to the onButtonClick method of the
 * ActivityActBad given at construction.
 */
package com.miravo.Meditation;

import android.view.View;

class ActBadClickListener2 implements View.OnClickListener {
    final ActivityActBad activity;

    ActBadClickListener2(ActivityActBad activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onButtonClick();
    }
}
