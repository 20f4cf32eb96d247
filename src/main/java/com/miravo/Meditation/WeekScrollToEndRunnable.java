/*
 * Scrolls the given horizontal scroll view all the way to its right end whenever it is run, using
 * fullScroll with FOCUS_RIGHT.
 */
package com.miravo.Meditation;

import android.view.View;
import android.widget.HorizontalScrollView;

class WeekScrollToEndRunnable implements Runnable
{
    final ActivityActBad activity;
    private final HorizontalScrollView scrollView;

    WeekScrollToEndRunnable(ActivityActBad _activity, HorizontalScrollView _scrollView)
    {
        activity = _activity;
        scrollView = _scrollView;
    }

    @Override
    public void run()
    {
        scrollView.fullScroll(View.FOCUS_RIGHT);
    }
}
