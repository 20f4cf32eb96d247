/*
 * Robolectric tests of the report screens. The @Before fixture writes acts and evaluation records
 * into two year database files, and each test then walks the app's menus to a chart or list
 * screen. The tests pick year, month and type on the spinners, then compare chart series points,
 * year labels and list rows with values derived from the MONTHS, WEEKS and DAYS tables. A kind's
 * count is always k+1 times the good count and its score is k+2, so one table scaled by a factor
 * gives the expected values for every kind and score type. The field year, G.database and
 * G.currentActivity are shared across calls, and a year file must be selected before record writes
 * to it.
 */
package com.miravo.Meditation;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.Spinner;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.achartengine.ChartFactory;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/**
 * Reports over acts recorded with the app's database calls: last year's file holds one good
 * record, this year's file good, bad and other records (bad twice, other three times the good
 * counts), and each kind has an act "idle" with no records.
 */
public class ReportsTest extends AppTestBase
{
	/**
	 * Each name is appended to "tblAct", "tblEvalution" and the foreign-key column, and its index
	 * k also scales the records: kind k's counts are k+1 times the good ones.
	 */
	private static final String[] KINDS = { "Good", "Bad", "Other" };
	/** Good counts of this year per month, per week of month 2 and per day of month 2. */
	private static final int[] MONTHS = { 0, 6, 0, 0, 4, 0, 0, 0, 0, 0, 0, 0 };
	/**
	 * Good records of month 2 fall on day 3 (count 2), day 10 (3) and day 29 (1), giving weeks 1,
	 * 2 and 4 with week 3 empty; MONTHS likewise sums 2+3+1=6 for month 2 and holds day 20 of
	 * month 5 (4) alone.
	 */
	private static final int[] WEEKS = { 2, 3, 0, 1 };
	/**
	 * Index is the day minus one, so day 3 lands at index 2, day 10 at 9 and day 29 at 28; the
	 * other 28 days stay zero.
	 */
	private static final int[] DAYS = new int[31];
	static
	{
		DAYS[2] = 2;
		DAYS[9] = 3;
		DAYS[28] = 1;
	}

	/**
	 * Current Persian year, taken from the key of the file opened first; last year's file is
	 * always year - 1.
	 */
	private int year;

	@Before
	public void recordActs() throws Exception
	{
		G.database.openDatabase();
		// dbKey names the year file openDatabase chose, so parsing it gives the year the screens'
		// spinners list.
		year = Integer.parseInt(G.database.dbKey);
		// One reward "R" and one penalty "P" exist so every act below can name one of them.
		G.database.insertRow("tblReward", new String[] { "xName" }, new String[] { "R" });
		G.database.insertRow("tblPenalty", new String[] { "xName" }, new String[] { "P" });
		long[] ids = new long[3];
		for (int k = 0; k < 3; k++)
		{
			// Only bad acts (k == 1) carry a penalty; good and other acts carry the reward.
			String rewardColumn = k == 1 ? "xPenaltyName" : "xRewardName";
			// Act k scores k+2 (good 2, bad 3, other 4), and its id is kept so records can point
			// to it; the "idle" act scores 1 and never gets a record.
			ids[k] = G.database.insertRow("tblAct" + KINDS[k], new String[] { "xName", "xScore", rewardColumn, "xMonth", "xWeek", "xDayNameOfWeek" },
				new String[] { "act" + k, "" + (k + 2), k == 1 ? "P" : "R", "*", "*", "*" });
			G.database.insertRow("tblAct" + KINDS[k], new String[] { "xName", "xScore", rewardColumn, "xMonth", "xWeek", "xDayNameOfWeek" },
				new String[] { "idle" + k, "1", k == 1 ? "P" : "R", "*", "*", "*" });
		}
		// Last year's file: these acts, and one good record.
		G.database.database.close();
		G.database.copyFile(new File(G.meditationDir + "dbMeditation" + year + ".sqlite"), new File(G.meditationDir + "dbMeditation" + (year - 1) + ".sqlite"));
		G.database.openDatabase();
		// insertRow writes to the selected year file, so last year is selected for its one record
		// and this year is selected again before the loop.
		G.database.selectDatabase("" + (year - 1));
		record(0, ids[0], (year - 1) + "/02/01", 5);
		G.database.selectDatabase("" + year);
		for (int k = 0; k < 3; k++)
		{
			// This year's good totals are 2+3+1+4 = 10, so kind k's yearly total is 10(k+1): 10,
			// 20 and 30.
			record(k, ids[k], year + "/02/03", 2 * (k + 1));
			record(k, ids[k], year + "/02/10", 3 * (k + 1));
			// Day 29 is valid because month 2 of the Persian calendar has 31 days.
			record(k, ids[k], year + "/02/29", k + 1);
			record(k, ids[k], year + "/05/20", 4 * (k + 1));
		}
	}

