/*
 * Scrolls the weekday strip of the edit dialog to its right end. showEditDialog posts it to the
 * strip so it runs later on the UI thread.
 */
package com.miravo.Meditation;

import android.view.View;
import android.widget.HorizontalScrollView;

class DayScrollRunnable implements Runnable {
    final ActGoodAdapter adapter;
    private final HorizontalScrollView scrollView;

    DayScrollRunnable(ActGoodAdapter adapter, HorizontalScrollView scrollView) {
        this.adapter = adapter;
        this.scrollView = scrollView;
    }

    @Override
    public void run() {
        scrollView.fullScroll(View.FOCUS_RIGHT);
    }
}
