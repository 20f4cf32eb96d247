/*
 * Drives the act list screens through Robolectric and checks them against the year database that
 * each test opens first. Rows are put in with G.database.insertRow; a screen is reached by
 * clicking a hub entry with follow and building the activity from the Intent that click started,
 * so the screen gets what the hub would pass it. Kind records hold the per-kind names, so one
 * body, addEditDelete, serves all three kinds. The query helper flattens result rows into "a|b;"
 * strings, so a whole table is compared in one assertion. row and rows make the ListView build its
 * children before reading them.
 */
package com.miravo.Meditation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ToggleButton;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/**
 * The acts hub and the good, bad and other act lists: add, edit and delete through the screens
 * and their dialogs, the checks of the dialog and the free-version gate.
 */
public class ActsTest extends AppTestBase
{
	/** One kind of act: its screen, its tables and the table its reward or penalty comes from. */
	private static final class Kind
	{
		/**
		 * Id of the view on the acts hub whose click starts this kind's screen; for BAD it is an
		 * image rather than a text.
		 */
		final int entry;
		final Class<? extends Activity> screen;
		/**
		 * table holds the acts and rewardColumn is its column naming a reward or penalty drawn
		 * from rewardTable; evalTable holds the daily evaluation rows, and evalKey is the column
		 * there that carries an act's xID_PK_ANO.
		 */
		final String table, rewardColumn, rewardTable, evalTable, evalKey;

		Kind(int entry, Class<? extends Activity> screen, String table, String rewardColumn, String rewardTable, String evalTable, String evalKey)
		{
			this.entry = entry;
			this.screen = screen;
			this.table = table;
			this.rewardColumn = rewardColumn;
			this.rewardTable = rewardTable;
			this.evalTable = evalTable;
			this.evalKey = evalKey;
		}
	}

	/**
	 * GOOD and OTHER both take rewards from tblReward; only BAD uses a penalty column and
	 * tblPenalty.
	 */
	private static final Kind GOOD = new Kind(R.id.txtActGood, ActivityActGood.class, "tblActGood", "xRewardName", "tblReward", "tblEvalutionGood", "xActGoodID_FK");
	private static final Kind BAD = new Kind(R.id.imgActBad, ActivityActBad.class, "tblActBad", "xPenaltyName", "tblPenalty", "tblEvalutionBad", "xActBadID_FK");
	private static final Kind OTHER = new Kind(R.id.txtActOther, ActivityActOther.class, "tblActOther", "xRewardName", "tblReward", "tblEvalutionOther", "xActOtherID_FK");

	@Before
	public void openDatabase() throws Exception
	{
		G.database.openDatabase();
	}

	/**
	 * Dialog views are not in any activity's hierarchy, so lookups start at the dialog's decor
	 * view; AppTestBase.click then idles the main looper.
	 */
	private static void click(Dialog dialog, int id)
	{
		click(dialog.getWindow().getDecorView(), id);
	}

	private static String text(Dialog dialog, int id)
	{
		return text(dialog.getWindow().getDecorView(), id);
	}

	/**
	 * The month, week and day choices are ToggleButtons, so isChecked tells whether the dialog
	 * shows one as chosen.
	 */
	private static boolean ticked(Dialog dialog, int id)
	{
		return ((ToggleButton) dialog.findViewById(id)).isChecked();
	}

	/**
	 * Reads every result row with getString, joins its columns with "|" and ends it with ";": no
	 * rows give "", and one row (walk, 3) gives "walk|3;". A null column comes out as "null",
	 * which is how StringBuilder appends a null String.
	 */
	private String query(String sql, String... args)
	{
		Cursor c = G.database.database.rawQuery(sql, args);
		StringBuilder rows = new StringBuilder();
		while (c.moveToNext())
		{
			// Only the first column gets no "|" before it, so separators fall between columns.
			for (int i = 0; i < c.getColumnCount(); i++)
				rows.append(i == 0 ? "" : "|").append(c.getString(i));
			rows.append(";");
		}
		c.close();
		return rows.toString();
	}

	/** Opens a kind's list from the acts hub, as the app does. */
	private Activity open(Kind kind)
	{
		// The hub is built first so the list screen gets the Intent that the hub's entry really
		// starts, not one made up here.
		ActivityAct hub = Robolectric.buildActivity(ActivityAct.class).setup().get();
		return Robolectric.buildActivity(kind.screen, follow(hub, kind.entry)).setup().get();
	}

	private static View row(Activity activity, int position)
	{
		// populateItems makes the shadow ListView create child views from its adapter; without it
		// there may be no children to read, because no layout pass has run.
		ListView list = (ListView) activity.findViewById(R.id.lstActContent);
		shadowOf(list).populateItems();
		return list.getChildAt(position);
	}