	/**
	 * Writes one evaluation of an act with the given date and count, an empty note and a fixed
	 * unit word, into the selected year file.
	 */
	private static void record(int kind, long actId, String date, int count)
	{
		G.database.insertRow("tblEvalution" + KINDS[kind], new String[] { "xActDate", "xAct" + KINDS[kind] + "ID_FK", "xActUnit", "xActCount", "xDesc" },
			new String[] { date, "" + actId, "مرتبه", "" + count, "" });
	}

	private static <T extends Activity> T launch(Class<T> cls, Intent intent)
	{
		// setup() runs create, start and resume; idling the main looper then runs any work the
		// screen posted while starting.
		T activity = Robolectric.buildActivity(cls, intent).setup().get();
		shadowOf(getMainLooper()).idle();
		return activity;
	}

	/** Taps an entry of a screen back in front (its onResume sets G.currentActivity) and returns the intent it starts. */
	private static Intent tap(Activity activity, int id)
	{
		G.currentActivity = activity;
		activity.findViewById(id).performClick();
		idle();
		// getNextStartedActivity removes the intent from the queue, so each tap returns only what
		// its own click started.
		return shadowOf(activity).getNextStartedActivity();
	}

	private static void select(Activity activity, int spinnerId, int position)
	{
		((Spinner) activity.findViewById(spinnerId)).setSelection(position);
		// The selection listener runs through the looper, so the chart is redrawn only after this
		// idle.
		shadowOf(getMainLooper()).idle();
	}

	/**
	 * Picks the spinner item whose text equals the year; if none matches, the selection stays as
	 * it was.
	 */
	private void selectYear(Activity activity, int y)
	{
		Spinner spinner = (Spinner) activity.findViewById(R.id.spnReportYear);
		for (int i = 0; i < spinner.getCount(); i++)
			if (spinner.getItemAtPosition(i).equals("" + y))
				select(activity, R.id.spnReportYear, i);
	}

	/** Opens a chart entry of a report menu, with this year and month 2 chosen. */
	private Activity chart(Activity menu, int entryId, Class<? extends Activity> chartClass)
	{
		// The year is chosen before the month, and month position 1 is month 2, the month the
		// WEEKS and DAYS tables describe.
		Activity chart = launch(chartClass, tap(menu, entryId));
		selectYear(chart, year);
		select(chart, R.id.spnReportMonth, 1);
		return chart;
	}

	private static ChartFactory.ChartView chartView(Activity chart)
	{
		LinearLayout layout = (LinearLayout) chart.findViewById(R.id.chart);
		// Exactly one child is required, so a screen that added a new chart beside the old one on
		// reselection would fail here.
		assertEquals(1, layout.getChildCount());
		return (ChartFactory.ChartView) layout.getChildAt(0);
	}

	private static List<Integer> values(Activity chart)
	{
		List<Integer> values = new ArrayList<Integer>();
		// Only the first series is read; each point's y value is cut to an int.
		for (double[] p : chartView(chart).dataset.series.get(0).points)
			values.add((int) p[1]);
		return values;
	}

	/** Year label → value of a per-year chart. */
	private static Map<String, Integer> byYear(Activity chart)
	{
		// The x values are turned into the renderer's text labels, and a TreeMap makes the
		// comparison with years() independent of point order.
		Map<String, Integer> values = new TreeMap<String, Integer>();
		ChartFactory.ChartView view = chartView(chart);
		for (double[] p : view.dataset.series.get(0).points)
			values.put(view.renderer.xTextLabels.get(p[0]), (int) p[1]);
		return values;
	}

	/**
	 * Expected per-year map: last year's value and this year's value keyed by their year strings.
	 */
	private Map<String, Integer> years(int last, int current)
	{
		Map<String, Integer> values = new TreeMap<String, Integer>();
		values.put("" + (year - 1), last);
		values.put("" + year, current);
		return values;
	}

	/**
	 * Scales an expected table, for example times(2, WEEKS) gives [4, 6, 0, 2].
	 */
	private static List<Integer> times(int factor, int[] counts)
	{
		List<Integer> values = new ArrayList<Integer>();
		for (int c : counts)
			values.add(factor * c);
		return values;
	}

