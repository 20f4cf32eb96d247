/*
 * Steps the good-entry screen back one Persian day and mirrors GoodNextDayListener apart from the
 * -1 offset. The stored year, month and day move back, the static keys and the date button label
 * follow, and the list is rebuilt from that day's good entries.
 */
package com.miravo.Meditation;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import java.util.Calendar;
import java.util.TimeZone;

import ir.garlavia.persindatepicker.util.PersianCalendar;

class GoodPrevDayListener implements View.OnClickListener{
	final ActivityEvalutionGood activity;
	private final  Button btnPrev;
	private final  Button btnDate;
	private final  ListView listView;
	GoodPrevDayListener(ActivityEvalutionGood activity,
		Button btnPrev,Button btnDate,ListView listView
		) {
			this.activity = activity;
			this.btnPrev = btnPrev;
			this.btnDate = btnDate;
			this.listView = listView;
	}
	@Override
	public void onClick(View view) {
		// Only the Prev button is toggled around the update, disabled here and enabled again at
		// the end; an exception in between leaves it off.
		this.btnPrev.setEnabled(false);
		PersianCalendar c = new PersianCalendar();
		c.setTimeZone(TimeZone.getDefault());
		c.set(Calendar.HOUR_OF_DAY, 16);
		c.set(Calendar.MINUTE, 0);
		c.set(Calendar.SECOND, 0);
		c.set(Calendar.MILLISECOND, 0);
		c.setPersianDate(activity.year, activity.month, activity.day);
		c.addPersianDate(Calendar.DAY_OF_MONTH, -1);
		activity.year = c.getPersianYear();
		activity.month = c.getPersianMonth();
		activity.day = c.getPersianDay();
		// todayKey gets the weekday name of the earlier day and selectedDate its short date.
		ActivityEvalutionGood.todayKey = c.getPersianWeekDayName();
		ActivityEvalutionGood.selectedDate = c.getPersianShortDate();
		this.btnDate.setText(c.getPersianWeekDayName() + " " + c.getPersianDay() + " "
			+ c.getPersianMonthName() + " " + c.getPersianYear());
		// The calendar is rebuilt from the stored fields before getGoodEntriesForDate runs, so the
		// query always sees the saved date.
		c.setPersianDate(activity.year, activity.month, activity.day);
		G.dayEntries = G.database
			.getGoodEntriesForDate(c);
		// A new adapter replaces the old one, and G.dayEntries is shared with other screens.
		activity.adapter = new EvalRowAdapter(G.dayEntries);
		this.listView.setAdapter(activity.adapter);
		activity.adapter.notifyDataSetChanged();
		this.btnPrev.setEnabled(true);
	}
}
