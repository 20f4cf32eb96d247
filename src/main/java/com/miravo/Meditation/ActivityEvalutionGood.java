/*
 * Lists one day's good evaluation entries, starting at today, and lets the next, back and date
 * buttons change the day through listener classes that receive the date button and the list view.
 * In onCreate, today's Gregorian date is converted to Persian once and copied into the saved
 * fields. That date then fills the shared static G.dayEntries, which the row adapter shows.
 * onResume refreshes that adapter.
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

	/**
	 * Shows the good evaluations for one day. Its date handling matches ActivityEvalutionBad, but
	 * it uses getGoodEntriesForDate and EvalRowAdapter.
	 */
	public class ActivityEvalutionGood extends Activity {

		/**
		 * Static, so every instance shares this weekday name, and each new screen overwrites it.
		 */
		public static String todayKey;
		int year;
		int month;
		int day;
		/**
		 * Set equal to year, month and day in onCreate, keeping the starting date beside the
		 * current one.
		 */
		int savedYear;
		int savedMonth;
		int savedDay;
		String todayString;
		/**
		 * Static default date, written as slash-separated year, month and day.
		 */
		public static String selectedDate="1394/01/01";
		ArrayAdapter adapter;
		String startDate = "1394/01/01";
		String note = "";

		@Override
		public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.activity_evalution_good);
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
			// The time is pinned to 16:00 with zero seconds and milliseconds. The later set(year,
			// month, day) changes only the date fields, so this time stays.
			pdate.set(Calendar.HOUR_OF_DAY, 16);
			pdate.set(Calendar.MINUTE, 0);
			pdate.set(Calendar.SECOND, 0);
			pdate.set(Calendar.MILLISECOND, 0);
			// Time.month and Calendar both count months from zero, so now.month needs no shift.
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
			
			
			// The calendar is set again through its Persian fields before the query, so the lookup
			// uses the same year, month and day that the button shows.
			pdate.setPersianDate(year, month, day);

			// Replaces the shared G.dayEntries with this day's good entries before the adapter is
			// built on it.
			G.dayEntries = G.database.getGoodEntriesForDate(pdate);

			G.showToast(G.currentActivity, " امروز " + pdate.getPersianLongDate());
			adapter = new EvalRowAdapter( G.dayEntries);
			lstActDailyContent.setAdapter(adapter);
			adapter.notifyDataSetChanged();
			// Set the slide in from left animation
			Animation slide_in_left = AnimationUtils.loadAnimation(G.currentActivity, R.anim.slide_in_left);
			LayoutAnimationController slideLeft = new LayoutAnimationController(slide_in_left);
			lstActDailyContent.setLayoutAnimation(slideLeft);

			// Each day listener receives the list view along with its own button and the date
			// button, so it can reload entries when the day changes.
			btnNext.setOnClickListener(new GoodNextDayListener(this, btnNext, btnCalcActDailyDate, lstActDailyContent));
			btnBack.setOnClickListener(new GoodPrevDayListener(this, btnBack, btnCalcActDailyDate, lstActDailyContent));
			btnCalcActDailyDate.setOnClickListener(new GoodDatePickerListener(this, btnCalcActDailyDate, lstActDailyContent));

	

		}

		/**
		 * Sets G.currentActivity before the base onResume.
		 */
		@Override
		public void onResume() {
			G.currentActivity = this;
			super.onResume();
			// The list is refreshed on resume so that changes made to G.dayEntries elsewhere
			// appear.
			adapter.notifyDataSetChanged();

		}
	}
