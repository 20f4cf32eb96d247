/*
 * Builds a new entry from a dialog's fields when its view is clicked. The month, week and weekday
 * toggle groups are each encoded as "*" when every toggle in the group is on, or otherwise as a
 * comma-separated list of the chosen numbers. An empty group or an empty name shows a toast and
 * stops. A valid entry gets its score parsed and its optional reward attached, is inserted into
 * tblActGood, is appended to G.goodActions and is shown through the activity's adapter. Only then
 * is the dialog dismissed.
 */
package com.miravo.Meditation;

import android.app.Dialog;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;
import android.widget.ToggleButton;

class SaveActivityClickListener implements View.OnClickListener
{
	final ActivityActGood activity;
	private final ToggleButton monthToggle1, monthToggle2, monthToggle3,
			monthToggle4, monthToggle5, monthToggle6, monthToggle7,
			monthToggle8, monthToggle9, monthToggle10, monthToggle11,
			monthToggle12, weekToggle1, weekToggle2, weekToggle3, weekToggle4,
			weekToggle5, dayOfWeekToggle0, dayOfWeekToggle1,
			dayOfWeekToggle2, dayOfWeekToggle3, dayOfWeekToggle4,
			dayOfWeekToggle5, dayOfWeekToggle6;
	/**
	 * nameEdit and scoreEdit supply the entry's name and integer score, while rewardSpinner and
	 * rewardCheckBox together decide its reward name.
	 */
	private final EditText nameEdit, scoreEdit;
	private final Spinner rewardSpinner;
	private final CheckBox rewardCheckBox;
	/**
	 * Dismissed only after a successful save, so any failed check leaves the user's input on
	 * screen.
	 */
	private final Dialog dialog;

	SaveActivityClickListener(ActivityActGood activity,
			ToggleButton monthToggle1, ToggleButton monthToggle2,
			ToggleButton monthToggle3, ToggleButton monthToggle4,
			ToggleButton monthToggle5, ToggleButton monthToggle6,
			ToggleButton monthToggle7, ToggleButton monthToggle8,
			ToggleButton monthToggle9, ToggleButton monthToggle10,
			ToggleButton monthToggle11, ToggleButton monthToggle12,
			ToggleButton weekToggle1, ToggleButton weekToggle2,
			ToggleButton weekToggle3, ToggleButton weekToggle4,
			ToggleButton weekToggle5, ToggleButton dayOfWeekToggle0,
			ToggleButton dayOfWeekToggle1, ToggleButton dayOfWeekToggle2,
			ToggleButton dayOfWeekToggle3, ToggleButton dayOfWeekToggle4,
			ToggleButton dayOfWeekToggle5, ToggleButton dayOfWeekToggle6,
			EditText nameEdit, EditText scoreEdit, Spinner rewardSpinner,
			CheckBox rewardCheckBox, Dialog dialog)
	{
		this.activity = activity;
		this.monthToggle1 = monthToggle1;
		this.monthToggle2 = monthToggle2;
		this.monthToggle3 = monthToggle3;
		this.monthToggle4 = monthToggle4;
		this.monthToggle5 = monthToggle5;
		this.monthToggle6 = monthToggle6;
		this.monthToggle7 = monthToggle7;
		this.monthToggle8 = monthToggle8;
		this.monthToggle9 = monthToggle9;
		this.monthToggle10 = monthToggle10;
		this.monthToggle11 = monthToggle11;
		this.monthToggle12 = monthToggle12;
		this.weekToggle1 = weekToggle1;
		this.weekToggle2 = weekToggle2;
		this.weekToggle3 = weekToggle3;
		this.weekToggle4 = weekToggle4;
		this.weekToggle5 = weekToggle5;
		this.dayOfWeekToggle0 = dayOfWeekToggle0;
		this.dayOfWeekToggle1 = dayOfWeekToggle1;
		this.dayOfWeekToggle2 = dayOfWeekToggle2;
		this.dayOfWeekToggle3 = dayOfWeekToggle3;
		this.dayOfWeekToggle4 = dayOfWeekToggle4;
		this.dayOfWeekToggle5 = dayOfWeekToggle5;
		this.dayOfWeekToggle6 = dayOfWeekToggle6;
		this.nameEdit = nameEdit;
		this.scoreEdit = scoreEdit;
		this.rewardSpinner = rewardSpinner;
		this.rewardCheckBox = rewardCheckBox;
		this.dialog = dialog;
	}


