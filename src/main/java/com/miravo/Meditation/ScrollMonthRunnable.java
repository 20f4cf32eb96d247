package com.miravo.Meditation;

import android.view.View;
import android.widget.HorizontalScrollView;

/**
 * Posted to the view's message queue, so it runs after layout and fullScroll(FOCUS_RIGHT) moves
 * the month row to its right end.
 */
class ScrollMonthRunnable implements Runnable {
    final ActBadAdapter adapter;
    private final HorizontalScrollView scrollView;

    ScrollMonthRunnable(ActBadAdapter a, HorizontalScrollView scroll) {
        adapter = a;
        scrollView = scroll;
    }

    @Override
    public void run() {
        scrollView.fullScroll(View.FOCUS_RIGHT);
    }
}
