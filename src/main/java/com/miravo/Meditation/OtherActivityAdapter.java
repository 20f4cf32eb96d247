/*
 * Lists activity entries and edits one of them in a dialog. getView inflates a row only when no
 * view is offered, keeps an OtherActViewHolder in the row's tag and rebinds it for each position.
 * showEditDialog loads reward names from tblReward into a spinner and wires the all-month,
 * all-week and all-day toggles to their individual buttons. It then fills every control from the
 * entry, shows the dialog and hands all the controls to ActOtherUpdateListener for OK and to
 * EditCancelListener for cancel. The toggle listeners must be attached before the schedule is
 * restored, so that a "*" schedule checks each individual button.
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

public class OtherActivityAdapter extends ArrayAdapter {

    /**
     * Built with the row layout, though getView inflates rows itself and does not rely on the base
     * class to do it.
     */
    public OtherActivityAdapter(List list) {
        super(G.appContext, R.layout.adapter_act_other, list);
    }

    /**
     * Builds a fresh dialog and rereads the reward names on every call; nothing is kept between
     * calls.
     */
    final void showEditDialog(ActivityEntry Actentity) {
        final Dialog dialog = new Dialog(G.currentActivity);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.activity_act_other_edit);

        EditText _actName = dialog.findViewById(R.id.edtActName);
        final Spinner spnActReward = dialog.findViewById(R.id.spnActReward);
        final CheckBox chkReward = dialog.findViewById(R.id.chkReward);
        TextView txtReward = dialog.findViewById(R.id.txtReward);

        final List<String> rewardArray = new ArrayList<>();
        Cursor CursorReward = null;
        // Reward names are read in table order, and that order becomes the spinner's index order
        // used by setSelection below.
        CursorReward = G.database.database.rawQuery("select * from tblReward", null);

        if (CursorReward != null) {
            while (CursorReward.moveToNext()) {
                // The column is looked up by name, so the query's column order does not matter.
                rewardArray.add(CursorReward.getString(CursorReward.getColumnIndex("xName")));
            }
            CursorReward.close();
        }
        final ArrayAdapter<String> rewardArrayAdapter = new ArrayAdapter<>(G.currentActivity, R.layout.spinner_layout, rewardArray);
        rewardArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spnActReward.setAdapter(rewardArrayAdapter);


        EditText _actScore = dialog.findViewById(R.id.edtActScore);

        final HorizontalScrollView hsvMonth = dialog.findViewById(R.id.svMonth);
        final HorizontalScrollView hsvWeek = dialog.findViewById(R.id.svWeek);
        final HorizontalScrollView hsvDay = dialog.findViewById(R.id.svDayWeek);

        final ToggleButton tglEveryMonth = dialog.findViewById(R.id.btnAllMonth);
        final ToggleButton tglEveryWeek = dialog.findViewById(R.id.btnAllWeek);
        final ToggleButton tglEveryDay = dialog.findViewById(R.id.btnAllDay);

        final ToggleButton btmM1 = dialog.findViewById(R.id.btnM1);
        final ToggleButton btmM2 = dialog.findViewById(R.id.btnM2);
        final ToggleButton btmM3 = dialog.findViewById(R.id.btnM3);
        final ToggleButton btmM4 = dialog.findViewById(R.id.btnM4);
        final ToggleButton btmM5 = dialog.findViewById(R.id.btnM5);
        final ToggleButton btmM6 = dialog.findViewById(R.id.btnM6);
        final ToggleButton btmM7 = dialog.findViewById(R.id.btnM7);
        final ToggleButton btmM8 = dialog.findViewById(R.id.btnM8);
        final ToggleButton btmM9 = dialog.findViewById(R.id.btnM9);
        final ToggleButton btmM10 = dialog.findViewById(R.id.btnM10);
        final ToggleButton btmM11 = dialog.findViewById(R.id.btnM11);
        final ToggleButton btmM12 = dialog.findViewById(R.id.btnM12);

        final ToggleButton btmW1 = dialog.findViewById(R.id.btnW1);
        final ToggleButton btmW2 = dialog.findViewById(R.id.btnW2);
        final ToggleButton btmW3 = dialog.findViewById(R.id.btnW3);
        final ToggleButton btmW4 = dialog.findViewById(R.id.btnW4);
        final ToggleButton btmW5 = dialog.findViewById(R.id.btnW5);

        final ToggleButton btmD0 = dialog.findViewById(R.id.btnD0);
        final ToggleButton btmD1 = dialog.findViewById(R.id.btnD1);
        final ToggleButton btmD2 = dialog.findViewById(R.id.btnD2);
        final ToggleButton btmD3 = dialog.findViewById(R.id.btnD3);
        final ToggleButton btmD4 = dialog.findViewById(R.id.btnD4);
        final ToggleButton btmD5 = dialog.findViewById(R.id.btnD5);
        final ToggleButton btmD6 = dialog.findViewById(R.id.btnD6);

        Button btnOK = dialog.findViewById(R.id.btnOK);
        Button btnCancel = dialog.findViewById(R.id.btnCancel);

        // Attached before the state restore below, so setChecked(true) on a "*" entry fans out to
        // every individual button.
        tglEveryMonth.setOnCheckedChangeListener(new MonthToggleListener(this, btmM1, btmM2, btmM3, btmM4,
                btmM5, btmM6, btmM7, btmM8, btmM9, btmM10, btmM11, btmM12));

        tglEveryWeek.setOnCheckedChangeListener(new WeekSelectAllListener(this, btmW1, btmW2, btmW3, btmW4,
                btmW5));

        tglEveryDay.setOnCheckedChangeListener(new DaySelectAllListener(this, btmD0, btmD1, btmD2, btmD3,
                btmD4, btmD5, btmD6));

        // Queued with post, so each runs later on the UI thread rather than during this method.
        hsvMonth.post(new OtherMonthScrollRunnable(this, hsvMonth));
        hsvWeek.post(new OtherWeekScrollRunnable(this, hsvWeek));
        hsvDay.post(new OtherDayScrollRunnable(this, hsvDay));

        _actName.setText(Actentity.name);
        _actScore.setText(Actentity.score + "");

        // A null or empty reward means no reward: the spinner is hidden, its first item is
        // preselected and the checkbox is off. Otherwise the spinner is set to that name's index
        // in the tblReward list and shown.
        if (Actentity.rewardName == null || Actentity.rewardName.equals("")) {
            spnActReward.setVisibility(View.INVISIBLE);
            spnActReward.setSelection(0);
            chkReward.setChecked(false);
        } else {
            spnActReward.setSelection(rewardArrayAdapter.getPosition(Actentity.rewardName));
            spnActReward.setVisibility(View.VISIBLE);
            chkReward.setChecked(true);
        }


        // Individual buttons match whole items of the comma list.
        if (Actentity.months.equals("*"))
            tglEveryMonth.setChecked(true);
        else {
            // Example: "3,12" becomes ",3,12,", which checks M3 and M12 but not M1 or M2.
            btmM1.setChecked(("," + Actentity.months + ",").contains(",1,"));
            btmM2.setChecked(("," + Actentity.months + ",").contains(",2,"));
            btmM3.setChecked(("," + Actentity.months + ",").contains(",3,"));
            btmM4.setChecked(("," + Actentity.months + ",").contains(",4,"));
            btmM5.setChecked(("," + Actentity.months + ",").contains(",5,"));
            btmM6.setChecked(("," + Actentity.months + ",").contains(",6,"));
            btmM7.setChecked(("," + Actentity.months + ",").contains(",7,"));
            btmM8.setChecked(("," + Actentity.months + ",").contains(",8,"));
            btmM9.setChecked(("," + Actentity.months + ",").contains(",9,"));
            btmM10.setChecked(("," + Actentity.months + ",").contains(",10,"));
            btmM11.setChecked(("," + Actentity.months + ",").contains(",11,"));
            btmM12.setChecked(("," + Actentity.months + ",").contains(",12,"));
        }
        if (Actentity.weeks.equals("*"))
            tglEveryWeek.setChecked(true);
        else {
            // Week and day buttons test for a digit anywhere in the string: weeks "2,4" checks W2
            // and W4.
            btmW1.setChecked(Actentity.weeks.contains("1"));
            btmW2.setChecked(Actentity.weeks.contains("2"));
            btmW3.setChecked(Actentity.weeks.contains("3"));
            btmW4.setChecked(Actentity.weeks.contains("4"));
            btmW5.setChecked(Actentity.weeks.contains("5"));
        }
        if (Actentity.days.equals("*"))
            tglEveryDay.setChecked(true);
        else {
            btmD0.setChecked(Actentity.days.contains("0"));
            btmD1.setChecked(Actentity.days.contains("1"));
            btmD2.setChecked(Actentity.days.contains("2"));
            btmD3.setChecked(Actentity.days.contains("3"));
            btmD4.setChecked(Actentity.days.contains("4"));
            btmD5.setChecked(Actentity.days.contains("5"));
            btmD6.setChecked(Actentity.days.contains("6"));
        }

        // The reward text and the checkbox each get a listener over the same checkbox and spinner
        // pair.
        txtReward.setOnClickListener(new ToggleRewardSpinnerListener(this, chkReward, spnActReward));
        chkReward.setOnClickListener(new RewardSpinnerVisibilityListener(this, chkReward, spnActReward));

        // The dialog is shown before the OK and cancel listeners are attached; taps are handled on
        // the UI thread only after this method returns, so none is missed.
        dialog.show();

        // Receives every control plus the entry and the dialog, so it reads the values on screen
        // when OK is tapped, not these initial ones.
        btnOK.setOnClickListener(new ActOtherUpdateListener(this, btmM1, btmM2, btmM3, btmM4, btmM5, btmM6,
                btmM7, btmM8, btmM9, btmM10, btmM11, btmM12, btmW1, btmW2, btmW3, btmW4, btmW5, btmD0,
                btmD1, btmD2, btmD3, btmD4, btmD5, btmD6, _actName, spnActReward, chkReward, Actentity, _actScore, dialog));

        btnCancel.setOnClickListener(new EditCancelListener(this, dialog));
    }


    /**
     * Recycles rows: a new view and holder are made only when none is offered, and the holder
     * rides in the view's tag so a reused view gets it back.
     */
    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // The cast requires every list item to be an ActivityEntry; any other item throws a
        // ClassCastException.
        ActivityEntry item = (ActivityEntry) getItem(position);
        OtherActViewHolder holder;
        if (view == null) {
            // attachToRoot is false because the list adds the returned view itself; the parent
            // only supplies layout parameters.
            view = G.inflater.inflate(R.layout.adapter_act_other, parent, false);
            holder = new OtherActViewHolder(this, view);
            view.setTag(holder);
        } else {
            holder = (OtherActViewHolder) view.getTag();
        }

        // Bound on every call, for new and reused views alike, so the row always shows the entry
        // at this position.
        holder.bind(this, item, position);

        return view;
    }

}
