/*
 * Walks the daily evaluation screens through Robolectric, mostly looping over the three kinds in
 * KINDS so one body checks good, bad and other. Acts go straight into the open year file; a screen
 * is opened from ActivityEvalution with the Intent its tile starts; results are read both from the
 * list, laid out by hand in list, and from the evaluation tables with query. Dates to compare come
 * from today(), which fixes the day at 16:00 local time as the screens do, so long and short date
 * texts match theirs. The free-version gate is driven through the GoldenPack preference.
 */
package com.miravo.Meditation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.text.format.Time;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.Spinner;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import ir.garlavia.persindatepicker.util.PersianCalendar;

/**
 * The daily evaluation screens as the app joins them: main tile → ActivityEvalution → Good, Bad,
 * Other. Today is read from the clock as the screens read it; known days are reached through the
 * date dialog and the day arrows. Also the yearly file made at start and the appointment screen.
 */
public class EvaluationTest extends AppTestBase
{
	/**
	 * Shown when the chosen date's year has no file; compared by prefix, as the toast may go on
	 * after it.
	 */
	private static final String NO_FILE = "برای تاریخ انتخابی بانک اطلاعاتی وجود ندارد.";

	/** Per kind: screen, hub entry, act table, its reward or penalty column, evaluation table. */
	private static final Object[][] KINDS = {
		{ ActivityEvalutionGood.class, R.id.txtEvalutionGood, "tblActGood", "xRewardName", "tblEvalutionGood" },
		{ ActivityEvalutionBad.class, R.id.imgEvalutionBad, "tblActBad", "xPenaltyName", "tblEvalutionBad" },
		{ ActivityEvalutionOther.class, R.id.txtEvalutionOther, "tblActOther", "xRewardName", "tblEvalutionOther" } };

	private int year;

	@Before
	public void openFreshYearFile() throws Exception
	{
		// G.records is cleared before each test so the appointment tests count from an empty list.
		G.records.clear();
		G.database.openDatabase();
		year = Integer.parseInt(G.database.dbKey);
	}

	// ---- helpers ----

	/** Today as the screens take it from the clock: the local date, at 16:00. */
	private static PersianCalendar today()
	{
		// Time.setToNow reads the local date, and Time.month counts from 0 like Calendar.MONTH, so
		// set(year, month, monthDay) takes it over unchanged.
		Time now = new Time();
		now.setToNow();
		PersianCalendar date = new PersianCalendar();
		// The default time zone and the hour set to 16 before the date keep the calendar fields
		// local; set(y, m, d) leaves the time fields as they are.
		date.setTimeZone(TimeZone.getDefault());
		date.set(Calendar.HOUR_OF_DAY, 16);
		date.set(Calendar.MINUTE, 0);
		date.set(Calendar.SECOND, 0);
		date.set(Calendar.MILLISECOND, 0);
		date.set(now.year, now.month, now.monthDay);
		return date;
	}

	private static PersianCalendar shifted(PersianCalendar date, int days)
	{
		// The clone leaves date untouched; a day step rolls over Persian months and years, so -1
		// from 1 Farvardin gives the last day of the year before.
		PersianCalendar copy = (PersianCalendar) date.clone();
		copy.addPersianDate(Calendar.DAY_OF_MONTH, days);
		return copy;
	}

	/** Clicks a tile and returns the Intent its animation starts. */
	private static Intent clickTile(Activity activity, int id)
	{
		activity.findViewById(id).performClick();
		idle();
		// Reads the Intent from the activity's own shadow, unlike AppTestBase.follow, which asks
		// the application.
		return shadowOf(activity).getNextStartedActivity();
	}

	/** Opens the evaluation screen of kind k through the hub. */
	private static Activity open(int k)
	{
		Activity hub = Robolectric.buildActivity(ActivityEvalution.class).setup().get();
		Intent intent = clickTile(hub, (Integer) KINDS[k][1]);
		// KINDS holds Objects, so the screen class and tile id are cast back here.
		return Robolectric.buildActivity((Class<? extends Activity>) KINDS[k][0], intent).setup().get();
	}

