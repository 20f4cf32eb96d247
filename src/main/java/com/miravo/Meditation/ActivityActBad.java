/*
 * Shows the bad acts and opens a form dialog for adding one. onCreate loads G.badActions, wraps it
 * in an ActBadAdapter kept in adapter, and wires the toolbar and the add button. addBadAct reads
 * the GoldenPack preference and then either shows a toast or builds the dialog. When it builds the
 * dialog, it fills the penalty spinner from tblPenalty and hands the form views to listener
 * objects.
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
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ToggleButton;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen listing the user's bad acts from G.badActions, with a dialog for adding a new act
 * on a chosen schedule of months, weeks and weekdays.
 */
public class ActivityActBad extends Activity {

	/**
	 * Set in onCreate and passed to several dialog listeners, so addBadAct relies on onCreate
	 * having run first.
	 */
	ActBadAdapter adapter;

	/**
	 * Opens the add dialog. Without the golden pack, an act can be added only while the list is
	 * empty.
	 */
	final void addBadAct() {
		// The flag is reread from the "Prefs" file on each call and written into G.goldenPack, so
		// a value stored since the screen opened counts at once. Example: with one act listed and
		// GoldenPack false, the toast appears; with an empty list or GoldenPack true, the dialog
		// opens.
		SharedPreferences prefs = getSharedPreferences("Prefs", Context.MODE_PRIVATE);
		G.goldenPack = prefs.getBoolean("GoldenPack", false);
		if (G.badActions.size() > 0 && !G.goldenPack) {
			G.showToast(G.currentActivity, "امکان ثبت اعمال در نسخه رایگان وجود ندارد . جهت استفاده از تمام قابلیت های نرم افزار نیاز به فعال سازی نرم افزار می باشد");
		} else {
			final Dialog dialog = new Dialog(G.currentActivity);
			// Window features must be requested before content is added, so this call has to come
			// before setContentView.
			dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
			dialog.setContentView(R.layout.activity_act_bad_edit);

			final EditText edtActName = (EditText) dialog.findViewById(R.id.edtActName);
			final EditText edtActScore = (EditText) dialog.findViewById(R.id.edtActScore);

			final HorizontalScrollView svMonth = (HorizontalScrollView) dialog.findViewById(R.id.svMonth);
			final HorizontalScrollView svWeek = (HorizontalScrollView) dialog.findViewById(R.id.svWeek);
			final HorizontalScrollView svDayWeek = (HorizontalScrollView) dialog.findViewById(R.id.svDayWeek);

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

			final Spinner spnPenalty = (Spinner) dialog.findViewById(R.id.spnActReward);
			final CheckBox chkPenalty = (CheckBox) dialog.findViewById(R.id.chkReward);
			final TextView txtPenalty = (TextView) dialog.findViewById(R.id.txtReward);

			// Every row of tblPenalty becomes one spinner entry, in query order.
			List<String> list = new ArrayList<String>();
			// Every column is selected but only xName is read; an empty table leaves the spinner
			// with no entries.
			Cursor c = G.database.database.rawQuery("select * from tblPenalty", null);
			if (c != null) {
				while (c.moveToNext()) {
					list.add(c.getString(c.getColumnIndex("xName")));
				}
				c.close();
			}
			final ArrayAdapter<String> itemListAdapter = new ArrayAdapter<String>(this, R.layout.spinner_layout, list);
			itemListAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			spnPenalty.setAdapter(itemListAdapter);
			// The spinner starts at the first entry and invisible; the label text and the checkbox
			// each get a listener holding adapter, the checkbox and the spinner.
			spnPenalty.setSelection(0);
			spnPenalty.setVisibility(View.INVISIBLE);

			txtPenalty.setOnClickListener(new CheckBoxToggleListener(adapter, chkPenalty, spnPenalty));
			chkPenalty.setOnClickListener(new CheckBoxVisibilityListener(adapter, chkPenalty, spnPenalty));

			// Each all toggle gets a listener holding its group: twelve month toggles here, five
			// week and seven weekday toggles below.
			btnAllMonth.setOnCheckedChangeListener(new ToggleAllMonthListener(adapter, btnM1, btnM2, btnM3, btnM4, btnM5, btnM6, btnM7, btnM8, btnM9, btnM10, btnM11, btnM12));

			btnAllWeek.setOnCheckedChangeListener(new ToggleAllWeekListener(adapter, btnW1, btnW2, btnW3, btnW4, btnW5));

			btnAllDay.setOnCheckedChangeListener(new ToggleAllDayListener(adapter, btnD0, btnD1, btnD2, btnD3, btnD4, btnD5, btnD6));

			// Scrolling is posted so it runs after layout, when the scroll views know their
			// content width.
			svMonth.post(new MonthScrollToEndRunnable(this, svMonth));
			svWeek.post(new WeekScrollToEndRunnable(this, svWeek));
			// Unlike the month and week runnables, which hold the activity, the weekday runnable
			// is built with adapter.
			svDayWeek.post(new ScrollDayWeekRunnable(adapter, svDayWeek));
			// The dialog is shown before its OK and Cancel listeners are attached; both are set
			// within this same main-thread call, before any tap can be delivered.
			dialog.show();

			// Nothing is read from the form here; the save listener gets every toggle, both text
			// fields, the spinner, the checkbox and the dialog, so it sees the views as they stand
			// when OK is tapped.
			btnOK.setOnClickListener(new ActBadSaveListener(this, btnM1, btnM2, btnM3, btnM4, btnM5, btnM6, btnM7, btnM8, btnM9, btnM10, btnM11, btnM12, btnW1, btnW2, btnW3, btnW4, btnW5, btnD0, btnD1, btnD2, btnD3, btnD4, btnD5, btnD6, edtActName, edtActScore, spnPenalty, chkPenalty, dialog));
			btnCancel.setOnClickListener(new BadDismissListener(this, dialog));
		}

	}

	/**
	 * Only delegates to addBadAct.
	 */
	final void onButtonClick() {
		addBadAct();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_act_bad);
		final ViewGroup Root = (ViewGroup) findViewById(R.id.Root);
		G.applyFont(this, Root);

		ListView lstActContent = (ListView) findViewById(R.id.lstActContent);
		Button btnAdd = (Button) findViewById(R.id.btnAdd);

		ViewGroup toolbar = (ViewGroup) findViewById(R.id.layout_toolbar);

		// Runs before the adapter is built over G.badActions, the same list whose size addBadAct
		// checks.
		G.database.loadBadActions();

		adapter = new ActBadAdapter(G.badActions);
		lstActContent.setAdapter(adapter);
		adapter.notifyDataSetChanged();

		// The toolbar and the add button get separate listener classes, each holding this
		// activity.
		toolbar.setOnClickListener(new ActBadClickListener(this));
		btnAdd.setOnClickListener(new ActBadClickListener2(this));
	}

	@Override
	public void onResume() {
		// addBadAct builds its dialog and toast on G.currentActivity, so this screen sets itself
		// there each time it returns to the front.
		G.currentActivity = this;
		super.onResume();
	}

}