	/**
	 * Counts the populated children, so an empty list gives 0.
	 */
	private static int rows(Activity activity)
	{
		ListView list = (ListView) activity.findViewById(R.id.lstActContent);
		shadowOf(list).populateItems();
		return list.getChildCount();
	}

	/** Opens the add dialog with the screen's add button or toolbar; returns it (or null when none opened). */
	private static Dialog openAdd(Activity screen, int button)
	{
		// dialogFrom compares the latest dialog before and after the click, so a click that only
		// shows a message returns null.
		return dialogFrom(screen.getWindow().getDecorView(), button);
	}

	@Test
	public void actsTileOpensHubWhoseEntriesListTheActs()
	{
		// xMonth, xWeek and xDayNameOfWeek hold comma lists or "*" for all; months and weeks count
		// from 1 and weekdays from 0 for Saturday, which the expected texts below bear out: "1,12"
		// names the first and last entries of PersianCalendar's month names and day "6" names
		// Friday.
		G.database.insertRow("tblActGood", new String[] { "xName", "xScore", "xRewardName", "xMonth", "xWeek", "xDayNameOfWeek" },
			new String[] { "g", "2", "R", "1,12", "*", "0" });
		G.database.insertRow("tblActBad", new String[] { "xName", "xScore", "xPenaltyName", "xMonth", "xWeek", "xDayNameOfWeek" },
			new String[] { "b", "4", "P", "*", "2,5", "*" });
		G.database.insertRow("tblActOther", new String[] { "xName", "xScore", "xRewardName", "xMonth", "xWeek", "xDayNameOfWeek" },
			new String[] { "o", "6", "", "10", "1", "6" });
		// The main screen's txtAct tile must lead to ActivityAct; the class name is checked before
		// that screen is built from the same Intent.
		ActivityMain main = Robolectric.buildActivity(ActivityMain.class).setup().get();
		Intent hub = follow(main, R.id.txtAct);
		assertEquals(ActivityAct.class.getName(), hub.getComponent().getClassName());
		ActivityAct act = Robolectric.buildActivity(ActivityAct.class, hub).setup().get();

		Kind[] kinds = { GOOD, BAD, OTHER };
		// Expected row texts in the order of ids: the first row's number shows as ".1", then name,
		// month, week and day descriptions, reward or penalty, and score. A "*" shows as the "all"
		// wording, and an empty reward shows as empty.
		String[][] shown = {
			{ ".1", "g", "ماه : فروردین و اسفند", "همه هفته ها", "روز : شنبه", "R", "2" },
			{ ".1", "b", "همه ماه ها", "هفته : دوم و پنجم", "همه روز ها", "P", "4" },
			{ ".1", "o", "ماه : دی", "هفته : اول", "روز : جمعه", "", "6" } };
		int[] ids = { R.id.txtActNo, R.id.txtName, R.id.txtMonth, R.id.txtWeek, R.id.txtDay, R.id.txtReward_Penalty, R.id.txtScore };
		// One hub activity serves all three kinds; each follow takes the next started Intent, so
		// each screen is built from its own entry's click.
		for (int k = 0; k < 3; k++)
		{
			Intent intent = follow(act, kinds[k].entry);
			assertEquals(kinds[k].screen.getName(), intent.getComponent().getClassName());
			Activity screen = Robolectric.buildActivity(kinds[k].screen, intent).setup().get();
			assertEquals(1, rows(screen));
			// Texts are compared after trim, so spaces the layout adds around them don't matter.
			for (int i = 0; i < ids.length; i++)
				assertEquals(shown[k][i], text(row(screen, 0), ids[i]).trim());
		}
	}