	/**
	 * Reads only the rows the ListView has laid out, each as "act date countAll countUsed".
	 */
	private static List<String> rows(ListView list)
	{
		List<String> rows = new ArrayList<String>();
		for (int i = 0; i < list.getChildCount(); i++)
		{
			View row = list.getChildAt(i);
			rows.add(((TextView) row.findViewById(R.id.txtActName)).getText() + " " + ((TextView) row.findViewById(R.id.txtDate)).getText() + " "
				+ ((TextView) row.findViewById(R.id.txtRewardCountAll)).getText() + " " + ((TextView) row.findViewById(R.id.txtRewardCountUsed)).getText());
		}
		return rows;
	}

	@Test
	public void reportTileAndHubOpenEachReport()
	{
		// The main screen is built without an intent; tapping the report tile must start the
		// report hub.
		Intent report = tap(launch(ActivityMain.class, null), R.id.imgReportAct);
		assertEquals(ActivityReport.class.getName(), report.getComponent().getClassName());
		Activity hub = launch(ActivityReport.class, report);
		Object[][] entries = { { R.id.txtReportGood, ActivityReportGood.class }, { R.id.txtReportBad, ActivityReportBad.class },
			{ R.id.txtReportOther, ActivityReportOther.class }, { R.id.txtReportScore, ActivityReportScore.class },
			{ R.id.imgReportRewardPenalty, ActivityReportRewardPenalty.class } };
		// Every entry is tapped on the same hub, each tap yielding its own started intent.
		for (Object[] entry : entries)
			assertEquals(((Class) entry[1]).getName(), tap(hub, (Integer) entry[0]).getComponent().getClassName());
	}

	@Test
	public void actChartsCountPerYearMonthWeekAndDay()
	{
		Class[] menus = { ActivityReportGood.class, ActivityReportBad.class, ActivityReportOther.class };
		Class[] charts = { ActivityReportGoodShowChart.class, ActivityReportBadShowChart.class, ActivityReportOtherShowChart.class };
		for (int k = 0; k < 3; k++)
		{
			// The menus are launched without intents, and each chart is opened from its kind's
			// menu as the app does.
			Activity menu = launch((Class<Activity>) menus[k], null);
			Activity chart = chart(menu, R.id.txtReportYear, charts[k]);
			assertEquals("ReportType", ReportPeriod.YEAR.name(), chart.getIntent().getStringExtra("ReportType"));
			// Last year's file has only the good record of count 5, so bad and other get 0 there,
			// while this year gives 10(k+1).
			assertEquals(years(k == 0 ? 5 : 0, 10 * (k + 1)), byYear(chart));
			assertEquals(times(k + 1, MONTHS), values(chart(menu, R.id.txtReportMonth, charts[k])));
			assertEquals(times(k + 1, WEEKS), values(chart = chart(menu, R.id.txtReportWeek, charts[k])));
			// The week chart is drawn as bars, the day chart below is not.
			assertTrue(chartView(chart).bars);
			assertEquals(times(k + 1, DAYS), values(chart = chart(menu, R.id.txtReportDay, charts[k])));
			assertFalse(chartView(chart).bars);
		}
	}

	@Test
	public void scoreChartsPositiveNegativeAndNet()
	{
		Activity menu = launch(ActivityReportScore.class, null);
		// Good score 2, bad score 3 on twice the good counts: positive 2x, negative 6x, net -4x.
		int[] factors = { 2, 6, -4 };
		// The year chart is opened once and its score type switched in place, which also checks
		// that each switch replaces the chart.
		Activity chart = chart(menu, R.id.txtReportYear, ActivityReportScoreShowChart.class);
		List<Map<String, Integer>> perYear = new ArrayList<Map<String, Integer>>();
		for (int type = 0; type < 3; type++)
		{
			select(chart, R.id.spnReportScoreType, type);
			perYear.add(byYear(chart));
			assertEquals(type != 2, chartView(chart).bars);
		}
		// Positive is 2 × good: 10 and 20; negative is 3 × bad, bad being twice good: 0 and 60;
		// net is their difference: 10 and -40; other records enter none of these values.
		assertEquals(List.of(years(10, 20), years(0, 60), years(10, -40)), perYear);
		Object[][] periods = { { R.id.txtReportMonth, MONTHS }, { R.id.txtReportWeek, WEEKS }, { R.id.txtReportDay, DAYS } };
		for (Object[] period : periods)
		{
			// For each period, for example weeks with the negative factor 6, the expected points
			// are [12, 18, 0, 6].
			chart = chart(menu, (Integer) period[0], ActivityReportScoreShowChart.class);
			for (int type = 0; type < 3; type++)
			{
				select(chart, R.id.spnReportScoreType, type);
				assertEquals(times(factors[type], (int[]) period[1]), values(chart));
				// Only the net type (2) is drawn without bars.
				assertEquals(type != 2, chartView(chart).bars);
			}
		}
	}

