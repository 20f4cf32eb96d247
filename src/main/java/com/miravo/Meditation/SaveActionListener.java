/*
 * Saves the edit dialog of one entry when its Save button is tapped. onClick reads the twelve
 * month, five week and seven day toggles into selection strings. It then checks that each
 * selection and the name are non-empty and that the score parses as an integer. If all checks
 * pass, it copies the values into the ActivityEntry, writes them to tblActBad with one update by
 * id, refreshes the owning adapter and closes the dialog. Any failed check shows a toast and
 * returns, leaving the dialog open and the entry unchanged.
 */
package com.miravo.Meditation;

import android.app.Dialog;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;
import android.widget.ToggleButton;

//Save Button in Edit Dialog
class SaveActionListener implements View.OnClickListener {
    /**
     * Edited in place rather than replaced in the adapter's list.
     */
    private final ActivityEntry entry;
    private final EditText scoreInput;
    private final Dialog dialog;
    /**
     * Day toggles are numbered 0 to 6 and stored as those digits, which ActBadViewHolder.bind
     * reads back with single-digit tests.
     */
    private final  ToggleButton day0Toggle;
    final ActBadAdapter owner;
    private final ToggleButton month1Toggle ;
    private final ToggleButton month2Toggle ;
    private final ToggleButton month3Toggle ;
    private final ToggleButton month4Toggle ;
    private final ToggleButton month5Toggle ;
    private final ToggleButton month6Toggle ;
    private final ToggleButton month7Toggle ;
    private final ToggleButton month8Toggle ;
    private final ToggleButton month9Toggle ;
    private final ToggleButton month10Toggle ;
    private final ToggleButton month11Toggle ;
    private final ToggleButton month12Toggle ;
    private final ToggleButton week1Toggle ;
    private final ToggleButton week2Toggle ;
    private final ToggleButton week3Toggle ;
    private final ToggleButton week4Toggle ;
    private final ToggleButton week5Toggle ;
    private final EditText nameInput;
    private final ToggleButton day1Toggle ;
    private final ToggleButton day2Toggle ;
    private final ToggleButton day3Toggle ;
    private final ToggleButton day4Toggle ;
    private final ToggleButton day5Toggle ;
    private final ToggleButton day6Toggle ;
    /**
     * The reward name is taken from this spinner only when penaltyCheck is ticked.
     */
    private final Spinner penaltySpinner ;
    private final CheckBox penaltyCheck ;

