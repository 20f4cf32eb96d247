/*
 * Shows the bad evaluation entries for one day, starting with today. onCreate converts today's
 * Gregorian date to Persian, stores year, month and day in both current and saved fields, fills
 * G.dayEntries through getBadEntriesForDate and binds that list to an EvalListAdapter with a
 * slide-in animation. The next, back and date buttons go to listener classes that receive this
 * activity, the date button and the list view. onResume refreshes the adapter.
 */
package com.miravo.Meditation;

import android.app.Activity;
import android.os.Bundle;
import android.text.format.Time;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;

import ir.garlavia.persindatepicker.util.PersianCalendar;

import java.util.Calendar;
import java.util.TimeZone;

public class ActivityEvalutionBad extends Activity {

	/**
	 * Static, so one weekday name is shared by every instance and is overwritten each time this
	 * screen is created.
	 */
	public static String todayKey;
	int year;
	int month;
	int day;
	/**
	 * Copies of the starting year, month and day, set equal to them in onCreate.
	 */
	int savedYear;
	int savedMonth;
	int savedDay;
	String todayString;
	/**
	 * Static default date in the slash-separated year/month/day form.
	 */
	public static String selectedDate = "1394/01/01";
	ArrayAdapter adapter;
	String startDate = "1394/01/01";
	String note = "";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_evalution_bad);

		final ViewGroup Root = (ViewGroup) findViewById(R.id.Root);
		G.applyFont(G.currentActivity, Root);

		final ListView lstActDailyContent = (ListView) findViewById(R.id.lstActDailyContent);
		final Button btnCalcActDailyDate = (Button) findViewById(R.id.btnCalcActDailyDate);

		final Button btnNext = (Button) findViewById(R.id.btnNext);
		final Button btnBack = (Button) findViewById(R.id.btnBack);

		Time now = new Time();
		PersianCalendar pdate = new PersianCalendar();
		pdate.setTimeZone(TimeZone.getDefault());
		now.setToNow();
		// Fixing the time at 16:00:00.000 before the date is set leaves only the day taken from
		// now, since set(year, month, day) changes just those three fields.
		pdate.set(Calendar.HOUR_OF_DAY, 16);
		pdate.set(Calendar.MINUTE, 0);
		pdate.set(Calendar.SECOND, 0);
		pdate.set(Calendar.MILLISECOND, 0);
		pdate.set(now.year, now.month, now.monthDay);
		year = pdate.getPersianYear();
		month = pdate.getPersianMonth();
		day = pdate.getPersianDay();
		todayKey = pdate.getPersianWeekDayName();
		savedYear = year;
		savedMonth = month;
		savedDay = day;
		todayString = todayKey;
		btnCalcActDailyDate.setText(pdate.getPersianLongDate());

		// pdate is set back to the same year, month and day through setPersianDate before loading, so the
		// query uses the same date form as the date picker.
		pdate.setPersianDate(year, month, day);

		// G.dayEntries is shared static state; it is replaced here, so the adapter built below
		// shows this day's bad entries.
		G.dayEntries = G.database.getBadEntriesForDate(pdate);

		G.showToast(G.currentActivity, " امروز " + pdate.getPersianLongDate());
		adapter = new EvalListAdapter(G.dayEntries);
		lstActDailyContent.setAdapter(adapter);
		adapter.notifyDataSetChanged();
		// Set the slide in from left animation
		Animation slide_in_left = AnimationUtils.loadAnimation(G.currentActivity, R.anim.slide_in_left);
		LayoutAnimationController slideLeft = new LayoutAnimationController(slide_in_left);
		lstActDailyContent.setLayoutAnimation(slideLeft);

		// The day-step and picker listeners receive the list view along with the date button, so
		// they can reload it for a new day.
		btnNext.setOnClickListener(new BadNextDayListener(this, btnNext, btnCalcActDailyDate, lstActDailyContent));
		btnBack.setOnClickListener(new BadPrevDayListener(this, btnBack, btnCalcActDailyDate, lstActDailyContent));
		btnCalcActDailyDate.setOnClickListener(new BadDatePickerListener(this, btnCalcActDailyDate, lstActDailyContent));

	}

	/**
	 * Sets G.currentActivity before the base onResume, then refreshes the list.
	 */
	@Override
	public void onResume() {
		G.currentActivity = this;
		super.onResume();
		// The list is refreshed on resume, because records edited in another screen change
		// G.dayEntries in place.
		adapter.notifyDataSetChanged();

	}
}
