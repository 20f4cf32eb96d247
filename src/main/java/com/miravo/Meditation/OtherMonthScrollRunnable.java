/*
 * Holds a horizontal scroll view and scrolls it fully to the right with fullScroll(FOCUS_RIGHT)
 * each time run is called. Creating the object alone does not scroll.
 */
package com.miravo.Meditation;

import android.widget.HorizontalScrollView;

class OtherMonthScrollRunnable implements Runnable {
	private final HorizontalScrollView scrollView;
	final OtherActivityAdapter owner;

	OtherMonthScrollRunnable(OtherActivityAdapter paramOtherActivityAdapter,
			HorizontalScrollView paramHorizontalScrollView) {
		this.owner = paramOtherActivityAdapter;
		this.scrollView = paramHorizontalScrollView;
	}

	@Override
	public void run() {
		this.scrollView.fullScroll(HorizontalScrollView.FOCUS_RIGHT);
	}
}