    /**
     * Keeps references to the dialog's widgets; their values are read only when Save is tapped,
     * not when this listener is built.
     */
    SaveActionListener(ActBadAdapter owner,ToggleButton month1Toggle ,ToggleButton month2Toggle ,ToggleButton month3Toggle ,ToggleButton month4Toggle ,
                       ToggleButton month5Toggle ,ToggleButton month6Toggle ,ToggleButton month7Toggle ,ToggleButton month8Toggle ,ToggleButton month9Toggle ,
                       ToggleButton month10Toggle ,ToggleButton month11Toggle ,ToggleButton month12Toggle ,ToggleButton week1Toggle ,ToggleButton week2Toggle ,
                       ToggleButton week3Toggle ,ToggleButton week4Toggle ,ToggleButton week5Toggle ,ToggleButton day0Toggle ,ToggleButton day1Toggle ,ToggleButton day2Toggle , ToggleButton day3Toggle ,ToggleButton day4Toggle ,
                       ToggleButton day5Toggle ,ToggleButton day6Toggle ,EditText nameInput, Spinner penaltySpinner, CheckBox penaltyCheck ,ActivityEntry entry, EditText scoreInput, Dialog dialog) {
        this.owner = owner;
        this.month1Toggle = month1Toggle;
        this.month2Toggle = month2Toggle;
        this.month3Toggle = month3Toggle;
        this.month4Toggle = month4Toggle;
        this.month5Toggle = month5Toggle;
        this.month6Toggle = month6Toggle;
        this.month7Toggle = month7Toggle;
        this.month8Toggle = month8Toggle;
        this.month9Toggle = month9Toggle;
        this.month10Toggle = month10Toggle;
        this.month11Toggle = month11Toggle;
        this.month12Toggle = month12Toggle;
        this.week1Toggle = week1Toggle;
        this.week2Toggle = week2Toggle;
        this.week3Toggle = week3Toggle;
        this.week4Toggle = week4Toggle;
        this.week5Toggle = week5Toggle;
        this.day0Toggle = day0Toggle;
        this.day1Toggle = day1Toggle;
        this.day2Toggle = day2Toggle;
        this.day3Toggle = day3Toggle;
        this.day4Toggle = day4Toggle;
        this.day5Toggle = day5Toggle;
        this.day6Toggle = day6Toggle;
        this.nameInput = nameInput;
        this.penaltySpinner = penaltySpinner;
        this.penaltyCheck = penaltyCheck;
        this.entry = entry;
        this.scoreInput = scoreInput;
        this.dialog = dialog;
    }
    @Override
    public void onClick(View view) {
        // Each selection is stored as a comma-separated list, or "*" when every option is checked
        String months = "";
        String weeks = "";
        String days = "";
        // When all twelve months are on, "*" is stored instead of the full list, and bind shows it
        // with a single catch-all label.
        if (month1Toggle.isChecked() && month2Toggle.isChecked() && month3Toggle.isChecked() && month4Toggle.isChecked() && month5Toggle.isChecked() && month6Toggle.isChecked() && month7Toggle.isChecked() && month8Toggle.isChecked() && month9Toggle.isChecked() && month10Toggle.isChecked() && month11Toggle.isChecked() && month12Toggle.isChecked()) {
            months = months + "*";
        }
        else {
            // Checked months add their number and a comma in ascending order, e.g. months 1 and 3
            // give "1,3," before the trim.
            if (month1Toggle.isChecked()) {
                months = months + "1,";
            }
            if (month2Toggle.isChecked()) {
                months = months + "2,";
            }
            if (month3Toggle.isChecked()) {
                months = months + "3,";
            }
            if (month4Toggle.isChecked()) {
                months = months + "4,";
            }
            if (month5Toggle.isChecked()) {
                months = months + "5,";
            }
            if (month6Toggle.isChecked()) {
                months = months + "6,";
            }
            if (month7Toggle.isChecked()) {
                months = months + "7,";
            }
            if (month8Toggle.isChecked()) {
                months = months + "8,";
            }
            if (month9Toggle.isChecked()) {
                months = months + "9,";
            }
            if (month10Toggle.isChecked()) {
                months = months + "10,";
            }
            if (month11Toggle.isChecked()) {
                months = months + "11,";
            }
            if (month12Toggle.isChecked()) {
                months = months + "12,";
            }
            // Drops the trailing comma, so "1,3," becomes "1,3"; with nothing checked the string
            // stays empty, and the length check avoids substring(0, -1).
            if (months.length() > 0) {
                months = months.substring(0, months.length() - 1);
            }
        }
        // Same scheme for the five weeks: weeks 2 and 4 give "2,4", and all five give "*".
        if (week1Toggle.isChecked() && week2Toggle.isChecked() && week3Toggle.isChecked() && week4Toggle.isChecked() && week5Toggle.isChecked()) {
            weeks = weeks + "*";
        }
        else {
            if (week1Toggle.isChecked()) {
                weeks = weeks + "1,";
            }
            if (week2Toggle.isChecked()) {
                weeks = weeks + "2,";
            }
            if (week3Toggle.isChecked()) {
                weeks = weeks + "3,";
            }
            if (week4Toggle.isChecked()) {
                weeks = weeks + "4,";
            }
            if (week5Toggle.isChecked()) {
                weeks = weeks + "5,";
            }
            if (weeks.length() > 0) {
                weeks = weeks.substring(0, weeks.length() - 1);
            }
        }
        // Days use the digits 0 to 6; all seven checked give "*", and none checked gives an empty
        // string.
        if (day0Toggle.isChecked() && day1Toggle.isChecked() && day2Toggle.isChecked() && day3Toggle.isChecked() && day4Toggle.isChecked() && day5Toggle.isChecked() && day6Toggle.isChecked()) {
            days = days + "*";
        }
        else {
            if (day0Toggle.isChecked()) {
                days = days + "0,";
            }
            if (day1Toggle.isChecked()) {
                days = days + "1,";
            }
            if (day2Toggle.isChecked()) {
                days = days + "2,";
            }
            if (day3Toggle.isChecked()) {
                days = days + "3,";
            }
            if (day4Toggle.isChecked()) {
                days = days + "4,";
            }
            if (day5Toggle.isChecked()) {
                days = days + "5,";
            }
            if (day6Toggle.isChecked()) {
                days = days + "6,";
            }
            if (days.length() > 0) {
                days = days.substring(0, days.length() - 1);
            }
        }
        // An empty string means no toggle in that group was on, so the save is refused before
        // anything is changed.
        if (months.length() == 0 || weeks.length() == 0 || days.length() == 0) {
            Toast.makeText(G.currentActivity, "\u0634\u0645\u0627 \u0628\u0627\u06cc\u062f \u062d\u062f\u0627\u0642\u0644 \u06cc\u06a9 \u0631\u0648\u0632 \u0648 \u06cc\u06a9 \u0647\u0641\u062a\u0647 \u0648 \u06cc\u06a9 \u0645\u0627\u0647 \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f", Toast.LENGTH_LONG).show();
            return;
        }
        // Only a zero-length name is refused; a name made only of spaces passes this check.
        if (nameInput.getText().toString().length() == 0) {
            Toast.makeText(G.currentActivity, "\u0634\u0645\u0627 \u0628\u0627\u06cc\u062f \u0646\u0627\u0645\u06cc \u0628\u0631\u0627\u06cc \u0639\u0645\u0644 \u062e\u0648\u062f \u0645\u0634\u062e\u0635 \u0646\u0645\u0627\u06cc\u06cc\u062f", Toast.LENGTH_LONG).show();
            return;
        }
        // The score is read before the entry changes: text that is not a whole number shows a
        // message and leaves the entry and the database as they were.
        try {
            // parseInt accepts an optional sign, so "-5" is stored as -5, while "3.5", " 5" or an
            // empty field go to the catch.
            this.entry.score = Integer.parseInt(scoreInput.getText().toString());
        } catch (NumberFormatException e) {
            Toast.makeText(G.currentActivity, "\u0627\u0645\u062a\u06cc\u0627\u0632 \u0639\u0645\u0644 \u0628\u0627\u06cc\u062f \u06cc\u06a9 \u0639\u062f\u062f \u0635\u062d\u06cc\u062d \u0628\u0627\u0634\u062f", Toast.LENGTH_LONG).show();
            return;
        }
        // A reward name is kept only when penaltyCheck is ticked and the spinner has a selection;
        // otherwise rewardName becomes an empty string, which bind shows as blank text.
        String penaltyName = "";
        if (penaltySpinner.getSelectedItem() != null && penaltySpinner.getSelectedItem().toString() != "" && penaltyCheck.isChecked()) {
            penaltyName = penaltySpinner.getSelectedItem().toString();
            this.entry.rewardName = penaltyName;
        }
        else {
            this.entry.rewardName = "";
        }
        // The entry is updated in memory first, and the same values are then written to the
        // database.
        this.entry.name = nameInput.getText().toString();
        this.entry.months = months;
        this.entry.weeks = weeks;
        this.entry.days = days;
        // Single quotes in the name and reward name are doubled so they stay inside their SQL
        // string literals. Months, weeks and days hold only digits, commas or "*" as built above,
        // and the row is matched by the entry's id.
        G.database.execute("update tblActBad set xName='" + this.entry.name.replace("'", "''") + "', xScore=" + String.valueOf(this.entry.score) + ", xPenaltyName= '" + this.entry.rewardName.replace("'", "''") + "', xMonth='" + this.entry.months + "', xWeek='" + this.entry.weeks + "', xDayNameOfWeek='" + this.entry.days + "'  where xID_PK_ANO = " + this.entry.id.toString());
        // The refresh runs after the update so the list shows the changed entry, and then the
        // dialog closes.
        this.owner.notifyDataSetChanged();
        this.dialog.dismiss();
    }
}
