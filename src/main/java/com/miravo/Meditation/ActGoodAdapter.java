/*
 * Lists activity entries in rows and opens a dialog for editing one entry's name, score, optional
 * reward and the months, weeks and weekdays it applies to. getView reuses each row view together
 * with an ActivityRowView holder kept in its tag, and asks that holder to bind the entry at the
 * row's position. showEditDialog fills the dialog from the entry and fills the reward spinner from
 * the tblReward table. It then hands the widgets to the listener classes in this package, and
 * SaveClickListener writes the edited values back and refreshes this adapter.
 */
package com.miravo.Meditation;

import android.app.Dialog;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ToggleButton;

import java.util.ArrayList;
import java.util.List;

public class ActGoodAdapter extends ArrayAdapter {

    /**
     * Every row is inflated from adapter_act_good, and the list passed in becomes the adapter's
     * backing data. That list must hold ActivityEntry objects, because getView casts each item to
     * that type.
     */
    public ActGoodAdapter( List objects) {
        super (G.currentActivity, R.layout.adapter_act_good, objects);
    }

    /**
     * Builds a fresh dialog on each call. The "all" toggles get their listeners before the entry's
     * schedule is loaded, so loading "*" fires those listeners and checks every individual toggle.
     * If the two steps were swapped, a "*" entry would open with its individual toggles blank.
     */
    final void showEditDialog(final ActivityEntry item) {

        final Dialog dialog = new Dialog(G.currentActivity);

        //setting custom layout to dialog
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.activity_act_good_edit);

        final EditText nameEdit = (EditText) dialog.findViewById(R.id.edtActName);
        final Spinner rewardSpinner = (Spinner)dialog.findViewById(R.id.spnActReward);
        final CheckBox rewardCheck = (CheckBox)dialog.findViewById(R.id.chkReward);
        final TextView rewardLabel = (TextView)dialog.findViewById(R.id.txtReward);

