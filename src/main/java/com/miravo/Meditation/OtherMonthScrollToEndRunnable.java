/*
 * Runnable that, when run, scrolls the given HorizontalScrollView all the way to its right end.
 */
package com.miravo.Meditation;

import android.view.View;
import android.widget.HorizontalScrollView;

class OtherMonthScrollToEndRunnable implements Runnable {
	final ActivityActOther activity;
	private final HorizontalScrollView scrollView;
	
	OtherMonthScrollToEndRunnable(ActivityActOther activity, HorizontalScrollView scrollView) {
		this.activity = activity;
		this.scrollView = scrollView;
	}
	
	@Override
	public void run() {
		scrollView.fullScroll(View.FOCUS_RIGHT);
	}
}
