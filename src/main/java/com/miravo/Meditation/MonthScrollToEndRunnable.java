/*
 * Runnable that scrolls the given horizontal scroll view all the way to its right edge with
 * fullScroll(FOCUS_RIGHT) each time it runs.
 */
package com.miravo.Meditation;

import android.widget.HorizontalScrollView;

class MonthScrollToEndRunnable implements Runnable {
    final ActivityActBad activity;
    private final HorizontalScrollView scrollView;

    MonthScrollToEndRunnable(ActivityActBad activity, HorizontalScrollView scrollView)
    {
        this.activity = activity;
        this.scrollView = scrollView;
    }
    @Override
    public void run() {
        scrollView.fullScroll(HorizontalScrollView.FOCUS_RIGHT);
    }
}
