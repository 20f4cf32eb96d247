/*
 * Save handler for the add dialog of ActivityActOther. It turns three toggle groups (twelve month
 * slots, five weeks and seven days numbered 0 to 6) into schedule strings. It then checks that
 * each group has a selection, that the title is filled in and that the score parses as an integer.
 * After that it inserts the row into tblActOther through G.database, appends the entry to
 * G.otherActions and refreshes the activity's adapter. Any failed check shows a toast and leaves
 * the dialog open; only a full save dismisses it.
 */
package com.miravo.Meditation;

import android.app.Dialog;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;
import android.widget.ToggleButton;

class OtherSaveClickListener implements View.OnClickListener {
	final ActivityActOther activity;
	/**
	 * Twelve toggles whose checked states are written as 1 to 12 in the month string.
	 */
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
	/**
	 * Five toggles whose checked states are written as 1 to 5 in the week string.
	 */
	private final ToggleButton weekToggle1;
	private final ToggleButton weekToggle2;
	private final ToggleButton weekToggle3;
	private final ToggleButton weekToggle4;
	private final ToggleButton weekToggle5;
	/**
	 * Seven toggles written as 0 to 6 in the day string; only this group starts its numbering at
	 * 0.
	 */
	private final ToggleButton dayToggle0;
	private final ToggleButton dayToggle1;
	private final ToggleButton dayToggle2;
	private final ToggleButton dayToggle3;
	private final ToggleButton dayToggle4;
	private final ToggleButton dayToggle5;
	private final ToggleButton dayToggle6;
	private final EditText titleEdit;
	private final EditText scoreEdit;
	/**
	 * The reward name comes from this spinner only when rewardCheckBox is checked and the spinner
	 * has a selection.
	 */
	private final Spinner rewardSpinner;	
	private final CheckBox rewardCheckBox;	
	/**
	 * Dismissed only after a successful insert; every failure path leaves it showing.
	 */
	private final Dialog dialog;
	