	private long addAct(int k, String name, String months, String weeks, String days)
	{
		return G.database.insertRow((String) KINDS[k][2], new String[] { "xName", "xScore", (String) KINDS[k][3], "xMonth", "xWeek", "xDayNameOfWeek" },
			new String[] { name, "2", "R", months, weeks, days });
	}

	/**
	 * Returns the first column of the first row, or null when the query gives no rows.
	 */
	private static String query(String sql, String... args)
	{
		Cursor c = G.database.database.rawQuery(sql, args);
		String value = c.moveToFirst() ? c.getString(0) : null;
		c.close();
		return value;
	}

	private static String text(Activity a, int id)
	{
		return text(a.getWindow().getDecorView(), id);
	}

	/** Only the app's own toast (G.showToast); hides AppTestBase.lastToast, which also reads plain ones. */
	static String lastToast()
	{
		// Looks for txtToast in the latest toast's own view, so it reads only toasts built with
		// that layout.
		return text(ShadowToast.getLatestToast().getView(), R.id.txtToast);
	}

	private static ListView list(Activity a)
	{
		// Idling the main looper lets pending list updates run; measuring and laying out at 480 by
		// 800 then makes the list create views for its visible rows, enough for the few acts used
		// here.
		ListView list = (ListView) a.findViewById(R.id.lstActDailyContent);
		shadowOf(Looper.getMainLooper()).idle();
		list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
		list.layout(0, 0, 480, 800);
		return list;
	}

	/** The act names the list shows. */
	private static List<String> shown(Activity a)
	{
		ListView list = list(a);
		List<String> names = new ArrayList<String>();
		for (int i = 0; i < list.getChildCount(); i++)
			names.add(text(list.getChildAt(i), R.id.txtActName));
		return names;
	}

	private static View row(Activity a, int i)
	{
		return list(a).getChildAt(i);
	}

	private static int image(View row)
	{
		// getCreatedFromResId gives the drawable resource the check image was loaded from, checkon
		// or checkoff.
		return shadowOf(((ImageView) row.findViewById(R.id.imgActChecked)).getDrawable()).getCreatedFromResId();
	}

	private static String dateButton(Activity a)
	{
		return text(a, R.id.btnCalcActDailyDate);
	}

	/** Turns a wheel of the date dialog as the user would: the value changes, then its listener is told. */
	private static void turn(Dialog dialog, int id, int value)
	{
		NumberPicker wheel = (NumberPicker) dialog.findViewById(id);
		int old = wheel.getValue();
		// NumberPicker.setValue does not call the change listener, so the listener is called by
		// hand with the old and new value as a real turn would.
		wheel.setValue(value);
		shadowOf(wheel).getOnValueChangeListener().onValueChange(wheel, old, value);
	}

	/** Opens the date dialog from button, turns it to month/day of this year and presses OK or Cancel. */
	private static void pick(Activity a, int button, int month, int day, boolean ok)
	{
		a.findViewById(button).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		// The month wheel is turned before the day wheel; after OK or Cancel the dialog must have
		// closed.
		turn(dialog, R.id.monthNumberPicker, month);
		turn(dialog, R.id.dayNumberPicker, day);
		dialog.findViewById(ok ? R.id.btnOkDialogDate : R.id.btnCancelDialogDate).performClick();
		assertFalse(dialog.isShowing());
	}

	private PersianCalendar day(int y, int month, int day)
	{
		// Starting from today() keeps 16:00 local time, so the result differs from the screen's
		// date only in its date fields.
		PersianCalendar date = today();
		date.setPersianDate(y, month, day);
		return date;
	}

	private void setGoldenPack(boolean on)
	{
		G.appContext.getSharedPreferences("Prefs", 0).edit().putBoolean("GoldenPack", on).commit();
	}

