/*
 * Moves the month strip of the edit dialog fully to the right. showEditDialog posts it to the
 * strip so the scroll runs later on the UI thread.
 */
package com.miravo.Meditation;

import android.view.View;
import android.widget.HorizontalScrollView;

class MonthScrollRunnable implements Runnable {
    final ActGoodAdapter adapter;
    private final HorizontalScrollView scrollView;

    MonthScrollRunnable(ActGoodAdapter adapter, HorizontalScrollView scrollView) {
        this.adapter = adapter;
        this.scrollView = scrollView;
    }

    @Override
    public void run() {
        scrollView.fullScroll(View.FOCUS_RIGHT);
    }
}