	@Override
	public void onClick(View v)
	{
		//save new item
		ActivityEntry entry = new ActivityEntry();
		// Each of these strings ends up as "*", as a comma-separated list, or empty when nothing
		// in its group is checked. An empty string fails validation below.
		String month = "";
		String week = "";
		String DayNameOfWeek = "";

		// check month
		if (monthToggle1.isChecked() && monthToggle2.isChecked() && 
				monthToggle3.isChecked() && monthToggle4.isChecked() && 
				monthToggle5.isChecked() && monthToggle6.isChecked() && 
				monthToggle7.isChecked() && monthToggle8.isChecked() && 
				monthToggle9.isChecked() && monthToggle10.isChecked() && 
				monthToggle11.isChecked() && monthToggle12.isChecked())
		{
			month += "*";
		}
		else // *=all, 1= month 1, 2 = month 2 & ...
		{
			// Numbers are appended in ascending order, each followed by a comma. For example,
			// months 1, 2 and 12 checked give "1,2,12,".
			if (monthToggle1.isChecked())
				month += "1" + ",";
			if (monthToggle2.isChecked())
				month += "2" + ",";
			if (monthToggle3.isChecked())
				month += "3" + ",";
			if (monthToggle4.isChecked())
				month += "4" + ",";
			if (monthToggle5.isChecked())
				month += "5" + ",";
			if (monthToggle6.isChecked())
				month += "6" + ",";
			if (monthToggle7.isChecked())
				month += "7" + ",";
			if (monthToggle8.isChecked())
				month += "8" + ",";
			if (monthToggle9.isChecked())
				month += "9" + ",";
			if (monthToggle10.isChecked())
				month += "10" + ",";
			if (monthToggle11.isChecked())
				month += "11" + ",";
			if (monthToggle12.isChecked())
				month += "12" + ",";
			// Drops that trailing comma, so "1,2,12," becomes "1,2,12". The length check stops
			// substring(0, -1) from throwing when no month is checked.
			if(month.length()>0)
			month = month.substring(0, month.length() - 1);// remove last char:","
		}
		// check week
		if (weekToggle1.isChecked() && weekToggle2.isChecked()
				&& weekToggle3.isChecked() && weekToggle4.isChecked()
				&& weekToggle5.isChecked())
		{
			week += "*";
		}
		else // *=all, 1= week 1, 2 = week 2 & ...
		{
			// Weeks are numbered 1 to 5, from weekToggle1 to weekToggle5. For example, weeks 2 and
			// 4 give "2,4".
			if (weekToggle1.isChecked())
				week += "1" + ",";
			if (weekToggle2.isChecked())
				week += "2" + ",";
			if (weekToggle3.isChecked())
				week += "3" + ",";
			if (weekToggle4.isChecked())
				week += "4" + ",";
			if (weekToggle5.isChecked())
				week += "5" + ",";
			if(week.length()>0)
			week = week.substring(0, week.length() - 1);// remove last char:","
		}

		// check DayNameOfWeek
		if (dayOfWeekToggle0.isChecked() && dayOfWeekToggle1.isChecked() 
				&& dayOfWeekToggle2.isChecked() && dayOfWeekToggle3.isChecked() 
				&& dayOfWeekToggle4.isChecked() && dayOfWeekToggle5.isChecked() 
				&& dayOfWeekToggle6.isChecked())
		{
			DayNameOfWeek += "*";
		}
		else // *=all, 0= day 0, 1 = day 1 & ..
		{
			// Weekdays start at 0, so dayOfWeekToggle0 maps to "0". All seven checked collapse to
			// "*" instead of "0,1,2,3,4,5,6".
			if (dayOfWeekToggle0.isChecked())
				DayNameOfWeek += "0" + ",";
			if (dayOfWeekToggle1.isChecked())
				DayNameOfWeek += "1" + ",";
			if (dayOfWeekToggle2.isChecked())
				DayNameOfWeek += "2" + ",";
			if (dayOfWeekToggle3.isChecked())
				DayNameOfWeek += "3" + ",";
			if (dayOfWeekToggle4.isChecked())
				DayNameOfWeek += "4" + ",";
			if (dayOfWeekToggle5.isChecked())
				DayNameOfWeek += "5" + ",";
			if (dayOfWeekToggle6.isChecked())
				DayNameOfWeek += "6" + ",";
			if(DayNameOfWeek.length()>0)
			DayNameOfWeek = DayNameOfWeek.substring(0,DayNameOfWeek.length() - 1);
			// remove last char:","
		}

		//check validation
		if (month.length() == 0 || week.length() == 0
				|| DayNameOfWeek.length() == 0)
			Toast.makeText(G.currentActivity,
					"\u0634\u0645\u0627 \u0628\u0627\u06cc\u062f \u062d\u062f\u0627\u0642\u0644 \u06cc\u06a9 \u0631\u0648\u0632 \u0648 \u06cc\u06a9 \u0647\u0641\u062a\u0647 \u0648 \u06cc\u06a9 \u0645\u0627\u0647 \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f",
					Toast.LENGTH_LONG).show();
		else if (nameEdit.getText().toString().length() == 0)
			Toast.makeText(G.currentActivity,
					"\u0634\u0645\u0627 \u0628\u0627\u06cc\u062f \u0646\u0627\u0645\u06cc \u0628\u0631\u0627\u06cc \u0639\u0645\u0644 \u062e\u0648\u062f \u0645\u0634\u062e\u0635 \u0646\u0645\u0627\u06cc\u06cc\u062f",
					Toast.LENGTH_LONG).show();
		else
		{
			// Reached only when every group has at least one choice and the name is non-empty. The
			// name is stored exactly as typed, with no trimming.
			entry.name = nameEdit.getText().toString();
			// A score that is not a whole number, an empty field included, shows a message and
			// keeps the dialog open.
			try {
				entry.score = Integer.parseInt(scoreEdit.getText().toString());
			} catch (NumberFormatException e) {
				Toast.makeText(G.currentActivity,
						"\u0627\u0645\u062a\u06cc\u0627\u0632 \u0639\u0645\u0644 \u0628\u0627\u06cc\u062f \u06cc\u06a9 \u0639\u062f\u062f \u0635\u062d\u06cc\u062d \u0628\u0627\u0634\u062f",
						Toast.LENGTH_LONG).show();
				return;
			}
			// The reward name comes from the spinner only when the checkbox is checked and an item
			// is selected. Otherwise the entry gets an empty reward name.
			if (rewardSpinner.getSelectedItem() != null
					&& rewardSpinner.getSelectedItem().toString() != ""
					&& rewardCheckBox.isChecked()==true)
			{
				entry.rewardName = rewardSpinner.getSelectedItem().toString();
			}
			else
				entry.rewardName = "";

			// The encoded selections are stored exactly as built above, for example "*" for all
			// months or "3,7" for two of them.
			entry.months = month;
			entry.weeks = week;
			entry.days = DayNameOfWeek;

			// save in DB
			String[] keys = new String[]{"xName", "xScore", "xRewardName",
					"xMonth", "xWeek", "xDayNameOfWeek"};

			// Values line up with keys by position, so adding a column means editing both arrays
			// in the same order. The score is stored as its decimal text.
			String[] values = new String[]{entry.name,
					String.valueOf(entry.score), entry.rewardName, entry.months,
					entry.weeks, entry.days};

			// The row is written before the entry joins the list, and the value insertRow returns
			// becomes the entry's id. The adapter is then told the data changed so the new entry
			// appears.
			entry.id = G.database.insertRow("tblActGood", keys,
					values);
			// add to list
			G.goodActions.add(entry);
			// refresh list
			activity.adapter.notifyDataSetChanged();
			// dismiss
			dialog.dismiss();
		}    
	}
}
