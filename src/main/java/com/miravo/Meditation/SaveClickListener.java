/*
 * Validates the edit dialog and saves it into the entry and the tblActGood table. The month, week
 * and day toggles each become one text value: "*" when every toggle in the group is on, otherwise
 * the checked numbers joined by commas. The save goes ahead only when all three values are
 * non-empty, the name is non-empty and the score parses as an int. Any failed check shows a
 * message and leaves the dialog open, while success updates the entry, rewrites its row, refreshes
 * the list and closes the dialog.
 */
package com.miravo.Meditation;

import android.app.Dialog;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;
import android.widget.ToggleButton;

class SaveClickListener implements View.OnClickListener {
    final ActGoodAdapter adapter;
    private final ToggleButton month1;
    private final ToggleButton month2;
    private final ToggleButton month3;
    private final ToggleButton month4;
    private final ToggleButton month5;
    private final ToggleButton month6;
    private final ToggleButton month7;
    private final ToggleButton month8;
    private final ToggleButton month9;
    private final ToggleButton month10;
    private final ToggleButton month11;
    private final ToggleButton month12;
    private final ToggleButton week1;
    private final ToggleButton week2;
    private final ToggleButton week3;
    private final ToggleButton week4;
    private final ToggleButton week5;
    private final ToggleButton day0;
    private final ToggleButton day1;
    private final ToggleButton day2;
    private final ToggleButton day3;
    private final ToggleButton day4;
    private final ToggleButton day5;
    private final ToggleButton day6;
    private final EditText nameEdit;
    private final Spinner rewardSpinner;
    private final CheckBox rewardCheck;
    private final ActivityEntry item;
    private final EditText scoreEdit;
    private final Dialog dialog;

