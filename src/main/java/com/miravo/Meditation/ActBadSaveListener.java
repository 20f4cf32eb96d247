/*
 * Builds a new ActivityEntry from an entry dialog, stores it as one row in tblActBad, adds it to
 * G.badActions and refreshes the activity's adapter. On a click, onClick first encodes three
 * toggle groups into strings: twelve slot toggles, five week toggles, and seven day toggles
 * numbered 0 to 6. It then checks, in order, that every group has a selection, that the name is
 * not empty and that the score parses as an int. At the first failing check it shows a toast and
 * leaves the dialog open. Only a fully valid entry is saved, listed and followed by dismissing the
 * dialog.
 */
package com.miravo.Meditation;

import android.app.Dialog;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;
import android.widget.ToggleButton;

class ActBadSaveListener implements View.OnClickListener {
	private final ToggleButton slotToggle1;
	private final ToggleButton slotToggle2;
	private final ToggleButton slotToggle3;
	private final ToggleButton slotToggle4;
	private final ToggleButton slotToggle5;
	private final ToggleButton slotToggle6;
	private final ToggleButton slotToggle7;
	private final ToggleButton slotToggle8;
	private final ToggleButton slotToggle9;
	private final ToggleButton slotToggle10;
	private final ToggleButton slotToggle11;
	private final ToggleButton slotToggle12;
	private final ToggleButton weekToggle1;
	private final ToggleButton weekToggle2;
	private final ToggleButton weekToggle3;
	private final ToggleButton weekToggle4;
	private final ToggleButton weekToggle5;
	private final ToggleButton dayToggle0;
	private final ToggleButton dayToggle1;
	private final ToggleButton dayToggle2;
	private final ToggleButton dayToggle3;
	private final ToggleButton dayToggle4;
	private final ToggleButton dayToggle5;
	private final ToggleButton dayToggle6;
	private final EditText nameField;
	private final EditText scoreField;
	private final Spinner rewardSpinner;
	private final CheckBox rewardCheck;
	private final Dialog dialog;
	final ActivityActBad activity;

	/**
	 * The 24 toggles are taken in a fixed order: the first 12 become slot toggles 1 to 12, the
	 * next 5 become week toggles 1 to 5, and the last 7 become day toggles 0 to 6. Passing them in
	 * another order encodes the wrong numbers.
	 */
	ActBadSaveListener(ActivityActBad paramActivityActBad,
			ToggleButton paramToggleButton1, ToggleButton paramToggleButton2, ToggleButton paramToggleButton3, ToggleButton paramToggleButton4,
			ToggleButton paramToggleButton5, ToggleButton paramToggleButton6, ToggleButton paramToggleButton7, ToggleButton paramToggleButton8,
			ToggleButton paramToggleButton9, ToggleButton paramToggleButton10, ToggleButton paramToggleButton11, ToggleButton paramToggleButton12,
			ToggleButton paramToggleButton13, ToggleButton paramToggleButton14, ToggleButton paramToggleButton15, ToggleButton paramToggleButton16, ToggleButton paramToggleButton17,
			ToggleButton paramToggleButton18, ToggleButton paramToggleButton19, ToggleButton paramToggleButton20, ToggleButton paramToggleButton21, ToggleButton paramToggleButton22,
			ToggleButton paramToggleButton23, ToggleButton paramToggleButton24, EditText paramEditText1, EditText paramEditText2, 
			Spinner paramSpinner, CheckBox paramCheckBox, Dialog paramDialog) {
		this.activity = paramActivityActBad;
		this.slotToggle1 = paramToggleButton1;
		this.slotToggle2 = paramToggleButton2;
		this.slotToggle3 = paramToggleButton3;
		this.slotToggle4 = paramToggleButton4;
		this.slotToggle5 = paramToggleButton5;
		this.slotToggle6 = paramToggleButton6;
		this.slotToggle7 = paramToggleButton7;
		this.slotToggle8 = paramToggleButton8;
		this.slotToggle9 = paramToggleButton9;
		this.slotToggle10 = paramToggleButton10;
		this.slotToggle11 = paramToggleButton11;
		this.slotToggle12 = paramToggleButton12;
		this.weekToggle1 = paramToggleButton13;
		this.weekToggle2 = paramToggleButton14;
		this.weekToggle3 = paramToggleButton15;
		this.weekToggle4 = paramToggleButton16;
		this.weekToggle5 = paramToggleButton17;
		this.dayToggle0 = paramToggleButton18;
		this.dayToggle1 = paramToggleButton19;
		this.dayToggle2 = paramToggleButton20;
		this.dayToggle3 = paramToggleButton21;
		this.dayToggle4 = paramToggleButton22;
		this.dayToggle5 = paramToggleButton23;
		this.dayToggle6 = paramToggleButton24;
		this.nameField = paramEditText1;
		this.scoreField = paramEditText2;
		this.rewardSpinner = paramSpinner;
		this.rewardCheck = paramCheckBox;
		this.dialog = paramDialog;
	}