	/** Writes the bundled database to path, as a year file made from the asset. */
	private static void copyAsset(String path) throws Exception
	{
		// Copies the bundled database byte for byte, so the file looks like one the app made from
		// the asset.
		InputStream in = G.appContext.getAssets().open("dbMeditation.sqlite");
		FileOutputStream out = new FileOutputStream(path);
		in.transferTo(out);
		out.close();
		in.close();
	}

	// ---- job 1 ----

	@Test
	public void evaluationTileOpensHubAndItsThreeEntries()
	{
		// Job 1: main tile to hub, then each hub entry to its kind's screen, checked by class name
		// only.
		ActivityMain main = Robolectric.buildActivity(ActivityMain.class).setup().get();
		Intent hubIntent = clickTile(main, R.id.txtEvalution);
		assertEquals(ActivityEvalution.class.getName(), hubIntent.getComponent().getClassName());

		Activity hub = Robolectric.buildActivity(ActivityEvalution.class, hubIntent).setup().get();
		int[] entries = { R.id.txtEvalutionGood, R.id.imgEvalutionBad, R.id.txtEvalutionOther };
		for (int k = 0; k < 3; k++)
			assertEquals(((Class) KINDS[k][0]).getName(), clickTile(hub, entries[k]).getComponent().getClassName());
	}

	// ---- job 2 ----

	@Test
	public void todaysListShowsMatchingActsWithTodaysCountAndMakesRowsOnce()
	{
		PersianCalendar today = today();
		int month = today.getPersianMonth();
		// Week of the month is (day − 1) / 7 + 1, so day 15 gives 2 and day 29 gives 5; weekday is
		// DAY_OF_WEEK % 7, so Saturday is 0 and Friday 6.
		String week = String.valueOf((today.getPersianDay() - 1) / 7 + 1);
		int weekday = today.get(Calendar.DAY_OF_WEEK) % 7;
		String date = today.getPersianShortDate();
		for (int k = 0; k < 3; k++)
		{
			// "today" lists next month and this one (month % 12 + 1 turns 12 into 1) with only
			// today's week; "onWeekday" has today's weekday and the one three days on;
			// "otherMonth" has only next month; "otherWeekday" has today's week but tomorrow's
			// weekday. Only the first two match.
			addAct(k, "today", (month % 12 + 1) + "," + month, week, "*");
			addAct(k, "onWeekday", "*", "*", weekday + "," + (weekday + 3) % 7);
			addAct(k, "otherMonth", String.valueOf(month % 12 + 1), "*", "*");
			addAct(k, "otherWeekday", "*", week, String.valueOf((weekday + 1) % 7));
			String evaluations = "select count(*) from " + KINDS[k][4] + " where xActDate=?";

			Activity screen = open(k);
			// Opening the screen toasts a message containing today's long date, and the date
			// button shows it.
			assertTrue(lastToast().contains(today.getPersianLongDate()));
			assertEquals(today.getPersianLongDate(), dateButton(screen));
			// The list order is checked as shown; it is not the insertion order.
			assertEquals(List.of("onWeekday", "today"), shown(screen));
			assertEquals("0", text(row(screen, 1), R.id.txtActCount));
			// Only the two matching acts get evaluation rows for today.
			assertEquals("2", query(evaluations, date));

			// After setting count 3 in today's stored rows, a new screen shows 3 and there are
			// still two rows, so rows are reused, not made again.
			G.database.execute("update " + KINDS[k][4] + " set xActCount=3 where xActDate='" + date + "'");
			Activity again = open(k);
			assertEquals(List.of("onWeekday", "today"), shown(again));
			assertEquals("3", text(row(again, 1), R.id.txtActCount));
			assertEquals("2", query(evaluations, date));
		}
	}

	// ---- job 3 ----

