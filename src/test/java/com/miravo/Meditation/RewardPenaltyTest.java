/*
 * Tests of the reward and penalty lists reached from the main screen through the
 * rewards-and-penalties hub. Kind bundles what differs between the two lists, so open, row, names
 * and addRenameDelete serve both. Each check drives dialogs with enter, then reads both the list
 * (row numbers and names) and the table through query. The GoldenPack preference is read at click
 * time, so tests change it while a screen is open to switch the free-version gate on and off.
 */
package com.miravo.Meditation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * Rewards and penalties reached from the main screen: add, rename and delete, the name checks
 * and the free-version gate.
 */
public class RewardPenaltyTest extends AppTestBase
{
	/** Rewards or penalties: hub entry, screen, list, table, and the word used in messages. */
	private static final class Kind
	{
		/**
		 * Ids of the hub entry that opens this kind and of its ListView.
		 */
		final int entry, list;
		final Class<? extends Activity> screen;
		/**
		 * table is the kind's database table; word is the kind's name as it appears inside the
		 * expected toast texts.
		 */
		final String table, word;

		Kind(int entry, Class<? extends Activity> screen, int list, String table, String word)
		{
			this.entry = entry;
			this.screen = screen;
			this.list = list;
			this.table = table;
			this.word = word;
		}
	}

	private static final Kind REWARD = new Kind(R.id.txtReward, ActivityReward.class, R.id.lstRewardContent, "tblReward", "پاداش");
	private static final Kind PENALTY = new Kind(R.id.imgPenalty, ActivityPenalty.class, R.id.lstPenaltyContent, "tblPenalty", "جریمه");