	/**
	 * Adds an act for month 11, weeks all, Saturday and Friday with the first reward (penalty);
	 * edits it (the dialog comes filled in with month 11 alone, not month 1) to a new name and
	 * score; deletes it with its evaluation rows.
	 */
	private void addEditDelete(Kind kind)
	{
		// One entry in the reward or penalty table, so the spinner has "R1" to offer and, as the
		// only entry, it is stored without touching the spinner.
		G.database.insertRow(kind.rewardTable, new String[] { "xName" }, new String[] { "R1" });
		Activity screen = open(kind);
		// A fresh folder means a fresh year file, so the list starts empty.
		assertEquals(0, rows(screen));

		Dialog add = openAdd(screen, R.id.btnAdd);
		((EditText) add.findViewById(R.id.edtActName)).setText("walk");
		((EditText) add.findViewById(R.id.edtActScore)).setText("3");
		// Month 11, all weeks, and days 0 and 6 are chosen; the stored row below shows them as
		// "11", "*" and "0,6".
		click(add, R.id.btnM11);
		click(add, R.id.btnAllWeek);
		click(add, R.id.btnD0);
		click(add, R.id.btnD6);
		// Ticking chkReward is what makes the reward spinner visible.
		click(add, R.id.chkReward);
		View spinner = add.findViewById(R.id.spnActReward);
		assertEquals(View.VISIBLE, spinner.getVisibility());
		// getLocationInWindow gives the spinner's left edge; adding its width must not pass the
		// decor view's width, so the spinner is not laid out beyond the dialog's right side.
		int[] at = new int[2];
		spinner.getLocationInWindow(at);
		assertTrue("spinner inside the dialog", at[0] + spinner.getWidth() <= add.getWindow().getDecorView().getWidth());
		click(add, R.id.btnOK);
		assertFalse(add.isShowing());
		// The stored row, read from the kind's own table and reward column, matches the choices
		// exactly.
		assertEquals("walk|3|R1|11|*|0,6;",
			query("select xName, xScore, " + kind.rewardColumn + ", xMonth, xWeek, xDayNameOfWeek from " + kind.table));
		assertEquals(1, rows(screen));
		assertEquals("walk", text(row(screen, 0), R.id.txtName));
		// Month 11 shows by name, the eleventh of PersianCalendar's month names.
		assertEquals("ماه : بهمن", text(row(screen, 0), R.id.txtMonth).trim());
		// With one row, query returns "id;", so dropping ";" leaves the number; the id is kept to
		// check that the edit changes this same row and to key the evaluation rows.
		long id = Long.parseLong(query("select xID_PK_ANO from " + kind.table).replace(";", ""));

		// Clicking the row's text opens the edit dialog; assertNotSame makes sure it is a new
		// dialog and not the add one found again.
		click(row(screen, 0), R.id.layoutText);
		Dialog edit = ShadowDialog.getLatestDialog();
		assertNotSame(add, edit);
		assertEquals("walk", text(edit, R.id.edtActName));
		assertEquals("3", text(edit, R.id.edtActScore));
		// The edit dialog ticks only what the row stores: month 11 but not month 1, every week
		// under "*" (W3 as a sample), Friday, and not Sunday (D1).
		assertTrue(ticked(edit, R.id.btnM11));
		assertFalse(ticked(edit, R.id.btnM1));
		assertTrue(ticked(edit, R.id.btnW3) && ticked(edit, R.id.btnD6) && !ticked(edit, R.id.btnD1));
		assertTrue(((CheckBox) edit.findViewById(R.id.chkReward)).isChecked());
		((EditText) edit.findViewById(R.id.edtActName)).setText("run");
		((EditText) edit.findViewById(R.id.edtActScore)).setText("5");
		click(edit, R.id.btnOK);
		assertFalse(edit.isShowing());
		// The id in the first column is unchanged, so the edit updated the row in place instead of
		// adding one; month, week, day and reward keep their stored values.
		assertEquals(id + "|run|5|R1|11|*|0,6;",
			query("select xID_PK_ANO, xName, xScore, " + kind.rewardColumn + ", xMonth, xWeek, xDayNameOfWeek from " + kind.table));
		assertEquals("run", text(row(screen, 0), R.id.txtName));

		// Two evaluation rows: one for this act and one for an id 100 higher that no act in this
		// table has; only the first must go with the act.
		G.database.insertRow(kind.evalTable, new String[] { "xActDate", kind.evalKey, "xActCount" }, new String[] { "1400/01/01", "" + id, "1" });
		G.database.insertRow(kind.evalTable, new String[] { "xActDate", kind.evalKey, "xActCount" }, new String[] { "1400/01/01", "" + (id + 100), "1" });
		// The delete image asks first; btnYes in that confirm dialog does the delete.
		click(row(screen, 0), R.id.imgDel);
		Dialog confirm = ShadowDialog.getLatestDialog();
		click(confirm, R.id.btnYes);
		assertFalse(confirm.isShowing());
		// Afterwards the act table is empty and only the unrelated evaluation row, keyed id + 100,
		// is left.
		assertEquals("", query("select * from " + kind.table));
		assertEquals((id + 100) + ";", query("select " + kind.evalKey + " from " + kind.evalTable));
		assertEquals(0, rows(screen));
	}

	/**
	 * The three tests run the same body on each kind, so a failure names the kind.
	 */
	@Test
	public void goodActIsAddedEditedAndDeleted()
	{
		addEditDelete(GOOD);
	}

	@Test
	public void badActIsAddedEditedAndDeleted()
	{
		addEditDelete(BAD);
	}

