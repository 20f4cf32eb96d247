/*
 * Backs a list of activity entries and an edit dialog for one entry. getView inflates the row
 * layout once per recycled view, keeps an ActBadViewHolder in its tag and binds the entry at each
 * position. showEditDialog builds the dialog, fills the reward spinner with every name in
 * tblPenalty, and attaches the "all" toggles and scroll runnables. It then copies the entry's
 * name, score, reward and month, week and day lists into the controls and wires OK and Cancel. The
 * "all" listeners must be attached before the form is filled, because a "*" value is spread to the
 * single toggles through them.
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

public class ActBadAdapter extends ArrayAdapter {


    /**
     * The list goes straight to ArrayAdapter with the row layout. getView casts every item to
     * ActivityEntry, so the list must hold only those.
     */
    public ActBadAdapter(List l) {
        super(G.currentActivity, R.layout.adapter_act_bad, l);
    }

    /**
     * Each call builds a new dialog and queries the table again, so nothing is cached between
     * edits. The entry is only read here; the controls, the entry and the dialog are handed to the
     * OK listener.
     */
    final void showEditDialog(final ActivityEntry act) {

        final Dialog myDialog = new Dialog(G.currentActivity);
        // requestFeature must run before setContentView; Android rejects a window feature once
        // content has been added.
        myDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        myDialog.setContentView(R.layout.activity_act_bad_edit);

        //get content
        final EditText edtActName = (EditText) myDialog.findViewById(R.id.edtActName);

        final Spinner spnActReward = (Spinner) myDialog.findViewById(R.id.spnActReward);
        final CheckBox chkActReward = (CheckBox) myDialog.findViewById(R.id.chkReward);
        TextView txtActReward = (TextView) myDialog.findViewById(R.id.txtReward);

        //set Spinner
        List<String> tmpItems = new ArrayList<String>();
        Cursor tmpRows;
        // Reads every tblPenalty row but uses only xName, in the order the query returns them,
        // which becomes the spinner order.
        tmpRows = G.database.database.rawQuery("select * from tblPenalty", null);
        if (tmpRows != null) {

            // The cursor starts before the first row, so moveToNext visits each row once. An empty
            // table leaves the spinner with no items.
            while (tmpRows.moveToNext()) {
                tmpItems.add(tmpRows.getString(tmpRows.getColumnIndex("xName")));
            }
            tmpRows.close();
        }

        // The reward selection below is found with getPosition on this adapter, so it matches
        // rewardName against these xName strings.
        ArrayAdapter<String> tmpArrayAdapter = new ArrayAdapter<String>(G.currentActivity, R.layout.spinner_layout, tmpItems);
        tmpArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spnActReward.setAdapter(tmpArrayAdapter);

        final EditText edtActScore = (EditText) myDialog.findViewById(R.id.edtActScore);
        final HorizontalScrollView m_scroll = (HorizontalScrollView) myDialog.findViewById(R.id.svMonth);
        final HorizontalScrollView w_scroll = (HorizontalScrollView) myDialog.findViewById(R.id.svWeek);
        final HorizontalScrollView d_scroll = (HorizontalScrollView) myDialog.findViewById(R.id.svDayWeek);

        final ToggleButton btnAllMonth = (ToggleButton) myDialog.findViewById(R.id.btnAllMonth);
        final ToggleButton btnAllWeek = (ToggleButton) myDialog.findViewById(R.id.btnAllWeek);
        final ToggleButton btnAllDay = (ToggleButton) myDialog.findViewById(R.id.btnAllDay);

        final ToggleButton btnM1 = (ToggleButton) myDialog.findViewById(R.id.btnM1);
        final ToggleButton btnM2 = (ToggleButton) myDialog.findViewById(R.id.btnM2);
        final ToggleButton btnM3 = (ToggleButton) myDialog.findViewById(R.id.btnM3);
        final ToggleButton btnM4 = (ToggleButton) myDialog.findViewById(R.id.btnM4);
        final ToggleButton btnM5 = (ToggleButton) myDialog.findViewById(R.id.btnM5);
        final ToggleButton btnM6 = (ToggleButton) myDialog.findViewById(R.id.btnM6);
        final ToggleButton btnM7 = (ToggleButton) myDialog.findViewById(R.id.btnM7);
        final ToggleButton btnM8 = (ToggleButton) myDialog.findViewById(R.id.btnM8);
        final ToggleButton btnM9 = (ToggleButton) myDialog.findViewById(R.id.btnM9);
        final ToggleButton btnM10 = (ToggleButton) myDialog.findViewById(R.id.btnM10);
        final ToggleButton btnM11 = (ToggleButton) myDialog.findViewById(R.id.btnM11);
        final ToggleButton btnM12 = (ToggleButton) myDialog.findViewById(R.id.btnM12);

        final ToggleButton btnW1 = (ToggleButton) myDialog.findViewById(R.id.btnW1);
        final ToggleButton btnW2 = (ToggleButton) myDialog.findViewById(R.id.btnW2);
        final ToggleButton btnW3 = (ToggleButton) myDialog.findViewById(R.id.btnW3);
        final ToggleButton btnW4 = (ToggleButton) myDialog.findViewById(R.id.btnW4);
        final ToggleButton btnW5 = (ToggleButton) myDialog.findViewById(R.id.btnW5);

        final ToggleButton btnD0 = (ToggleButton) myDialog.findViewById(R.id.btnD0);
        final ToggleButton btnD1 = (ToggleButton) myDialog.findViewById(R.id.btnD1);
        final ToggleButton btnD2 = (ToggleButton) myDialog.findViewById(R.id.btnD2);
        final ToggleButton btnD3 = (ToggleButton) myDialog.findViewById(R.id.btnD3);
        final ToggleButton btnD4 = (ToggleButton) myDialog.findViewById(R.id.btnD4);
        final ToggleButton btnD5 = (ToggleButton) myDialog.findViewById(R.id.btnD5);
        final ToggleButton btnD6 = (ToggleButton) myDialog.findViewById(R.id.btnD6);

        Button btnOK = (Button) myDialog.findViewById(R.id.btnOK);
        Button btnCancel = (Button) myDialog.findViewById(R.id.btnCancel);

        // Checking an "all" toggle checks every toggle in its group, and unchecking it clears all
        // of them.
        btnAllMonth.setOnCheckedChangeListener(new ToggleAllMonthListener(this, btnM1, btnM2, btnM3, btnM4, btnM5, btnM6, btnM7, btnM8, btnM9, btnM10, btnM11, btnM12));

        btnAllWeek.setOnCheckedChangeListener(new ToggleAllWeekListener(this, btnW1, btnW2, btnW3, btnW4, btnW5));

        btnAllDay.setOnCheckedChangeListener(new ToggleAllDayListener(this, btnD0, btnD1, btnD2, btnD3, btnD4, btnD5, btnD6));

        // post delays each scroll until the rows are laid out, so fullScroll has real widths and
        // each row opens at its right end.
        m_scroll.post(new ScrollMonthRunnable(this, m_scroll));

        w_scroll.post(new ScrollWeekRunnable(this, w_scroll));

        d_scroll.post(new ScrollDayWeekRunnable(this, d_scroll));

        // set form
        edtActName.setText(act.name);

        // Appending "" turns the numeric score into text, for example 25 becomes "25".
        edtActScore.setText(act.score + "");

        // A non-empty rewardName means a reward is set: the spinner jumps to that name and is
        // shown, with the box ticked. Null or "" hides the spinner and resets it to the first
        // item.
        if (act.rewardName != null && !act.rewardName.equals("")) {
            spnActReward.setSelection(tmpArrayAdapter.getPosition(act.rewardName));
            spnActReward.setVisibility(View.VISIBLE);
            chkActReward.setChecked(true);

        } else {
            // INVISIBLE keeps the spinner's space in the layout, so the form does not shift when
            // the box is toggled.
            spnActReward.setVisibility(View.INVISIBLE);
            spnActReward.setSelection(0);
            chkActReward.setChecked(false);
        }

        // "*" checks btnAllMonth, whose listener then checks all twelve months. Otherwise the list
        // is padded with commas, so "1,11" becomes ",1,11,", which checks M1 and M11 but not M10
        // or M12.
        if (act.months.equals("*")) {
            btnAllMonth.setChecked(true);
        } else {

            // Each month is matched as a whole item of the comma list.
            btnM1.setChecked(("," + act.months + ",").contains(",1,"));
            btnM2.setChecked(("," + act.months + ",").contains(",2,"));
            btnM3.setChecked(("," + act.months + ",").contains(",3,"));
            btnM4.setChecked(("," + act.months + ",").contains(",4,"));
            btnM5.setChecked(("," + act.months + ",").contains(",5,"));
            btnM6.setChecked(("," + act.months + ",").contains(",6,"));
            btnM7.setChecked(("," + act.months + ",").contains(",7,"));
            btnM8.setChecked(("," + act.months + ",").contains(",8,"));
            btnM9.setChecked(("," + act.months + ",").contains(",9,"));
            btnM10.setChecked(("," + act.months + ",").contains(",10,"));
            btnM11.setChecked(("," + act.months + ",").contains(",11,"));
            btnM12.setChecked(("," + act.months + ",").contains(",12,"));

        }

        // Weeks are tested with a plain substring per digit 1 to 5, so "2,4" checks W2 and W4
        // only.
        if (act.weeks.equals("*")) {
            btnAllWeek.setChecked(true);
        } else {

            btnW1.setChecked(act.weeks.contains("1"));
            btnW2.setChecked(act.weeks.contains("2"));
            btnW3.setChecked(act.weeks.contains("3"));
            btnW4.setChecked(act.weeks.contains("4"));
            btnW5.setChecked(act.weeks.contains("5"));

        }

        // Days use digits 0 to 6 in the same way, so "0,6" checks D0 and D6 and leaves the other
        // five unchecked.
        if (act.days.equals("*")) {
            btnAllDay.setChecked(true);
        } else {

            btnD0.setChecked(act.days.contains("0"));
            btnD1.setChecked(act.days.contains("1"));
            btnD2.setChecked(act.days.contains("2"));
            btnD3.setChecked(act.days.contains("3"));
            btnD4.setChecked(act.days.contains("4"));
            btnD5.setChecked(act.days.contains("5"));
            btnD6.setChecked(act.days.contains("6"));

        }

        // Tapping the label flips the box itself and also resets the spinner when the box turns
        // off.
        txtActReward.setOnClickListener(new CheckBoxToggleListener(this, chkActReward, spnActReward));

        // A tap on the box has already changed its state, so its listener only sets the spinner's
        // visibility.
        chkActReward.setOnClickListener(new CheckBoxVisibilityListener(this, chkActReward, spnActReward));

        myDialog.show();

        // OK hands every month, week and day toggle, the name, score and reward controls, the
        // edited entry and the dialog to SaveActionListener.
        btnOK.setOnClickListener(new SaveActionListener(this, btnM1, btnM2, btnM3, btnM4, btnM5, btnM6, btnM7, btnM8, btnM9, btnM10, btnM11, btnM12, btnW1, btnW2, btnW3, btnW4,
                btnW5, btnD0, btnD1, btnD2, btnD3, btnD4, btnD5, btnD6, edtActName, spnActReward, chkActReward, act, edtActScore, myDialog));

        // Cancel only dismisses, so the entry keeps its values when the form is abandoned.
        btnCancel.setOnClickListener(new DialogDismissListener(this, myDialog));

    }

    /**
     * A recycled convertView keeps its holder in the tag, so inflation and view lookup happen once
     * per row view. Binding with the current entry and position runs on every call.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        final ActivityEntry act = (ActivityEntry) this.getItem(position);

        ActBadViewHolder viewHolder;

        if (convertView == null) {

            // Passing parent with false uses the parent's layout parameters without attaching the
            // view; the list attaches the returned view itself.
            convertView = G.inflater.inflate(R.layout.adapter_act_bad, parent, false);

            viewHolder = new ActBadViewHolder(this, convertView);

            // keep the view holder with the recycled view
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ActBadViewHolder) convertView.getTag();
        }

        viewHolder.bind(this, act, position);

        return convertView;
    }
}
