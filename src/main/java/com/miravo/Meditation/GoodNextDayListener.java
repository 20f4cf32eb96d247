package com.miravo.Meditation;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import java.util.Calendar;
import java.util.TimeZone;

import ir.garlavia.persindatepicker.a.a_2;

/**
 * Moves the good-deeds view one day forward and reloads that day's evaluations.
 */
class GoodNextDayListener implements View.OnClickListener{
	final ActivityEvalutionGood activity;
	private final  Button btnPrev;
	private final  Button btnDate;
	private final  ListView listView;
	GoodNextDayListener(ActivityEvalutionGood activity,
		Button btnPrev,Button btnDate,ListView listView
		) {
			this.activity = activity;
			this.btnPrev = btnPrev;
			this.btnDate = btnDate;
			this.listView = listView;
	}
	@Override
	public void onClick(View view) {
		// The previous-day button is disabled while the reload runs and enabled again at the end.
		this.btnPrev.setEnabled(false);
		a_2 c = new a_2();
		c.setTimeZone(TimeZone.getDefault());
		c.set(Calendar.HOUR_OF_DAY, 16);
		c.set(Calendar.MINUTE, 0);
		c.set(Calendar.SECOND, 0);
		c.set(Calendar.MILLISECOND, 0);
		c.a(activity.year, activity.month, activity.day);
		// One day is added after the time is fixed at 16:00, and month or year rolls over at the
		// end of a month.
		c.a(Calendar.DAY_OF_MONTH, 1);
		activity.year = c.c();
		activity.month = c.d();
		activity.day = c.f();
		ActivityEvalutionGood.todayKey = c.g();
		ActivityEvalutionGood.selectedDate = c.i();
		this.btnDate.setText(c.g() + " " + c.f() + " "
			+ c.e() + " " + c.c());
		// The calendar is rebuilt from the stored fields before queryEvalRecords runs, so the
		// query always sees the saved date.
		c.a(activity.year, activity.month, activity.day);
		G.dayRecords = G.database
			.queryEvalRecords(c);
		// EvalRowAdapter is used here rather than the bad screen's EvalListAdapter.
		activity.adapter = new EvalRowAdapter(G.dayRecords);
		this.listView.setAdapter(activity.adapter);
		activity.adapter.notifyDataSetChanged();
		this.btnPrev.setEnabled(true);
	}
}