	@Test
	public void otherActIsAddedEditedAndDeleted()
	{
		addEditDelete(OTHER);
	}

	/**
	 * In each add dialog: nothing chosen, then no name, then no whole-number score, only warn; the
	 * first act is stored; without activation no second add dialog opens (a message instead), with
	 * GoldenPack it does. The edit dialog warns alike and keeps the stored row and the shown one.
	 */
	@Test
	public void actDialogsWarnAndFreeVersionAddsOnlyTheFirstAct()
	{
		// The three warnings are compared in full with the latest toast.
		String nothingChosen = "شما باید حداقل یک روز و یک هفته و یک ماه را انتخاب کنید";
		String noName = "شما باید نامی برای عمل خود مشخص نمایید";
		String noScore = "امتیاز عمل باید یک عدد صحیح باشد";
		// GoldenPack is reset to false at the top of each pass because the previous pass ends with
		// it true.
		for (Kind kind : new Kind[] { GOOD, BAD, OTHER })
		{
			app.getSharedPreferences("Prefs", 0).edit().putBoolean("GoldenPack", false).commit();
			Activity screen = open(kind);
			// Name and score are filled but no month, week or day is chosen, so the first check
			// fires; the choices, the name and the score are then fixed one at a time to reach
			// each later warning, which shows the order of the checks.
			Dialog add = openAdd(screen, R.id.btnAdd);
			((EditText) add.findViewById(R.id.edtActScore)).setText("1");
			((EditText) add.findViewById(R.id.edtActName)).setText("a");
			click(add, R.id.btnOK);
			assertEquals(nothingChosen, lastToast());
			click(add, R.id.btnAllMonth);
			click(add, R.id.btnAllWeek);
			click(add, R.id.btnAllDay);
			((EditText) add.findViewById(R.id.edtActName)).setText("");
			click(add, R.id.btnOK);
			assertEquals(noName, lastToast());
			assertTrue(add.isShowing());
			assertEquals("", query("select * from " + kind.table));
			((EditText) add.findViewById(R.id.edtActName)).setText("a");
			((EditText) add.findViewById(R.id.edtActScore)).setText("");
			click(add, R.id.btnOK);
			assertEquals(noScore, lastToast());
			assertTrue(add.isShowing());
			assertEquals("", query("select * from " + kind.table));
			((EditText) add.findViewById(R.id.edtActScore)).setText("1");
			click(add, R.id.btnOK);
			// Pressing the three "All" buttons stores "*" for months, weeks and days.
			assertEquals("a|*|*|*;", query("select xName, xMonth, xWeek, xDayNameOfWeek from " + kind.table));

			// The edit dialog comes with the stored "*" weeks ticked, so one press on btnAllWeek
			// clears them and OK warns nothingChosen; the second press ticks them again.
			click(row(screen, 0), R.id.layoutText);
			Dialog edit = ShadowDialog.getLatestDialog();
			click(edit, R.id.btnAllWeek);
			click(edit, R.id.btnOK);
			assertEquals(nothingChosen, lastToast());
			click(edit, R.id.btnAllWeek);
			((EditText) edit.findViewById(R.id.edtActName)).setText("");
			click(edit, R.id.btnOK);
			assertEquals(noName, lastToast());
			assertTrue(edit.isShowing());
			((EditText) edit.findViewById(R.id.edtActName)).setText("b");
			((EditText) edit.findViewById(R.id.edtActScore)).setText("-");
			click(edit, R.id.btnOK);
			assertEquals(noScore, lastToast());
			assertTrue(edit.isShowing());
			// After the refused edits the dialog is dismissed; the stored row and the shown name
			// are still those of the first save.
			edit.dismiss();
			assertEquals("a|1|*|*|*;", query("select xName, xScore, xMonth, xWeek, xDayNameOfWeek from " + kind.table));
			assertEquals("a", text(row(screen, 0), R.id.txtName));

			// In the free version with one act stored, btnAdd opens no dialog, so openAdd returns
			// null and the free-version message is toasted instead.
			assertSame(null, openAdd(screen, R.id.btnAdd));
			assertTrue(lastToast().startsWith("امکان ثبت اعمال در نسخه رایگان وجود ندارد"));
			// The preference is changed after the screen opened and the toolbar then opens an add
			// dialog, so the gate follows the preference at click time; the dialog is dismissed so
			// the next kind starts without it.
			app.getSharedPreferences("Prefs", 0).edit().putBoolean("GoldenPack", true).commit();
			Dialog second = openAdd(screen, R.id.layout_toolbar);
			assertTrue(second.isShowing());
			second.dismiss();
		}
	}
}