	public void onClick(View paramView) {
		// A fresh entry is made on every click, and a failed check simply drops it, so no
		// half-filled entry reaches the list.
		ActivityEntry localActBad = new ActivityEntry();
		
		// active holds the slot group and is stored as months, mortals holds the week group stored
		// as weeks, and withdraws holds the day group stored as days.
		String active = "";
		String mortals = "";
		String withdraws = "";
		
		// With all twelve slot toggles on, the group becomes the single marker "*". Otherwise each
		// checked toggle appends its number and a comma: for example, toggles 1, 3 and 12 give
		// "1,3,12," and then "1,3,12".
		if ((this.slotToggle1.isChecked()) && (this.slotToggle2.isChecked()) && (this.slotToggle3.isChecked()) && (this.slotToggle4.isChecked())
					&& (this.slotToggle5.isChecked()) && (this.slotToggle6.isChecked()) && (this.slotToggle7.isChecked()) && (this.slotToggle8.isChecked())
					&& (this.slotToggle9.isChecked()) && (this.slotToggle10.isChecked()) && (this.slotToggle11.isChecked()) && (this.slotToggle12.isChecked())) {
				active = active + "*";
		}else{
			
		if (this.slotToggle1.isChecked())
			active = active + "1" + ",";

		if (this.slotToggle2.isChecked())
			active = active + "2" + ",";

		if (this.slotToggle3.isChecked())
			active = active + "3" + ",";

		if (this.slotToggle4.isChecked())
			active = active + "4" + ",";

		if (this.slotToggle5.isChecked())
			active = active + "5" + ",";

		if (this.slotToggle6.isChecked())
			active = active + "6" + ",";

		if (this.slotToggle7.isChecked())
			active = active + "7" + ",";

		if (this.slotToggle8.isChecked())
			active = active + "8" + ",";

		if (this.slotToggle9.isChecked())
			active = active + "9" + ",";

		if (this.slotToggle10.isChecked())
			active = active + "10" + ",";

		if (this.slotToggle11.isChecked())
			active = active + "11" + ",";

		if (this.slotToggle12.isChecked())
			active = active + "12" + ",";
		
		// The length guard matters because with no toggle checked the string is empty and
		// substring(0, -1) would throw. The empty string is left for the check further down.
		if (active.length() > 0)
			active = active.substring(0, active.length() - 1);
		}
			
		// Same encoding for the five week toggles: all five give "*", and a subset such as 2 and 4
		// gives "2,4".
		if ((this.weekToggle1.isChecked()) && (this.weekToggle2.isChecked()) && (this.weekToggle3.isChecked()) && (this.weekToggle4.isChecked())
					&& (this.weekToggle5.isChecked())) {
				mortals = mortals + "*";
		}else{
			
		if (this.weekToggle1.isChecked())
			mortals = mortals + "1" + ",";

		if (this.weekToggle2.isChecked())
			mortals = mortals + "2" + ",";

		if (this.weekToggle3.isChecked())
			mortals = mortals + "3" + ",";

		if (this.weekToggle4.isChecked())
			mortals = mortals + "4" + ",";

		if (this.weekToggle5.isChecked())
			mortals = mortals + "5" + ",";
		
		if (mortals.length() > 0)
			mortals = mortals.substring(0, mortals.length() - 1);
		}
			
		// Day toggles start at 0, so all seven give "*" and, for example, days 0 and 6 give "0,6".
		if ((this.dayToggle0.isChecked()) && (this.dayToggle1.isChecked()) && (this.dayToggle2.isChecked()) && (this.dayToggle3.isChecked()) && (this.dayToggle4.isChecked())
				&& (this.dayToggle5.isChecked()) && (this.dayToggle6.isChecked())) {
			withdraws = withdraws + "*";
		}else{

		if (this.dayToggle0.isChecked())
			withdraws = withdraws + "0" + ",";	

		if (this.dayToggle1.isChecked())
			withdraws = withdraws + "1" + ",";

		if (this.dayToggle2.isChecked())
			withdraws = withdraws + "2" + ",";

		if (this.dayToggle3.isChecked())
			withdraws = withdraws + "3" + ",";

		if (this.dayToggle4.isChecked())
			withdraws = withdraws + "4" + ",";

		if (this.dayToggle5.isChecked())
			withdraws = withdraws + "5" + ",";

		if (this.dayToggle6.isChecked())
			withdraws = withdraws + "6" + ",";

		if (withdraws.length() > 0)
			withdraws = withdraws.substring(0, withdraws.length() - 1);
		}
		
		// An empty string means no toggle in that group was checked. This check runs before the
		// name and score checks, so each click shows at most one message.
		if ((active.length() == 0 || mortals.length() == 0 || withdraws.length() == 0)) {
			Toast.makeText(G.currentActivity,
					"شما باید حداقل یک روز و یک هفته و یک ماه را انتخاب کنید",
					Toast.LENGTH_LONG).show();
		} else if (this.nameField.getText().toString().length() == 0) {
			Toast.makeText(G.currentActivity,
					"شما باید نامی برای عمل خود مشخص نمایید",
					Toast.LENGTH_LONG).show();
		} else {
			localActBad.name = this.nameField.getText().toString();
			// A score that is not a whole number shows a message and keeps the dialog open.
			try {
				localActBad.score = Integer.parseInt(this.scoreField.getText()
						.toString());
			} catch (NumberFormatException e) {
				Toast.makeText(G.currentActivity, "امتیاز عمل باید یک عدد صحیح باشد",
						Toast.LENGTH_LONG).show();
				return;
			}
			// The reward name is the selected item's text only when the reward checkbox is checked
			// and the spinner has a selection. Otherwise an empty string is stored, so an unticked
			// checkbox discards whatever the spinner shows.
			if ((this.rewardSpinner.getSelectedItem() == null)
					|| (this.rewardSpinner.getSelectedItem().toString() == "") || (this.rewardCheck.isChecked()==false))
				localActBad.rewardName = "";
			else
				localActBad.rewardName = this.rewardSpinner.getSelectedItem()
						.toString();

			localActBad.months = active;
			localActBad.weeks = mortals;
			localActBad.days = withdraws;

			// Column names and values are parallel arrays matched by index, so rewardName lands in
			// xPenaltyName and the three encoded strings land in xMonth, xWeek and xDayNameOfWeek.
			// Reordering one array without the other puts values in the wrong columns.
			String[] arrayColunm = { "xName", "xScore", "xPenaltyName",
					"xMonth", "xWeek", "xDayNameOfWeek" };
			String[] arryValue = { localActBad.name,
					String.valueOf(localActBad.score), localActBad.rewardName,
					localActBad.months, localActBad.weeks, localActBad.days };

			// The insert runs before the entry is added to the list, so the entry already carries
			// the id returned by insertRow when it is shown.
			localActBad.id = G.database.insertRow("tblActBad",
					arrayColunm, arryValue);
			G.badActions.add(localActBad);
			// Redraws the list with the new entry; the dialog is dismissed only on this successful
			// path.
			this.activity.adapter.notifyDataSetChanged();

			this.dialog.dismiss();
		}
	}
}