	@Test
	public void actOrPeriodWithoutRecordsChartsZeros()
	{
		Activity chart = chart(launch(ActivityReportGood.class, null), R.id.txtReportWeek, ActivityReportGoodShowChart.class);
		// The act at position 1 has no records in the fixture, so all four weeks are zero.
		select(chart, R.id.spnReportActName, 1);
		assertEquals(List.of(0, 0, 0, 0), values(chart));

		chart = chart(launch(ActivityReportScore.class, null), R.id.txtReportDay, ActivityReportScoreShowChart.class);
		// Position 6 is month 7, which has no records; it has 30 days, hence 30 zero points for
		// each score type.
		select(chart, R.id.spnReportMonth, 6);
		for (int type = 0; type < 3; type++)
		{
			select(chart, R.id.spnReportScoreType, type);
			assertEquals(Collections.nCopies(30, 0), values(chart));
		}
	}

	/** Each screen that lists the year files, opened from its menu as the app does. */
	private List<Activity> yearScreens()
	{
		// Four chart screens, each opened from its menu's month entry, plus the reward and penalty
		// settlement screens.
		List<Activity> screens = new ArrayList<Activity>();
		Class[] menus = { ActivityReportGood.class, ActivityReportBad.class, ActivityReportOther.class, ActivityReportScore.class };
		Class[] charts = { ActivityReportGoodShowChart.class, ActivityReportBadShowChart.class, ActivityReportOtherShowChart.class,
			ActivityReportScoreShowChart.class };
		for (int k = 0; k < 4; k++)
			screens.add(launch(charts[k], tap(launch((Class<Activity>) menus[k], null), R.id.txtReportMonth)));
		Activity rewardPenalty = launch(ActivityReportRewardPenalty.class, null);
		screens.add(launch(ActivityReportRewardShow.class, tap(rewardPenalty, R.id.txtReportRewardShow)));
		screens.add(launch(ActivityReportPenaltyShow.class, tap(rewardPenalty, R.id.txtReportPenaltyShow)));
		return screens;
	}

	/**
	 * The year spinners list the files' years oldest first and start on the latest, whatever
	 * order the folder gives; without the folder they open with no year.
	 */
	@Test
	public void yearSpinnersListTheYearsInOrderAndOpenWithoutTheFolder()
	{
		// Two more year files are made by copying this year's file, so four years exist and the
		// listing order must come from sorting, not from the folder.
		for (int y : new int[] { year - 3, year - 2 })
			G.database.copyFile(new File(G.meditationDir + "dbMeditation" + year + ".sqlite"), new File(G.meditationDir + "dbMeditation" + y + ".sqlite"));
		List<String> expected = List.of("" + (year - 3), "" + (year - 2), "" + (year - 1), "" + year);
		for (Activity screen : yearScreens())
		{
			Spinner spinner = (Spinner) screen.findViewById(R.id.spnReportYear);
			List<String> listed = new ArrayList<String>();
			for (int i = 0; i < spinner.getCount(); i++)
				listed.add((String) spinner.getItemAtPosition(i));
			assertEquals(screen.getClass().getSimpleName(), expected, listed);
			// Whatever the listing, the spinner starts on the latest year.
			assertEquals(screen.getClass().getSimpleName(), "" + year, spinner.getSelectedItem());
		}

		// Pointing the folder at a path that doesn't exist makes every year spinner open empty.
		G.meditationDir = new File(folder.getRoot(), "missing").getAbsolutePath() + "/";
		for (Activity screen : yearScreens())
			assertEquals(screen.getClass().getSimpleName(), 0, ((Spinner) screen.findViewById(R.id.spnReportYear)).getCount());
	}

