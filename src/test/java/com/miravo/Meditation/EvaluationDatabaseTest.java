/*
 * Calls G.database's query methods directly, without screens: acts are inserted into the act
 * tables, then the per-date lookups getGoodEntriesForDate, getBadEntriesForDate and
 * getOtherEntriesForDate are called with PersianCalendar dates. Those lookups filter acts by month
 * and also create evaluation rows for the date, which the row-count and history tests build on.
 * Dates are made in the year read from dbKey after opening, so each falls in the open file's own
 * year.
 */
package com.miravo.Meditation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

import ir.garlavia.persindatepicker.util.PersianCalendar;

/**
 * Runs EvaluationDatabase as the app opens it: openDatabase makes this year's file from the
 * bundled asset in an empty G.meditationDir.
 */
public class EvaluationDatabaseTest extends AppTestBase
{
	private int year;

	@Before
	public void openFreshYearFile() throws Exception
	{
		// Runs after AppTestBase.freshState, so openDatabase finds an empty folder and makes the
		// year file there.
		G.database.openDatabase();
		// The number in dbKey is used as the Persian year of the open file.
		year = Integer.parseInt(G.database.dbKey);
	}

	/**
	 * setPersianDate moves by whole days from now and keeps the time of day, so the result is
	 * month/day of the open year.
	 */
	private PersianCalendar day(int month, int day)
	{
		PersianCalendar date = new PersianCalendar();
		date.setPersianDate(year, month, day);
		return date;
	}

	/** Adds an act for every week and weekday of the given months; rewardColumn names its reward or penalty. */
	private long addAct(String table, String rewardColumn, String name, String months)
	{
		// Score 2 and reward "R" are fixed, and "*" for weeks and weekdays leaves the month list
		// as the only filter.
		return G.database.insertRow(table, new String[] { "xName", "xScore", rewardColumn, "xMonth", "xWeek", "xDayNameOfWeek" },
			new String[] { name, "2", "R", months, "*", "*" });
	}

	/**
	 * The lookups return untyped lists, so each entry is cast to ActionEntry to read its name.
	 */
	private static List<String> names(List entries)
	{
		List<String> names = new ArrayList<String>();
		for (Object entry : entries)
			names.add(((ActionEntry) entry).name);
		return names;
	}

	/**
	 * Reads the first column of the first row, so it suits a one-row query such as count(*).
	 */
	private int count(String sql, String... args)
	{
		Cursor c = G.database.database.rawQuery(sql, args);
		c.moveToFirst();
		int n = c.getInt(0);
		c.close();
		return n;
	}

	@Test
	public void actShowsOnlyOnDaysOfItsMonths()
	{
		// Each act table gets one act for months 1 and 3 and one for month 11.
		addAct("tblActGood", "xRewardName", "good1and3", "1,3");
		addAct("tblActGood", "xRewardName", "good11", "11");
		addAct("tblActBad", "xPenaltyName", "bad1and3", "1,3");
		addAct("tblActBad", "xPenaltyName", "bad11", "11");
		addAct("tblActOther", "xRewardName", "other1and3", "1,3");
		addAct("tblActOther", "xRewardName", "other11", "11");

		List<String> month1 = new ArrayList<String>();
		month1.addAll(names(G.database.getGoodEntriesForDate(day(1, 5))));
		month1.addAll(names(G.database.getBadEntriesForDate(day(1, 5))));
		month1.addAll(names(G.database.getOtherEntriesForDate(day(1, 5))));
		List<String> month11 = new ArrayList<String>();
		month11.addAll(names(G.database.getGoodEntriesForDate(day(11, 5))));
		month11.addAll(names(G.database.getBadEntriesForDate(day(11, 5))));
		month11.addAll(names(G.database.getOtherEntriesForDate(day(11, 5))));

		// Order is good, bad, other because the lists are appended in that order; each holds only
		// the act whose months include the day's month.
		assertEquals(List.of("good1and3", "bad1and3", "other1and3"), month1);
		assertEquals(List.of("good11", "bad11", "other11"), month11);
		// Month 3 matches "1,3" and month 2 matches nothing, so "1,3" is a list of months, not a
		// range.
		assertTrue(names(G.database.getGoodEntriesForDate(day(3, 20))).contains("good1and3"));
		assertTrue(names(G.database.getGoodEntriesForDate(day(2, 5))).isEmpty());
	}