	/**
	 * Keeps references to every dialog widget, so onClick reads their state at click time rather
	 * than at construction.
	 */
	OtherSaveClickListener(ActivityActOther activity, ToggleButton slotToggle1, ToggleButton slotToggle2,
			ToggleButton slotToggle3, ToggleButton slotToggle4,
			ToggleButton slotToggle5, ToggleButton slotToggle6,
			ToggleButton slotToggle7, ToggleButton slotToggle8,
			ToggleButton slotToggle9, ToggleButton slotToggle10,
			ToggleButton slotToggle11, ToggleButton slotToggle12,
			ToggleButton weekToggle1, ToggleButton weekToggle2,
			ToggleButton weekToggle3, ToggleButton weekToggle4,
			ToggleButton weekToggle5, ToggleButton dayToggle0,
			ToggleButton dayToggle1, ToggleButton dayToggle2,
			ToggleButton dayToggle3, ToggleButton dayToggle4,
			ToggleButton dayToggle5, ToggleButton dayToggle6,
			EditText titleEdit, EditText scoreEdit, Spinner rewardSpinner,
			CheckBox rewardCheckBox, Dialog dialog) {
		super();
		this.activity = activity;
		this.slotToggle1 = slotToggle1;
		this.slotToggle2 = slotToggle2;
		this.slotToggle3 = slotToggle3;
		this.slotToggle4 = slotToggle4;
		this.slotToggle5 = slotToggle5;
		this.slotToggle6 = slotToggle6;
		this.slotToggle7 = slotToggle7;
		this.slotToggle8 = slotToggle8;
		this.slotToggle9 = slotToggle9;
		this.slotToggle10 = slotToggle10;
		this.slotToggle11 = slotToggle11;
		this.slotToggle12 = slotToggle12;
		this.weekToggle1 = weekToggle1;
		this.weekToggle2 = weekToggle2;
		this.weekToggle3 = weekToggle3;
		this.weekToggle4 = weekToggle4;
		this.weekToggle5 = weekToggle5;
		this.dayToggle0 = dayToggle0;
		this.dayToggle1 = dayToggle1;
		this.dayToggle2 = dayToggle2;
		this.dayToggle3 = dayToggle3;
		this.dayToggle4 = dayToggle4;
		this.dayToggle5 = dayToggle5;
		this.dayToggle6 = dayToggle6;
		this.titleEdit = titleEdit;
		this.scoreEdit = scoreEdit;
		this.rewardSpinner = rewardSpinner;
		this.rewardCheckBox = rewardCheckBox;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View view) {
			//Saving entry//////////////////////////////////////////////////////////////////////////////////////
			ActivityEntry entry = new ActivityEntry();
			//month(save)-----------------------------------------------------------------------------------------------------------
			String s="";
			// All twelve checked collapses to the single wildcard "*" instead of a list. For
			// example, slots 1 and 3 give "1,3", all twelve give "*", and none give "".
			if (slotToggle1.isChecked() && slotToggle2.isChecked() && slotToggle3.isChecked() && slotToggle4.isChecked() 
					&& slotToggle5.isChecked() && slotToggle6.isChecked() && slotToggle7.isChecked()&& slotToggle8.isChecked() && slotToggle9.isChecked()
					&& slotToggle10.isChecked() && slotToggle11.isChecked() && slotToggle12.isChecked())
			{
				s+="*";
			}
			else
			{
				if (slotToggle1.isChecked())
					s+="1,";
				if (slotToggle2.isChecked())
					s+="2,";
				if (slotToggle3.isChecked())
					s+="3,";
				if (slotToggle4.isChecked())
					s+="4,";
				if (slotToggle5.isChecked())
					s+="5,";
				if (slotToggle6.isChecked())
					s+="6,";
				if (slotToggle7.isChecked())
					s+="7,";
				if (slotToggle8.isChecked())
					s+="8,";
				if (slotToggle9.isChecked())
					s+="9,";
				if (slotToggle10.isChecked())
					s+="10,";
				if (slotToggle11.isChecked())
					s+="11,";
				if (slotToggle12.isChecked())
					s+="12,";
				// Drops the trailing comma after the last number. The length check skips this when
				// nothing was checked, which leaves s empty so the later check rejects it.
				if (s.length()>0)
				s = s.substring(0,s.length() - 1);
			}
			//week(save)-----------------------------------------------------------------------------------------------------------
			String w="";
			// Weeks use the same encoding: all five give "*", otherwise weeks 2 and 5 give "2,5".
			if (weekToggle1.isChecked() && weekToggle2.isChecked() && weekToggle3.isChecked() && weekToggle4.isChecked() 
					&& weekToggle5.isChecked())
			{
				w+="*";
			}
			else
			{
				if (weekToggle1.isChecked())
					w+="1,";
				if (weekToggle2.isChecked())
					w+="2,";
				if (weekToggle3.isChecked())
					w+="3,";
				if (weekToggle4.isChecked())
					w+="4,";
				if (weekToggle5.isChecked())
					w+="5,";
				if (w.length()>0)
				w = w.substring(0,w.length() - 1);
			}
			//dayOfWeek(save)-----------------------------------------------------------------------------------------------------------
			String d="";
			// Days use 0 to 6: all seven give "*", while days 0 and 6 alone give "0,6".
			if (dayToggle0.isChecked() && dayToggle1.isChecked() && dayToggle2.isChecked() && dayToggle3.isChecked() 
					&& dayToggle4.isChecked() && dayToggle5.isChecked() && dayToggle6.isChecked())
			{
				d+="*";
			}
			else
			{
				if (dayToggle0.isChecked())
					d+="0,";
				if (dayToggle1.isChecked())
					d+="1,";
				if (dayToggle2.isChecked())
					d+="2,";
				if (dayToggle3.isChecked())
					d+="3,";
				if (dayToggle4.isChecked())
					d+="4,";
				if (dayToggle5.isChecked())
					d+="5,";
				if (dayToggle6.isChecked())
					d+="6,";
				if (d.length()>0)
					d = d.substring(0,d.length() - 1);
			}
			
			// Each of the three strings must be non-empty, which means at least one toggle per
			// group; "*" counts as non-empty.
			if (s.length()!=0&&w.length()!=0&&d.length()!=0)
			{
				// The title is checked before the score, so an empty title shows its toast even
				// when the score is also invalid.
				if (titleEdit.getText().toString().length() == 0) {
					final Toast toast = Toast.makeText(
							G.currentActivity,
							"شما باید نامی برای عمل خود مشخص نمایید",
							Toast.LENGTH_LONG);
					toast.show();
				}
				else
				{
					entry.name = titleEdit.getText().toString();
					// An empty or non-numeric score shows a message and keeps the dialog open.
					try {
						// Text with spaces, a decimal point or a value outside the int range also
						// throws NumberFormatException here.
						entry.score = Integer.parseInt(scoreEdit.getText().toString());
					} catch (NumberFormatException e) {
						Toast.makeText(G.currentActivity, "امتیاز عمل باید یک عدد صحیح باشد",
								Toast.LENGTH_LONG).show();
						// Returning here skips the insert; the name already set on the local entry
						// is discarded with it.
						return;
					}
					// When the checkbox is off or nothing is selected, an empty string is stored
					// as the reward name, never null.
					if (rewardSpinner.getSelectedItem()!=null && rewardSpinner.getSelectedItem().toString() != "" && rewardCheckBox.isChecked())					
						entry.rewardName = rewardSpinner.getSelectedItem().toString();
					else
						entry.rewardName = "";
					// The encoded strings are stored unchanged, so "*" or a comma list is what
					// reaches xMonth, xWeek and xDayNameOfWeek.
					entry.months = s;
					entry.weeks = w;
					entry.days = d;
					//Save to database
					final String[] cols = new String[] { "xName",
							"xScore",
							"xRewardName", "xMonth", "xWeek", "xDayNameOfWeek" };
					// vals is positional: each value must stay at the same index as its column
					// name in cols.
					final String[] vals = new String[] { entry.name, Integer.toString(entry.score),
							entry.rewardName, entry.months,  entry.weeks,  entry.days };
					// The returned id is stored on the entry before it is added to G.otherActions, so
					// the list holds the database key.
					entry.id = G.database.insertRow("tblActOther", cols, vals);
					//End -- Save to database
					//Add to list
					G.otherActions.add(entry);
					
					//Update the List
					activity.adapter.notifyDataSetChanged();

					//Dismiss dialog
					dialog.dismiss();
				}
			}else
			{
				// Reached when any group has no toggle checked; nothing is saved and the dialog
				// stays open.
				final Toast toast = Toast.makeText(
						G.currentActivity,
						"شما باید حداقل یک روز و یک هفته و یک ماه را انتخاب کنید",
						Toast.LENGTH_LONG);
				toast.show();
			}

	}
}