    /**
     * Captures every widget of one dialog and the entry it edits. The toggle arguments must come
     * in the same order as the fields (months 1 to 12, weeks 1 to 5, then days 0 to 6), because
     * each field stands for the number it adds to the saved value.
     */
    SaveClickListener(ActGoodAdapter adapter, ToggleButton mn1, ToggleButton mn2, ToggleButton mn3, ToggleButton mn4,
                      ToggleButton mn5, ToggleButton mn6, ToggleButton mn7, ToggleButton mn8, ToggleButton mn9, ToggleButton mn10,
                      ToggleButton mn11, ToggleButton mn12, ToggleButton w1, ToggleButton w2, ToggleButton w3, ToggleButton w4, ToggleButton w5,
                      ToggleButton d0, ToggleButton d1, ToggleButton d2, ToggleButton d3, ToggleButton d4, ToggleButton d5, ToggleButton d6,
                      EditText nameEtd, Spinner Reward, CheckBox RewardCk, ActivityEntry item, EditText scoreEtd, Dialog dialog) {
        this.adapter = adapter;
        this.month1 = mn1;
        this.month2 = mn2;
        this.month3 = mn3;
        this.month4 = mn4;
        this.month5 = mn5;
        this.month6 = mn6;
        this.month7 = mn7;
        this.month8 = mn8;
        this.month9 = mn9;
        this.month10 = mn10;
        this.month11 = mn11;
        this.month12 = mn12;

        week1 = w1;
        week2 = w2;
        week3 = w3;
        week4 = w4;
        week5 = w5;

        day0 = d0;
        day1 = d1;
        day2 = d2;
        day3 = d3;
        day4 = d4;
        day5 = d5;
        day6 = d6;

        this.nameEdit = nameEtd;
        this.rewardSpinner = Reward;
        this.rewardCheck = RewardCk;
        this.item = item;
        this.scoreEdit = scoreEtd;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        String selectedMonths = "";
        String selectedWeeks = "";
        String selectedDays = "";
        // All twelve months on is stored as "*" rather than as a full list, which is the form
        // showEditDialog checks for when it reloads the entry.
        if (month1.isChecked() && month2.isChecked() && month3.isChecked() &&
                month4.isChecked() && month5.isChecked() && month6.isChecked() &&
                month7.isChecked() && month8.isChecked() && month9.isChecked() &&
                month10.isChecked() && month11.isChecked() && month12.isChecked()) {
            selectedMonths = selectedMonths + "*";
        } else {
            // Numbers are appended in ascending order, each followed by a comma. Months 1, 3 and
            // 12 give "1,3,12,", and the last comma is then cut to leave "1,3,12".
            if (month1.isChecked()) selectedMonths = selectedMonths + "1,";
            if (month2.isChecked()) selectedMonths = selectedMonths + "2,";
            if (month3.isChecked()) selectedMonths = selectedMonths + "3,";
            if (month4.isChecked()) selectedMonths = selectedMonths + "4,";
            if (month5.isChecked()) selectedMonths = selectedMonths + "5,";
            if (month6.isChecked()) selectedMonths = selectedMonths + "6,";
            if (month7.isChecked()) selectedMonths = selectedMonths + "7,";
            if (month8.isChecked()) selectedMonths = selectedMonths + "8,";
            if (month9.isChecked()) selectedMonths = selectedMonths + "9,";
            if (month10.isChecked()) selectedMonths = selectedMonths + "10,";
            if (month11.isChecked()) selectedMonths = selectedMonths + "11,";
            if (month12.isChecked()) selectedMonths = selectedMonths + "12,";

            // With nothing checked the value stays empty, and the check further down rejects it.
            if (selectedMonths.length() > 0) //if not empty, remove last comma
                selectedMonths = selectedMonths.substring(0, selectedMonths.length() - 1);
        }

        // Weeks follow the same rule with five toggles: weeks 2 and 4 give "2,4", and all five
        // give "*".
        if (week1.isChecked() && week2.isChecked() && week3.isChecked() && week4.isChecked() && week5.isChecked()) {
            selectedWeeks = selectedWeeks + "*";
        } else {
            if (week1.isChecked()) selectedWeeks = selectedWeeks + "1,";
            if (week2.isChecked()) selectedWeeks = selectedWeeks + "2,";
            if (week3.isChecked()) selectedWeeks = selectedWeeks + "3,";
            if (week4.isChecked()) selectedWeeks = selectedWeeks + "4,";
            if (week5.isChecked()) selectedWeeks = selectedWeeks + "5,";

            if (selectedWeeks.length() > 0) //if not empty, remove last comma
                selectedWeeks = selectedWeeks.substring(0, selectedWeeks.length() - 1);
        }

        // Days are numbered 0 to 6, so day0 contributes "0". All seven give "*", and days 0 and 6
        // give "0,6".
        if (day0.isChecked() && day1.isChecked() && day2.isChecked() && day3.isChecked() && day4.isChecked() && day5.isChecked() && day6.isChecked()) {
            selectedDays = selectedDays + "*";
        } else {
            if (day0.isChecked()) selectedDays = selectedDays + "0,";
            if (day1.isChecked()) selectedDays = selectedDays + "1,";
            if (day2.isChecked()) selectedDays = selectedDays + "2,";
            if (day3.isChecked()) selectedDays = selectedDays + "3,";
            if (day4.isChecked()) selectedDays = selectedDays + "4,";
            if (day5.isChecked()) selectedDays = selectedDays + "5,";
            if (day6.isChecked()) selectedDays = selectedDays + "6,";

            if (selectedDays.length() > 0) //if not empty, remove last comma
                selectedDays = selectedDays.substring(0, selectedDays.length() - 1);
        }


        // Each group needs at least one toggle on. This is checked before the name and the score,
        // so a missing selection is reported first.
        if(selectedMonths.length() != 0 && selectedWeeks.length()!= 0 && selectedDays.length()!= 0){
            // A blank name stops the save before any field of the entry is touched.
            if (nameEdit.getText().toString().length() == 0) {
                Toast.makeText(G.currentActivity,"شما باید نامی برای عمل خود مشخص نمایید",Toast.LENGTH_LONG).show();
            } else {
                // The score is read first: text that is not a whole number shows a message and
                // leaves the item as it was.
                try {
                    item.score = Integer.parseInt(scoreEdit.getText().toString());
                } catch (NumberFormatException e) {
                    Toast.makeText(G.currentActivity,"امتیاز عمل باید یک عدد صحیح باشد",Toast.LENGTH_LONG).show();
                    return;
                }
                // A reward is stored only when the checkbox is checked and the spinner has a
                // selection. Otherwise the entry's reward becomes an empty string, which
                // showEditDialog reads as no reward.
                if (rewardSpinner.getSelectedItem() != null && rewardSpinner.getSelectedItem().toString() != "" && rewardCheck.isChecked())
                    item.rewardName = rewardSpinner.getSelectedItem().toString();
                else
                    item.rewardName = "";
                // The entry is updated in memory before the database write, and the list refresh
                // below draws from these fields. The schedule values hold only digits, commas or
                // "*", so only the name and the reward need their quotes doubled in the statement.
                item.name = nameEdit.getText().toString();
                item.months = selectedMonths;
                item.weeks = selectedWeeks;
                item.days = selectedDays;
                // single quotes in text values are doubled so they stay inside the SQL literals
                G.database.execute("update tblActGood set " +
                        "xName='" + item.name.replace("'", "''") + "', " +
                        "xScore=" + String.valueOf(item.score) + ", " +
                        "xRewardName= '" + item.rewardName.replace("'", "''") + "', " +
                        "xMonth='" + item.months + "', " +
                        "xWeek='" + item.weeks + "', " +
                        "xDayNameOfWeek='" + item.days + "' " +
                        " where xID_PK_ANO = " + item.id.toString());

                // The refresh and the dismiss run only after a successful save. The failed checks
                // above either return or take another branch, and in both cases the dialog stays
                // open.
                adapter.notifyDataSetChanged();
                dialog.dismiss();
            }
        }else{
            // Reached when any of the three groups has no toggle on. The dialog stays open so the
            // selection can be corrected.
            Toast.makeText(G.currentActivity,"شما باید حداقل یک روز و یک هفته و یک ماه را انتخاب کنید",Toast.LENGTH_LONG).show();
        }

    }
}
