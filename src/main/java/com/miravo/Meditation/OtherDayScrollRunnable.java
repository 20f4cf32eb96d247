/*
 * A Runnable that scrolls the given horizontal scroll view to its rightmost edge with
 * fullScroll(FOCUS_RIGHT). The constructor only stores the view, so nothing moves until run is
 * called.
 */
package com.miravo.Meditation;

import android.widget.HorizontalScrollView;

class OtherDayScrollRunnable implements Runnable {
	private final HorizontalScrollView scrollView;
	final OtherActivityAdapter owner;
	
	OtherDayScrollRunnable(OtherActivityAdapter paramOtherActivityAdapter,
			HorizontalScrollView paramHorizontalScrollView) {
		this.owner = paramOtherActivityAdapter;
		this.scrollView = paramHorizontalScrollView;
	}

	public void run() {
		this.scrollView.fullScroll(HorizontalScrollView.FOCUS_RIGHT);
	}
}
