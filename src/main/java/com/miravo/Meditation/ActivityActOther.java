/*
 * Lists the other acts held in G.otherActions and offers a dialog for adding one. onCreate reloads
 * G.otherActions from the database and binds it to an OtherActivityAdapter. showAddDialog builds
 * the add form on G.currentActivity and gives each toggle, spinner and button to a small listener
 * class along with this activity and the views it acts on, so select-all, focus and saving logic
 * sit in those classes. onResume keeps G.currentActivity pointing at this screen while it is in
 * front.
 */
package com.miravo.Meditation;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ToggleButton;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen listing the user's other acts from G.otherActions, with a dialog for adding a new act
 * on a chosen schedule of months, weeks and weekdays.
 */
public class ActivityActOther extends Activity {

	/**
	 * Created in onCreate over G.otherActions, so it stays null until onCreate has run.
	 */
	ArrayAdapter adapter;
	/**
	 * Default dates in the slash-separated year/month/day form. The note starts empty.
	 */
	String startDate = "1394/01/01";
	String endDate = "1394/01/01";
	String note = "";

	/**
	 * Opens the add-act dialog unless an act is already stored and GoldenPack is off. For example,
	 * an empty G.otherActions always reaches the dialog, while a list of one with GoldenPack false
	 * shows only a toast and builds no views.
	 */
	final void showAddDialog() {
		SharedPreferences prefs = getSharedPreferences("Prefs", Context.MODE_PRIVATE);
		// The flag is read from preferences on every call, so G.goldenPack follows the stored
		// value, which defaults to false when the key is missing.
		G.goldenPack = prefs.getBoolean("GoldenPack", false);
		if (G.otherActions.size() > 0 && !G.goldenPack) {
			G.showToast(G.currentActivity , "امکان ثبت اعمال در نسخه رایگان وجود ندارد . جهت استفاده از تمام قابلیت های نرم افزار نیاز به فعال سازی نرم افزار می باشد");
		} else {
			final Dialog dialog = new Dialog(G.currentActivity);
			// requestFeature has to run before setContentView, because the platform rejects window
			// features once content is set.
			dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
			dialog.setContentView(R.layout.activity_act_other_edit);

			final EditText edtActName = (EditText) dialog.findViewById(R.id.edtActName);
			final EditText edtActScore = (EditText) dialog.findViewById(R.id.edtActScore);

			final ScrollView scrollViewMain = (ScrollView) dialog.findViewById(R.id.scrollViewMain);
			final HorizontalScrollView svMonth = (HorizontalScrollView) dialog.findViewById(R.id.svMonth);
			final HorizontalScrollView svWeek = (HorizontalScrollView) dialog.findViewById(R.id.svWeek);
			final HorizontalScrollView svDayWeek = (HorizontalScrollView) dialog.findViewById(R.id.svDayWeek);

			// Each All toggle drives one group: 12 month buttons, 5 week buttons and 7 weekday
			// buttons, handed over through the listeners below.
			final ToggleButton btnAllMonth = (ToggleButton) dialog.findViewById(R.id.btnAllMonth);
			final ToggleButton btnAllWeek = (ToggleButton) dialog.findViewById(R.id.btnAllWeek);
			final ToggleButton btnAllDay = (ToggleButton) dialog.findViewById(R.id.btnAllDay);

			final ToggleButton btnM1 = (ToggleButton) dialog.findViewById(R.id.btnM1);
			final ToggleButton btnM2 = (ToggleButton) dialog.findViewById(R.id.btnM2);
			final ToggleButton btnM3 = (ToggleButton) dialog.findViewById(R.id.btnM3);
			final ToggleButton btnM4 = (ToggleButton) dialog.findViewById(R.id.btnM4);
			final ToggleButton btnM5 = (ToggleButton) dialog.findViewById(R.id.btnM5);
			final ToggleButton btnM6 = (ToggleButton) dialog.findViewById(R.id.btnM6);
			final ToggleButton btnM7 = (ToggleButton) dialog.findViewById(R.id.btnM7);
			final ToggleButton btnM8 = (ToggleButton) dialog.findViewById(R.id.btnM8);
			final ToggleButton btnM9 = (ToggleButton) dialog.findViewById(R.id.btnM9);
			final ToggleButton btnM10 = (ToggleButton) dialog.findViewById(R.id.btnM10);
			final ToggleButton btnM11 = (ToggleButton) dialog.findViewById(R.id.btnM11);
			final ToggleButton btnM12 = (ToggleButton) dialog.findViewById(R.id.btnM12);

			final ToggleButton btnW1 = (ToggleButton) dialog.findViewById(R.id.btnW1);
			final ToggleButton btnW2 = (ToggleButton) dialog.findViewById(R.id.btnW2);
			final ToggleButton btnW3 = (ToggleButton) dialog.findViewById(R.id.btnW3);
			final ToggleButton btnW4 = (ToggleButton) dialog.findViewById(R.id.btnW4);
			final ToggleButton btnW5 = (ToggleButton) dialog.findViewById(R.id.btnW5);

			final ToggleButton btnD0 = (ToggleButton) dialog.findViewById(R.id.btnD0);
			final ToggleButton btnD1 = (ToggleButton) dialog.findViewById(R.id.btnD1);
			final ToggleButton btnD2 = (ToggleButton) dialog.findViewById(R.id.btnD2);
			final ToggleButton btnD3 = (ToggleButton) dialog.findViewById(R.id.btnD3);
			final ToggleButton btnD4 = (ToggleButton) dialog.findViewById(R.id.btnD4);
			final ToggleButton btnD5 = (ToggleButton) dialog.findViewById(R.id.btnD5);
			final ToggleButton btnD6 = (ToggleButton) dialog.findViewById(R.id.btnD6);

			final Button btnOK = (Button) dialog.findViewById(R.id.btnOK);
			final Button btnCancel = (Button) dialog.findViewById(R.id.btnCancel);

			final Spinner spnReward = (Spinner) dialog.findViewById(R.id.spnActReward);
			final CheckBox chkReward = (CheckBox) dialog.findViewById(R.id.chkReward);
			final TextView txtReward = (TextView) dialog.findViewById(R.id.txtReward);

			// Fills the reward spinner with the xName column of every tblReward row, in cursor
			// order. An empty table leaves the spinner with no items.
			List<String> list = new ArrayList<String>();
			String table = "tblReward";
			Cursor c = G.database.database.rawQuery("select * from " + table, null);
			if (c != null) {
				while (c.moveToNext()) {
					String s = c.getString(c.getColumnIndex("xName"));
					list.add(s);
				}
				// The cursor is closed only inside the null check, once every row has been copied
				// into the list.
				c.close();
			}
			final ArrayAdapter<String> itemListAdapter = new ArrayAdapter<String>(this, R.layout.spinner_layout, list);
			itemListAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			spnReward.setAdapter(itemListAdapter);
			spnReward.setSelection(0);

			// INVISIBLE keeps the spinner's space in the layout, so showing it later does not
			// shift the form. The caption and check box listeners receive it together with the
			// check box.
			spnReward.setVisibility(View.INVISIBLE);

			txtReward.setOnClickListener(new OtherToggleSpinnerClickListener(this, chkReward, spnReward));
			chkReward.setOnClickListener(new OtherEnableSpinnerClickListener(this, chkReward, spnReward));

			// The month toggles get only the select-all listener. The week and weekday toggles
			// also share one focus-clearing listener, and their select-all listeners receive their
			// own All toggle as well.
			btnAllMonth.setOnCheckedChangeListener(new OtherSelectAllTwelveListener(this, btnM1, btnM2, btnM3, btnM4, btnM5, btnM6, btnM7, btnM8, btnM9, btnM10, btnM11, btnM12));

			OtherFocusClearListener focusclearListener = new OtherFocusClearListener(this);
			btnAllWeek.setOnCheckedChangeListener(new OtherSelectAllFiveListener(this, btnW1, btnW2, btnW3, btnW4, btnW5, btnAllWeek));
			btnW1.setOnCheckedChangeListener(focusclearListener);
			btnW2.setOnCheckedChangeListener(focusclearListener);
			btnW3.setOnCheckedChangeListener(focusclearListener);
			btnW4.setOnCheckedChangeListener(focusclearListener);
			btnW5.setOnCheckedChangeListener(focusclearListener);

			btnAllDay.setOnCheckedChangeListener(new OtherSelectAllSevenListener(this, btnD0, btnD1, btnD2, btnD3, btnD4, btnD5, btnD6, btnAllDay));
			btnD0.setOnCheckedChangeListener(focusclearListener);
			btnD1.setOnCheckedChangeListener(focusclearListener);
			btnD2.setOnCheckedChangeListener(focusclearListener);
			btnD3.setOnCheckedChangeListener(focusclearListener);
			btnD4.setOnCheckedChangeListener(focusclearListener);
			btnD5.setOnCheckedChangeListener(focusclearListener);
			btnD6.setOnCheckedChangeListener(focusclearListener);
			
			// Posting queues each scroll on the UI thread behind the pending layout pass, so it
			// runs once the scroll views have sizes.
			svMonth.post(new OtherMonthScrollToEndRunnable(this, svMonth));
			svWeek.post(new OtherWeekScrollToEndRunnable(this, svWeek));
			svDayWeek.post(new OtherDayScrollToEndRunnable(this, svDayWeek));
			// OK and Cancel get their listeners after show(), but still within this same UI-thread
			// call, so no tap can be handled in between.
			dialog.show();

			// The save listener receives all 24 schedule toggles, the name and score fields, the
			// reward spinner and check box, and the dialog. It therefore reads the whole form when
			// OK is tapped and can close the dialog.
			btnOK.setOnClickListener(new OtherSaveClickListener(this, btnM1, btnM2, btnM3, btnM4, btnM5, btnM6, btnM7, btnM8, btnM9, btnM10, btnM11, btnM12, btnW1, btnW2, btnW3, btnW4, btnW5, btnD0, btnD1, btnD2, btnD3, btnD4, btnD5, btnD6, edtActName, edtActScore, spnReward, chkReward, dialog));
			btnCancel.setOnClickListener(new OtherDialogDismissClickListener(this, dialog));
		}

	}

	/**
	 * Builds the list screen: applies the font to the root view, reloads G.otherActions, binds it
	 * to a new adapter, and wires the toolbar and add button.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_act_other);
		final ViewGroup Root = (ViewGroup) findViewById(R.id.Root);
		G.applyFont(G.currentActivity, Root);

		ListView lstActContent = (ListView) findViewById(R.id.lstActContent);
		Button btnAdd = (Button) findViewById(R.id.btnAdd);

		ViewGroup toolbar = (ViewGroup) findViewById(R.id.layout_toolbar);

		// Reload data from the database before the adapter is built on G.otherActions, so the
		// list shows current rows.
		G.database.loadOtherActions();

		adapter = new OtherActivityAdapter(G.otherActions);
		lstActContent.setAdapter(adapter);
		adapter.notifyDataSetChanged();

		toolbar.setOnClickListener(new OtherCloseClickListener(this));
		btnAdd.setOnClickListener(new OtherCloseClickListener2(this));
	}

	/**
	 * Sets G.currentActivity on every resume, before the base call. Dialogs and toasts that
	 * showAddDialog builds from it then belong to this screen.
	 */
	@Override
	public void onResume() {
		G.currentActivity = this;
		super.onResume();
	}

}