	/** Main screen → rewards-and-penalties tile → the kind's entry; returns its screen. */
	private Activity open(Kind kind)
	{
		// The main screen is built without an intent, then each step's started intent is checked
		// before the next screen is built from it.
		ActivityMain main = Robolectric.buildActivity(ActivityMain.class).setup().get();
		Intent hubIntent = follow(main, R.id.txtRewardPenalty);
		assertEquals(ActivityRewardPenalty.class.getName(), hubIntent.getComponent().getClassName());
		ActivityRewardPenalty hub = Robolectric.buildActivity(ActivityRewardPenalty.class, hubIntent).setup().get();
		Intent intent = follow(hub, kind.entry);
		assertEquals(kind.screen.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(kind.screen, intent).setup().get();
	}

	private static View row(Activity screen, Kind kind, int position)
	{
		ListView list = (ListView) screen.findViewById(kind.list);
		// populateItems makes the ListView create its rows, without which getChildAt finds none.
		shadowOf(list).populateItems();
		return list.getChildAt(position);
	}

	private static String names(Activity screen, Kind kind)
	{
		ListView list = (ListView) screen.findViewById(kind.list);
		shadowOf(list).populateItems();
		StringBuilder shown = new StringBuilder();
		for (int i = 0; i < list.getChildCount(); i++)
			shown.append(((TextView) list.getChildAt(i).findViewById(R.id.txtRowNo)).getText())
				.append(((TextView) list.getChildAt(i).findViewById(R.id.txtName)).getText()).append(";");
		return shown.toString();
	}

	private String query(String sql)
	{
		Cursor c = G.database.database.rawQuery(sql, null);
		StringBuilder rows = new StringBuilder();
		// Each row's first column is followed by ";"; an empty text value gives ";", while a SQL
		// NULL would append "null;".
		while (c.moveToNext())
			rows.append(c.getString(0)).append(";");
		c.close();
		return rows.toString();
	}

	/** Types a name into the open name dialog and presses OK. */
	private static void enter(Dialog dialog, String name)
	{
		((EditText) dialog.findViewById(R.id.edtName)).setText(name);
		// OK is clicked on the dialog's own window, where its buttons live.
		click(dialog.getWindow().getDecorView(), R.id.btnOK);
	}

	private void insertAct(String table, String column, String name)
	{
		// Adds an act whose reward or penalty column names the given item, so deleting that item
		// can be seen in the act tables.
		G.database.insertRow(table, new String[] { "xName", "xScore", column, "xMonth", "xWeek", "xDayNameOfWeek" },
			new String[] { "act", "1", name, "*", "*", "*" });
	}

	/** Adds "A", renames it to "B", then deletes it after confirming. */
	private Activity addRenameDelete(Kind kind)
	{
		Activity screen = open(kind);
		Dialog add = dialogFrom(screen.getWindow().getDecorView(), R.id.btnAdd);
		enter(add, "A");
		assertFalse(add.isShowing());
		// The table and the list are both checked, so a screen that saved without refreshing its
		// list would fail.
		assertEquals("A;", query("select xName from " + kind.table));
		assertEquals(".1A;", names(screen, kind));

		Dialog rename = dialogFrom(row(screen, kind, 0), R.id.layoutText);
		assertEquals("A", ((EditText) rename.findViewById(R.id.edtName)).getText().toString());
		enter(rename, "B");
		assertFalse(rename.isShowing());
		assertEquals("B;", query("select xName from " + kind.table));
		assertEquals(".1B;", names(screen, kind));

		// Acts of all three kinds point at "B" before the delete, so callers can see which act
		// columns the delete cleared.
		insertAct("tblActGood", "xRewardName", "B");
		insertAct("tblActOther", "xRewardName", "B");
		insertAct("tblActBad", "xPenaltyName", "B");
		Dialog confirm = dialogFrom(row(screen, kind, 0), R.id.imgDel);
		click(confirm.getWindow().getDecorView(), R.id.btnYes);
		assertFalse(confirm.isShowing());
		assertEquals("", query("select xName from " + kind.table));
		assertEquals("", names(screen, kind));
		return screen;
	}

	@Test
	public void rewardIsAddedRenamedAndDeletedFromItsActs()
	{
		addRenameDelete(REWARD);
		// Deleting the reward empties the reward name of good and other acts but leaves the bad
		// act's penalty "B".
		assertEquals(";", query("select xRewardName from tblActGood"));
		assertEquals(";", query("select xRewardName from tblActOther"));
		assertEquals("B;", query("select xPenaltyName from tblActBad"));
	}

	@Test
	public void penaltyIsAddedRenamedAndDeletedFromItsActs()
	{
		addRenameDelete(PENALTY);
		assertEquals(";", query("select xPenaltyName from tblActBad"));
		assertEquals("B;", query("select xRewardName from tblActGood"));
	}

	/**
	 * Empty and duplicate names, on add and on rename, only warn; without activation only the
	 * first item can be added, with GoldenPack more; No on the delete question keeps the item, and
	 * a refused rename leaves the item its name for Yes.
	 */
	@Test
	public void namesAreCheckedAndFreeVersionAddsOnlyOneItem()
	{
		for (Kind kind : new Kind[] { REWARD, PENALTY })
		{
			// GoldenPack is reset to false before each kind, since the previous round set it true.
			app.getSharedPreferences("Prefs", 0).edit().putBoolean("GoldenPack", false).commit();
			Activity screen = open(kind);
			View window = screen.getWindow().getDecorView();
			String empty = "شما باید نامی برای " + kind.word + " مشخص نمایید";
			String duplicate = "نام " + kind.word + " تکراری است . لطفا نام دیگری انتخاب نمایید";

			Dialog add = dialogFrom(window, R.id.btnAdd);
			enter(add, "");
			assertEquals(empty, lastToast());
			assertTrue(add.isShowing());
			enter(add, "A");
			// With one item saved and no activation, clicking the toolbar opens no dialog and only
			// shows the free-version toast.
			assertSame(null, dialogFrom(window, R.id.layout_toolbar));
			assertEquals("امکان ثبت " + kind.word + " در نسخه رایگان وجود ندارد . جهت استفاده از تمام قابلیت های نرم افزار نیاز به فعال سازی نرم افزار می باشد", lastToast());

			app.getSharedPreferences("Prefs", 0).edit().putBoolean("GoldenPack", true).commit();
			// Setting GoldenPack while the screen is open is enough: the next click opens the add
			// dialog.
			add = dialogFrom(window, R.id.layout_toolbar);
			enter(add, "A");
			assertEquals(duplicate, lastToast());
			assertTrue(add.isShowing());
			enter(add, "B");
			assertEquals("A;B;", query("select xName from " + kind.table + " order by xName"));

			// Row 1 is "B"; renaming it to the existing "A" and then to an empty name each only
			// warn and keep the dialog open.
			Dialog rename = dialogFrom(row(screen, kind, 1), R.id.layoutText);
			enter(rename, "A");
			assertEquals(duplicate, lastToast());
			enter(rename, "");
			assertEquals(empty, lastToast());
			assertTrue(rename.isShowing());
			assertEquals("A;B;", query("select xName from " + kind.table + " order by xName"));
			click(rename.getWindow().getDecorView(), R.id.btnCancel);

			Dialog confirm = dialogFrom(row(screen, kind, 0), R.id.imgDel);
			click(confirm.getWindow().getDecorView(), R.id.btnNo);
			assertFalse(confirm.isShowing());
			// No closes the question and keeps both items.
			assertEquals("A;B;", query("select xName from " + kind.table + " order by xName"));
			// The row whose rename to "A" was refused still deletes "B".
			click(dialogFrom(row(screen, kind, 1), R.id.imgDel).getWindow().getDecorView(), R.id.btnYes);
			assertEquals("A;", query("select xName from " + kind.table));
			// The connection is closed before the next kind rebuilds the main screen.
			G.database.database.close();
		}
	}
}
