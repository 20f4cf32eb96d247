package com.miravo.Meditation;

import android.widget.HorizontalScrollView;

/**
 * Runnable that scrolls its horizontal view fully to the right end when run.
 */
class ScrollRightTaskA implements Runnable {
	private final HorizontalScrollView scrollView;
	final OtherActivityAdapter owner;

	ScrollRightTaskA(OtherActivityAdapter paramOtherActivityAdapter,
			HorizontalScrollView paramHorizontalScrollView) {
		this.owner = paramOtherActivityAdapter;
		this.scrollView = paramHorizontalScrollView;
	}

	@Override
	public void run() {
		this.scrollView.fullScroll(HorizontalScrollView.FOCUS_RIGHT);
	}
}