	@Test
	public void checkImageTogglesTheCountBehindTheGate()
	{
		String date = today().getPersianShortDate();
		for (int k = 0; k < 3; k++)
		{
			addAct(k, "act" + k, "*", "*", "*");
			String count = "select xActCount from " + KINDS[k][4] + " where xActDate=?";
			Activity screen = open(k);

			// With the gate off, clicking the check image toasts the free-version message and
			// changes neither the count nor the image.
			setGoldenPack(false);
			row(screen, 0).findViewById(R.id.imgActChecked).performClick();
			assertTrue(lastToast().startsWith("امکان ثبت"));
			assertEquals("0", query(count, date));
			assertEquals(R.drawable.checkoff, image(row(screen, 0)));

			// With the gate on, each click toggles the count between 0 and 1 and the image between
			// checkon and checkoff.
			setGoldenPack(true);
			row(screen, 0).findViewById(R.id.imgActChecked).performClick();
			assertEquals("1", query(count, date));
			assertEquals(R.drawable.checkon, image(row(screen, 0)));
			assertEquals("1", text(row(screen, 0), R.id.txtActCount));

			row(screen, 0).findViewById(R.id.imgActChecked).performClick();
			assertEquals("0", query(count, date));
			assertEquals(R.drawable.checkoff, image(row(screen, 0)));
		}
	}

	// ---- job 4 ----

	@Test
	public void rowEditDialogStoresCountUnitAndDescription()
	{
		String date = today().getPersianShortDate();
		for (int k = 0; k < 3; k++)
		{
			addAct(k, "act" + k, "*", "*", "*");
			Activity screen = open(k);
			// Clicking the row's root opens its edit dialog, titled with the act's name.
			row(screen, 0).findViewById(R.id.layoutRoot).performClick();
			Dialog dialog = ShadowDialog.getLatestDialog();
			assertEquals("act" + k, ((TextView) dialog.findViewById(R.id.txtActName)).getText().toString());
			((EditText) dialog.findViewById(R.id.edtActCount)).setText("5");
			((Spinner) dialog.findViewById(R.id.spnActType)).setSelection(2);
			((EditText) dialog.findViewById(R.id.edtActDesc)).setText("it's done");
			// Count, unit and description are joined with "|" in SQL; the first result "0|…|"
			// shows the new row's description is an empty string, as a null would make the whole
			// || result null.
			String stored = "select xActCount||'|'||xActUnit||'|'||xDesc from " + KINDS[k][4] + " where xActDate=?";

			// With the gate off, OK keeps the dialog open and stores nothing.
			setGoldenPack(false);
			dialog.findViewById(R.id.btnOk).performClick();
			assertTrue(dialog.isShowing());
			assertEquals("0|مرتبه|", query(stored, date));

			setGoldenPack(true);
			((EditText) dialog.findViewById(R.id.edtActCount)).setText("2.5");
			dialog.findViewById(R.id.btnOk).performClick();
			assertEquals("تعداد باید یک عدد صحیح باشد", lastToast());
			assertTrue(dialog.isShowing());
			assertEquals("0|مرتبه|", query(stored, date));
			((EditText) dialog.findViewById(R.id.edtActCount)).setText("5");
			dialog.findViewById(R.id.btnOk).performClick();
			assertFalse(dialog.isShowing());
			// Spinner selection 2 stores the third unit text; the row then shows count 5 and the
			// checkon image.
			assertEquals("5|دقیقه|it's done", query(stored, date));
			assertEquals("5", text(row(screen, 0), R.id.txtActCount));
			assertEquals(R.drawable.checkon, image(row(screen, 0)));
		}
	}

	// ---- job 5 ----

