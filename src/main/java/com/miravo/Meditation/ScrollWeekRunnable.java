package com.miravo.Meditation;

import android.view.View;
import android.widget.HorizontalScrollView;

/**
 * Posted to the view's message queue, so it runs after layout and fullScroll(FOCUS_RIGHT) moves
 * the week row to its right end.
 */
class ScrollWeekRunnable implements Runnable {
    final ActBadAdapter adapter;
    private final HorizontalScrollView scrollView;

    ScrollWeekRunnable(ActBadAdapter a, HorizontalScrollView scroll) {
        adapter = a;
        scrollView = scroll;
    }

    @Override
    public void run() {
        scrollView.fullScroll(View.FOCUS_RIGHT);
    }
}