	/**
	 * Opens a settlement list from the hub, checks its rows for both year files, then sets the
	 * count used and a note of the row of month 2 day 10 (cancel first, then OK).
	 */
	private ListView settle(int entryId, Class<? extends Activity> screen, int listId, int pickerId, int noteId, String table, int m)
	{
		// Hub, then its reward-penalty entry, then the chosen settlement screen.
		Activity rewardPenalty = launch(ActivityReportRewardPenalty.class, tap(launch(ActivityReport.class, null), R.id.txtReportRewardPenalty));
		Activity show = launch(screen, tap(rewardPenalty, entryId));
		ListView list = (ListView) show.findViewById(listId);
		// m is 1 for rewards (good act0) and 2 for penalties (bad act1, twice the counts), so act
		// names and counts follow from it.
		String act = "act" + (m - 1) + " ";
		selectYear(show, year - 1);
		// Last year's file has only a good record, so the penalty list is empty for that year.
		assertEquals(m == 1 ? List.of(act + (year - 1) + "/02/01 5 0") : List.of(), rows(list));
		selectYear(show, year);
		// Rows come newest date first, with the total count m times the good count and none used
		// yet.
		assertEquals(List.of(act + year + "/05/20 " + 4 * m + " 0", act + year + "/02/29 " + m + " 0", act + year + "/02/10 " + 3 * m + " 0",
			act + year + "/02/03 " + 2 * m + " 0"), rows(list));

		// Cancel runs first, so the single saved change must come from OK; row 2 is day 10 of
		// month 2, whose count 3m is the picker's maximum.
		for (int button : new int[] { R.id.btnCancel, R.id.btnOK })
		{
			list.getChildAt(2).findViewById(R.id.layoutText).performClick();
			Dialog dialog = ShadowDialog.getLatestDialog();
			assertEquals(3 * m, ((NumberPicker) dialog.findViewById(pickerId)).getMaxValue());
			((NumberPicker) dialog.findViewById(pickerId)).setValue(2);
			((EditText) dialog.findViewById(noteId)).setText("it's paid");
			dialog.findViewById(button).performClick();
			shadowOf(getMainLooper()).idle();
			assertFalse(dialog.isShowing());
		}
		// After Cancel then OK the row shows 2 used; had Cancel saved, OK would still give 2, so
		// the database check below follows.
		assertEquals(act + year + "/02/10 " + 3 * m + " 2", rows(list).get(2));
		String[] columns = m == 1 ? new String[] { "xRewardCount", "xRewardDesc" } : new String[] { "xPenaltyCount", "xPenaltyDesc" };
		// The settlement columns depend on the kind; the query reads this year's file, where that
		// date has the settled record.
		Cursor c = G.database.database.rawQuery("select " + columns[0] + ", " + columns[1] + " from " + table + " where xActDate=? and xActCount>0",
			new String[] { year + "/02/10" });
		c.moveToFirst();
		assertEquals("2 it's paid", c.getInt(0) + " " + c.getString(1));
		c.close();
		// Reopening the same row fills the note from the saved value.
		list.getChildAt(2).findViewById(R.id.layoutText).performClick();
		assertEquals("it's paid", ((EditText) ShadowDialog.getLatestDialog().findViewById(noteId)).getText().toString());

		// Settle all of month 2 day 29, then show only the unsettled.
		list.getChildAt(1).findViewById(R.id.layoutText).performClick();
		((NumberPicker) ShadowDialog.getLatestDialog().findViewById(pickerId)).setValue(m);
		ShadowDialog.getLatestDialog().findViewById(R.id.btnOK).performClick();
		// Report type position 1 hides fully settled rows: day 29 disappears while day 10, with 2
		// of 3m used, stays.
		select(show, R.id.spnReportType, 1);
		assertEquals(List.of(act + year + "/05/20 " + 4 * m + " 0", act + year + "/02/10 " + 3 * m + " 2", act + year + "/02/03 " + 2 * m + " 0"), rows(list));
		return list;
	}

	@Test
	public void rewardSettlement()
	{
		settle(R.id.txtReportRewardShow, ActivityReportRewardShow.class, R.id.lstReportRewardContent, R.id.numRewardCountUsed, R.id.edtRewardDesc,
			"tblEvalutionGood", 1);
	}

	@Test
	public void penaltySettlement()
	{
		ListView list = settle(R.id.txtReportPenaltyShow, ActivityReportPenaltyShow.class, R.id.lstReportPenaltyContent, R.id.numPenaltyCountUsed,
			R.id.edtPenaltyDesc, "tblEvalutionBad", 2);
		// The penalty list's date label uses the penalty wording, not the reward one.
		assertEquals("تاریخ جریمه :", ((TextView) list.getChildAt(0).findViewById(R.id.txtLabelDate)).getText().toString());
	}
}