	@Test
	public void dayArrowsStepOneDayAndListThatDay()
	{
		// Month 6 has 31 days, so one step on from 6/31 is 7/1; two steps back from 7/1 give 6/30.
		PersianCalendar next = day(year, 7, 1);
		PersianCalendar back = day(year, 6, 30);
		for (int k = 0; k < 3; k++)
		{
			addAct(k, "daily" + k, "*", "*", "*");
			Activity screen = open(k);
			pick(screen, R.id.btnCalcActDailyDate, 6, 31, true);

			screen.findViewById(R.id.btnNext).performClick();
			assertEquals(next.getPersianLongDate(), dateButton(screen));
			assertEquals(List.of("daily" + k), shown(screen));

			screen.findViewById(R.id.btnBack).performClick();
			screen.findViewById(R.id.btnBack).performClick();
			assertEquals(back.getPersianLongDate(), dateButton(screen));
			assertEquals(List.of("daily" + k), shown(screen));
			// Each day visited gets exactly one row for the one act.
			for (PersianCalendar d : new PersianCalendar[] { next, back })
				assertEquals("1", query("select count(*) from " + KINDS[k][4] + " where xActDate=?", d.getPersianShortDate()));
		}
	}

	/** Stepping back from 1 Farvardin: with no file for the year before, a message and an empty list; with one, its acts. */
	@Test
	public void steppingIntoAnotherYearOpensItsFileOrSaysThereIsNone() throws Exception
	{
		// A year file is named dbMeditation, the year and .sqlite inside G.meditationDir.
		String lastYearFile = G.meditationDir + "dbMeditation" + (year - 1) + ".sqlite";
		// The day before 1 Farvardin is the last day of the previous year, 29 or 30 Esfand as that
		// year is leap or not.
		PersianCalendar lastDay = shifted(day(year, 1, 1), -1);
		for (int k = 0; k < 3; k++)
		{
			addAct(k, "thisYear", "*", "*", "*");
			Activity screen = open(k);
			pick(screen, R.id.btnCalcActDailyDate, 1, 1, true);
			assertEquals(List.of("thisYear"), shown(screen));

			// Without a file for that year the date still moves, a NO_FILE message is toasted and
			// the list is empty.
			screen.findViewById(R.id.btnBack).performClick();
			assertTrue(lastToast().startsWith(NO_FILE));
			assertEquals(lastDay.getPersianLongDate(), dateButton(screen));
			assertEquals(List.of(), shown(screen));

			// The file for the year before is made from the asset with one act in month 12, the
			// month lastDay falls in.
			copyAsset(lastYearFile);
			SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(lastYearFile, null);
			old.execSQL("insert into " + KINDS[k][2] + "(xName, xScore, " + KINDS[k][3] + ", xMonth, xWeek, xDayNameOfWeek) values ('lastYear', 1, '', '12', '*', '*')");
			old.close();
			// Next then Back leaves and re-enters the previous year, so the screen looks for its
			// file again and now opens it.
			screen.findViewById(R.id.btnNext).performClick();
			screen.findViewById(R.id.btnBack).performClick();
			assertEquals(List.of("lastYear"), shown(screen));
			assertEquals(String.valueOf(year - 1), G.database.dbKey);
			assertEquals("1", query("select count(*) from " + KINDS[k][4] + " where xActDate=?", lastDay.getPersianShortDate()));

			// This year's file is selected again before the old file is deleted, so the next kind
			// starts where this one did and finds no file for the year before.
			G.database.selectDatabase(String.valueOf(year));
			new File(lastYearFile).delete();
		}
	}

	// ---- job 6 ----

	@Test
	public void dateDialogListsThePickedDayAndCancelChangesNothing()
	{
		PersianCalendar farvardin5 = day(year, 1, 5);
		for (int k = 0; k < 3; k++)
		{
			addAct(k, "month1", "1", "*", "*");
			addAct(k, "month11", "11", "*", "*");
			addAct(k, "month10and12", "10,12", "*", "*");
			Activity screen = open(k);

			pick(screen, R.id.btnCalcActDailyDate, 1, 5, true);
			assertEquals(farvardin5.getPersianLongDate(), dateButton(screen));
			assertEquals(List.of("month1"), shown(screen));

			// Cancel after turning to 11/5 leaves 1/5 in place, and the next day is 1/6.
			pick(screen, R.id.btnCalcActDailyDate, 11, 5, false);
			assertEquals(farvardin5.getPersianLongDate(), dateButton(screen));
			assertEquals(List.of("month1"), shown(screen));
			screen.findViewById(R.id.btnNext).performClick();
			assertEquals(shifted(farvardin5, 1).getPersianLongDate(), dateButton(screen));

			// OK without a turn lists the shown day, and the arrows go on from it.
			screen.findViewById(R.id.btnCalcActDailyDate).performClick();
			ShadowDialog.getLatestDialog().findViewById(R.id.btnOkDialogDate).performClick();
			assertEquals(List.of("month1"), shown(screen));
			screen.findViewById(R.id.btnNext).performClick();
			assertEquals(shifted(farvardin5, 2).getPersianLongDate(), dateButton(screen));
		}
	}

