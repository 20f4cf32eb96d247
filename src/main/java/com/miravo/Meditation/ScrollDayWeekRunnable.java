package com.miravo.Meditation;

import android.view.View;
import android.widget.HorizontalScrollView;

/**
 * Posted to the view's message queue, so it runs after layout and fullScroll(FOCUS_RIGHT) moves
 * the day-of-week row to its right end.
 */
class ScrollDayWeekRunnable implements Runnable {
    final ActBadAdapter adapter;
    private final HorizontalScrollView scrollView;

    ScrollDayWeekRunnable(ActBadAdapter a, HorizontalScrollView scroll) {
        adapter = a;
        scrollView = scroll;
    }

    @Override
    public void run() {
        scrollView.fullScroll(View.FOCUS_RIGHT);
    }
}