        List<String > items = new ArrayList<String >();
        // Reward names come from the xName column of every tblReward row, in query order. With no
        // rows the spinner is left empty.
        Cursor cursor = G.database.database.rawQuery("select * from tblReward", null);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                items.add(cursor.getString(cursor.getColumnIndex("xName")));
            }
            cursor.close();
        }
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(G.currentActivity, R.layout.spinner_layout, items);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        rewardSpinner.setAdapter(dataAdapter);

        final EditText scoreEdit = (EditText) dialog.findViewById(R.id.edtActScore);

        HorizontalScrollView mscv = (HorizontalScrollView) dialog.findViewById(R.id.svMonth);
        HorizontalScrollView wscv = (HorizontalScrollView) dialog.findViewById(R.id.svWeek);
        HorizontalScrollView dscv = (HorizontalScrollView) dialog.findViewById(R.id.svDayWeek);

        final ToggleButton alMon = (ToggleButton) dialog.findViewById(R.id.btnAllMonth);
        final ToggleButton alWk = (ToggleButton) dialog.findViewById(R.id.btnAllWeek);
        final ToggleButton alDay = (ToggleButton) dialog.findViewById(R.id.btnAllDay);

        final ToggleButton m01 = (ToggleButton) dialog.findViewById(R.id.btnM1);
        final ToggleButton m02 = (ToggleButton) dialog.findViewById(R.id.btnM2);
        final ToggleButton m03 = (ToggleButton) dialog.findViewById(R.id.btnM3);
        final ToggleButton m04 = (ToggleButton) dialog.findViewById(R.id.btnM4);
        final ToggleButton m05 = (ToggleButton) dialog.findViewById(R.id.btnM5);
        final ToggleButton m06 = (ToggleButton) dialog.findViewById(R.id.btnM6);
        final ToggleButton m07 = (ToggleButton) dialog.findViewById(R.id.btnM7);
        final ToggleButton m08 = (ToggleButton) dialog.findViewById(R.id.btnM8);
        final ToggleButton m09 = (ToggleButton) dialog.findViewById(R.id.btnM9);
        final ToggleButton m10 = (ToggleButton) dialog.findViewById(R.id.btnM10);
        final ToggleButton m11 = (ToggleButton) dialog.findViewById(R.id.btnM11);
        final ToggleButton m12 = (ToggleButton) dialog.findViewById(R.id.btnM12);

        final ToggleButton w01 = (ToggleButton) dialog.findViewById(R.id.btnW1);
        final ToggleButton w02 = (ToggleButton) dialog.findViewById(R.id.btnW2);
        final ToggleButton w03 = (ToggleButton) dialog.findViewById(R.id.btnW3);
        final ToggleButton w04 = (ToggleButton) dialog.findViewById(R.id.btnW4);
        final ToggleButton w05 = (ToggleButton) dialog.findViewById(R.id.btnW5);

        final ToggleButton d00 = (ToggleButton) dialog.findViewById(R.id.btnD0);
        final ToggleButton d01 = (ToggleButton) dialog.findViewById(R.id.btnD1);
        final ToggleButton d02 = (ToggleButton) dialog.findViewById(R.id.btnD2);
        final ToggleButton d03 = (ToggleButton) dialog.findViewById(R.id.btnD3);
        final ToggleButton d04 = (ToggleButton) dialog.findViewById(R.id.btnD4);
        final ToggleButton d05 = (ToggleButton) dialog.findViewById(R.id.btnD5);
        final ToggleButton d06 = (ToggleButton) dialog.findViewById(R.id.btnD6);

        Button buttonOK = (Button) dialog.findViewById(R.id.btnOK);
        Button buttonCancel = (Button) dialog.findViewById(R.id.btnCancel);

        alMon.setOnCheckedChangeListener(new AllMonthListener(this, m01,m02,m03,m04,m05,m06,m07,m08,m09,m10,m11,m12));
        alWk.setOnCheckedChangeListener(new AllWeekListener(this, w01,w02,w03,w04,w05));
        alDay.setOnCheckedChangeListener(new AllDayListener(this, d00,d01,d02,d03,d04,d05,d06));

        // Each scroll is posted to its view's queue so it runs later on the UI thread rather than
        // during setup, and it moves that strip to its right end.
        mscv.post(new MonthScrollRunnable(this, mscv));
        wscv.post(new WeekScrollRunnable(this, wscv));
        dscv.post(new DayScrollRunnable(this, dscv));

        // The entry's months, weeks and days are dereferenced below with equals and contains, so
        // all three must be non-null.
        nameEdit.setText(item.name);
        scoreEdit.setText(item.score + "");

        // A null or empty reward name means no reward, so the spinner is hidden and the checkbox
        // cleared. Otherwise the spinner is shown with the stored name selected, found by its
        // position in the loaded list.
        if(item.rewardName != null && !item.rewardName.equals("")) {
            int spinnerPosition = dataAdapter.getPosition(item.rewardName);
            rewardSpinner.setSelection(spinnerPosition);

            rewardSpinner.setVisibility(View.VISIBLE);
            rewardCheck.setChecked(true);
        }
        else{
            rewardSpinner.setVisibility(View.INVISIBLE);
            rewardSpinner.setSelection(0);
            rewardCheck.setChecked(false);
        }

        // "*" marks every month; any other value is a comma list matched item by item.
        if(item.months.equals("*"))
            alMon.setChecked(true);
        else{
            // Wrapping the list in commas makes each test match a whole number. For months "10,11"
            // the text is ",10,11,", which contains ",10," and ",11," but not ",1,", so month 1
            // stays off.
            m01.setChecked(("," + item.months + ",").contains(",1,"));
            m02.setChecked(("," + item.months + ",").contains(",2,"));
            m03.setChecked(("," + item.months + ",").contains(",3,"));
            m04.setChecked(("," + item.months + ",").contains(",4,"));
            m05.setChecked(("," + item.months + ",").contains(",5,"));
            m06.setChecked(("," + item.months + ",").contains(",6,"));
            m07.setChecked(("," + item.months + ",").contains(",7,"));
            m08.setChecked(("," + item.months + ",").contains(",8,"));
            m09.setChecked(("," + item.months + ",").contains(",9,"));
            m10.setChecked(("," + item.months + ",").contains(",10,"));
            m11.setChecked(("," + item.months + ",").contains(",11,"));
            m12.setChecked(("," + item.months + ",").contains(",12,"));
        }
        // Week and day numbers are single digits, so a plain contains test picks them out. For
        // example, "2,4" checks toggles 2 and 4 and leaves the others off.
        if(item.weeks.equals("*"))
            alWk.setChecked(true);
        else{
            w01.setChecked(item.weeks.contains("1"));
            w02.setChecked(item.weeks.contains("2"));
            w03.setChecked(item.weeks.contains("3"));
            w04.setChecked(item.weeks.contains("4"));
            w05.setChecked(item.weeks.contains("5"));
        }
        if(item.days.equals("*"))
            alDay.setChecked(true);
        else{
            d00.setChecked(item.days.contains("0"));
            d01.setChecked(item.days.contains("1"));
            d02.setChecked(item.days.contains("2"));
            d03.setChecked(item.days.contains("3"));
            d04.setChecked(item.days.contains("4"));
            d05.setChecked(item.days.contains("5"));
            d06.setChecked(item.days.contains("6"));
        }

        // The label and the checkbox each get their own listener, and both show or hide the
        // spinner to match the checkbox.
        rewardLabel.setOnClickListener(new RewardCheckClickListener(this, rewardCheck, rewardSpinner));
        rewardCheck.setOnClickListener(new RewardBoxListener(this, rewardCheck, rewardSpinner));

        dialog.show();

        // The save listener receives every widget plus the entry itself, and it is the only path
        // here that changes the entry. Cancel just closes the dialog.
        buttonOK.setOnClickListener(new SaveClickListener(this, m01,m02,m03,m04,m05,m06,m07,m08,m09,m10,m11,m12,
                                                                 w01,w02,w03,w04,w05,
                                                                 d00,d01,d02,d03,d04,d05,d06,
                                                                 nameEdit, rewardSpinner, rewardCheck, item, scoreEdit, dialog));

        buttonCancel.setOnClickListener(new DismissListener(this, dialog));

    }

    /**
     * A new row is inflated only when there is no view to reuse. Its holder is stored as the
     * view's tag so that later calls can fetch it back instead of building it again.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ActivityEntry item = (ActivityEntry) getItem(position);
        ActivityRowView rowView = null;

        if (convertView == null) {
            convertView = G.inflater.inflate(R.layout.adapter_act_good, parent, false);
            rowView = new ActivityRowView(this, convertView);
            convertView.setTag(rowView);
        }
        else
            rowView = (ActivityRowView)convertView.getTag();

        // Binding runs on every call, for new and reused rows alike, so a recycled row never keeps
        // data from the entry it showed before.
        rowView.bind(this, item, position);
        return convertView;
    }
}