	// ---- job 7 ----

	/**
	 * Starts the app in a folder holding last year's file with an act, a reward and a penalty, and
	 * maybe one more entry and the files of the two years before, made before and after it.
	 */
	private void startInFolderWith(boolean anotherEntry) throws Exception
	{
		// Each call starts from a new folder, so the two cases in the test don't see each other's
		// files.
		G.meditationDir = folder.newFolder().getAbsolutePath() + "/";
		if (anotherEntry)
			copyAsset(G.meditationDir + "dbMeditation" + (year - 3) + ".sqlite");
		String lastYearFile = G.meditationDir + "dbMeditation" + (year - 1) + ".sqlite";
		// Last year's file gets act "kept", reward "r" and penalty "p" to tell whether the new
		// year's file carries them over.
		copyAsset(lastYearFile);
		SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(lastYearFile, null);
		old.execSQL("insert into tblActGood(xName, xScore, xRewardName, xMonth, xWeek, xDayNameOfWeek) values ('kept', 1, 'r', '*', '*', '*')");
		old.execSQL("insert into tblReward(xName) values ('r')");
		old.execSQL("insert into tblPenalty(xName) values ('p')");
		old.close();
		// The extra plain file and the year − 2 file, copied from the asset with empty tables, are
		// made after last year's file.
		if (anotherEntry)
		{
			new File(G.meditationDir + "notes.txt").createNewFile();
			copyAsset(G.meditationDir + "dbMeditation" + (year - 2) + ".sqlite");
		}
		// The database opened in @Before is closed so starting ActivityMain opens this year's file
		// in the new folder.
		G.database.database.close();

		Robolectric.buildActivity(ActivityMain.class).setup();
		String thisYearFile = G.meditationDir + "dbMeditation" + year + ".sqlite";
		assertTrue(new File(thisYearFile).exists());
		assertEquals(String.valueOf(year), G.database.dbKey);
	}

	@Test
	public void firstStartInAYearMakesItsFileFromAnEarlierYearOrFromTheAsset() throws Exception
	{
		startInFolderWith(true);
		// With the extra entries, this year's file holds last year's act, reward and penalty.
		assertEquals("kept", query("select xName from tblActGood"));
		assertEquals("r", query("select xName from tblReward"));
		assertEquals("p", query("select xName from tblPenalty"));

		startInFolderWith(false);
		// With only last year's file in the folder, the new file has empty act and reward tables
		// and the asset's unit list instead.
		assertEquals("0", query("select count(*) from tblActGood"));
		assertEquals("0", query("select count(*) from tblReward"));
		assertEquals("مرتبه", query("select xName from tblActUnit"));
	}

	// ---- job 8 ----