	@Test
	public void dayRowsAreCreatedOnce()
	{
		addAct("tblActGood", "xRewardName", "a", "*");
		addAct("tblActGood", "xRewardName", "b", "*");
		PersianCalendar date = day(2, 10);

		// The second call finds the rows the first made: the table still holds two rows for the
		// date, one per act, and the ids match pair by pair.
		List first = G.database.getGoodEntriesForDate(date);
		List second = G.database.getGoodEntriesForDate(date);

		// Evaluation rows are keyed by the yyyy/MM/dd text from getPersianShortDate.
		assertEquals(2, count("select count(*) from tblEvalutionGood where xActDate=?", date.getPersianShortDate()));
		assertEquals(2, second.size());
		for (int i = 0; i < 2; i++)
		{
			assertEquals(((ActionEntry) first.get(i)).id, ((ActionEntry) second.get(i)).id);
			// A row made by the lookup gets the default unit text, the same one the asset's
			// tblActUnit holds first.
			assertEquals("مرتبه", ((ActionEntry) second.get(i)).unit);
		}
	}

	/** A year file that cannot be written (its folder lies under a plain file) is reported. */
	@Test
	public void aYearFileThatCannotBeMadeIsReported() throws Exception
	{
		// newFile makes a plain file, so a folder path under it cannot be created; openDatabase
		// must report this with a toast instead of throwing.
		G.meditationDir = folder.newFile().getAbsolutePath() + "/Meditation/";
		G.database.openDatabase();
		assertEquals("بانک اطلاعاتی سال جاری ایجاد نشد. لطفا دسترسی برنامه به حافظه را بررسی نمایید", lastToast());
	}

	/**
	 * Three days of one act: settled (count 3, paid 3), unsettled (count 2, none paid: the paid
	 * count keeps its default) and not done (count 0). History lists the first two, newest first;
	 * the unsettled report only the second.
	 */
	@Test
	public void historyListsSettledAndUnsettledRows()
	{
		// Per kind: act table, its reward or penalty column, evaluation table, and the column
		// counting how many were paid.
		String[][] kinds = { { "tblActGood", "xRewardName", "tblEvalutionGood", "xRewardCount" },
			{ "tblActBad", "xPenaltyName", "tblEvalutionBad", "xPenaltyCount" } };
		for (String[] kind : kinds)
		{
			addAct(kind[0], kind[1], "act", "*");
			Long[] ids = new Long[3];
			// Days 1 to 3 of month 4 are looked up; each call makes that day's row and, with one
			// act, returns it first.
			for (int d = 0; d < 3; d++)
			{
				PersianCalendar date = day(4, d + 1);
				List entries = kind[0].equals("tblActGood") ? G.database.getGoodEntriesForDate(date) : G.database.getBadEntriesForDate(date);
				ids[d] = ((ActionEntry) entries.get(0)).id;
			}
			// Day 1 is settled with count 3 and 3 paid; day 2 gets count 2 only; day 3 stays at
			// count 0.
			G.database.execute("update " + kind[2] + " set xActCount=3, " + kind[3] + "=3 where xID_PK_ANO=" + ids[0]);
			G.database.execute("update " + kind[2] + " set xActCount=2 where xID_PK_ANO=" + ids[1]);

			// As the assertions show, true asks for every done row of reward "R" in the year and
			// false only the unsettled ones.
			List all = kind[0].equals("tblActGood") ? G.database.getRewardHistory("R", year, true) : G.database.getPenaltyHistory("R", year, true);
			List unsettled = kind[0].equals("tblActGood") ? G.database.getRewardHistory("R", year, false) : G.database.getPenaltyHistory("R", year, false);

			// The not-done day 3 is left out, and newest first puts day 2 ahead of day 1.
			assertEquals(2, all.size());
			HistoryEntry newest = (HistoryEntry) all.get(0);
			HistoryEntry settled = (HistoryEntry) all.get(1);
			assertEquals(ids[1], newest.id);
			assertEquals(ids[0], settled.id);
			assertEquals("act", settled.actName);
			assertEquals("R", settled.rewardName);
			assertEquals(day(4, 1).getPersianShortDate(), settled.date);
			assertEquals(3, settled.actCount);
			assertEquals(3, settled.rewardCount);
			assertEquals(1, unsettled.size());
			HistoryEntry open = (HistoryEntry) unsettled.get(0);
			assertEquals(ids[1], open.id);
			assertEquals(2, open.actCount);
			assertEquals(0, open.rewardCount);
			assertFalse(open.done);
		}
	}
}