	@Test
	public void appointmentScreenSavesANewAppointment()
	{
		// Without a POSITION extra the screen makes a new appointment and shows today's long date.
		Activity screen = Robolectric.buildActivity(ActivityDoctorTimeEdit.class, new Intent(G.appContext, ActivityDoctorTimeEdit.class)).setup().get();
		assertEquals(today().getPersianLongDate(), text(screen, R.id.btnDate));
		((Spinner) screen.findViewById(R.id.spnActType)).setSelection(2);
		pick(screen, R.id.btnDate, 7, 9, true);
		assertEquals(day(year, 7, 9).getPersianLongDate(), text(screen, R.id.btnDate));
		screen.findViewById(R.id.btnTime).performClick();
		TimePickerDialog timeDialog = (TimePickerDialog) ShadowDialog.getLatestDialog();
		// updateTime(9, 5) plus the positive button sets the time, stored zero-padded as "09:05".
		timeDialog.updateTime(9, 5);
		timeDialog.getButton(TimePickerDialog.BUTTON_POSITIVE).performClick();
		((EditText) screen.findViewById(R.id.edtDesc)).setText("fasting");
		screen.findViewById(R.id.btnOk).performClick();

		assertEquals("مراجعه به متخصص قلب|" + day(year, 7, 9).getPersianShortDate() + "|09:05|fasting",
			query("select xTitle||'|'||xDate||'|'||xTime||'|'||xDesc from tblDoctorTimes"));
		// After saving, G.records holds the new appointment and the screen is finishing.
		assertEquals(1, G.records.size());
		assertTrue(screen.isFinishing());

		// POSITION 0 opens the appointment just added; group_concat over every row gives only
		// "after", so the edit changed that row rather than adding another.
		Intent edit = new Intent(G.appContext, ActivityDoctorTimeEdit.class).putExtra("POSITION", 0);
		Activity again = Robolectric.buildActivity(ActivityDoctorTimeEdit.class, edit).setup().get();
		((EditText) again.findViewById(R.id.edtDesc)).setText("after");
		again.findViewById(R.id.btnOk).performClick();
		assertEquals("after", query("select group_concat(xDesc) from tblDoctorTimes"));
	}

	@Test
	public void appointmentScreenEditsTheOneAtPosition()
	{
		ActivityRecord record = new ActivityRecord();
		record.title = "انجام سونوگرافی";
		// The date is written in the same yyyy/MM/dd form that getPersianShortDate gives.
		record.date = String.format("%d/03/14", year);
		record.time = "08:30";
		record.description = "old";
		record.id = G.database.insertRow("tblDoctorTimes", new String[] { "xTitle", "xDate", "xTime", "xDesc" },
			new String[] { record.title, record.date, record.time, record.description });
		// A blank record sits at position 0 and the real one at 1, so the screen must go by
		// POSITION.
		G.records.add(new ActivityRecord());
		G.records.add(record);

		Intent intent = new Intent(G.appContext, ActivityDoctorTimeEdit.class).putExtra("POSITION", 1);
		Activity screen = Robolectric.buildActivity(ActivityDoctorTimeEdit.class, intent).setup().get();
		assertEquals(day(year, 3, 14).getPersianLongDate(), text(screen, R.id.btnDate));
		assertEquals("08:30", text(screen, R.id.btnTime));
		assertEquals("old", text(screen, R.id.edtDesc));
		assertEquals(record.title, ((Spinner) screen.findViewById(R.id.spnActType)).getSelectedItem());

		// A turn to 4/2 is cancelled, then OK without a turn keeps the stored 3/14.
		pick(screen, R.id.btnDate, 4, 2, false);
		screen.findViewById(R.id.btnDate).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.btnOkDialogDate).performClick();
		assertEquals(day(year, 3, 14).getPersianLongDate(), text(screen, R.id.btnDate));
		((EditText) screen.findViewById(R.id.edtDesc)).setText("new");
		screen.findViewById(R.id.btnOk).performClick();

		// Only the description changed; title, date and time stay, and there is still one row.
		assertEquals(record.title + "|" + year + "/03/14|08:30|new",
			query("select xTitle||'|'||xDate||'|'||xTime||'|'||xDesc from tblDoctorTimes where xID_PK_ANO=?", String.valueOf(record.id)));
		assertEquals("1", query("select count(*) from tblDoctorTimes"));
		assertTrue(screen.isFinishing());
	}
}
