/*
 * Holds the views of one row in an ActBadAdapter list and fills them from an ActivityEntry. The
 * constructor looks up each child view once and applies the app font to the row. bind then writes
 * the row number, name, reward name and score, turns the stored month, week and day selections
 * into readable labels, and attaches a RowClickListener to the text area and a DeleteClickListener
 * to the delete image. Both listeners keep this holder and use its owner field to reach the
 * adapter, either to open the edit dialog or to refresh the list.
 */
package com.miravo.Meditation;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

class ActBadViewHolder {
    /**
     * Set from the entry's id at the end of each bind, so it follows the entry this row last
     * showed.
     */
    public Long recordId;
    public TextView nameView;
    public TextView monthView;
    public TextView weekView;
    public TextView dayView;
    public TextView numberView;
    public ImageView deleteButton;
    public TextView penaltyView;
    public TextView scoreView;
    public ViewGroup textLayout;
    String startDate;
    String endDate;
    String note;
    /**
     * Adapter that created this holder; the row's listeners use it to open the edit dialog and to
     * refresh the list after a delete.
     */
    final ActBadAdapter owner;

    public ActBadViewHolder(ActBadAdapter owner, View view) {
        this.owner = owner;
        this.startDate = "1394/01/01";
        this.endDate = "1394/01/01";
        this.note = "";
        this.nameView = (TextView)view.findViewById(R.id.txtName);
        this.monthView = (TextView)view.findViewById(R.id.txtMonth);
        this.weekView = (TextView)view.findViewById(R.id.txtWeek);
        this.dayView = (TextView)view.findViewById(R.id.txtDay);
        this.numberView = (TextView)view.findViewById(R.id.txtActNo);
        this.penaltyView = (TextView)view.findViewById(R.id.txtReward_Penalty);
        this.scoreView = (TextView)view.findViewById(R.id.txtScore);
        this.textLayout = (ViewGroup)view.findViewById(R.id.layoutText);
        this.deleteButton = (ImageView)view.findViewById(R.id.imgDel);
        // The font is applied to the whole row subtree here, so it runs once per holder rather
        // than on every bind.
        ViewGroup root = (ViewGroup)view.findViewById(R.id.Root);
        G.applyFont(G.currentActivity, root);
    }

    /**
     * Expects a zero-based position; the adapter argument is only handed to the delete listener,
     * which removes the entry from it.
     */
    public void bind(ArrayAdapter adapter, ActivityEntry entry, int position) {
        // Shows the one-based position with a leading dot, e.g. position 0 shows ".1".
        this.numberView.setText(".".concat(Integer.toString(position + 1)));
        this.nameView.setText(entry.name);
        String month = "";
        String week = "";
        String day = "";
        this.penaltyView.setText(entry.rewardName);
        this.scoreView.setText(String.valueOf(entry.score));
        // "*" is what the edit dialog stores when every month is selected, and it gets a single
        // catch-all label; otherwise months is a comma-separated list of numbers 1 to 12.
        if (entry.months.equals("*")) {
            this.monthView.setText("\u0647\u0645\u0647 \u0645\u0627\u0647 \u0647\u0627");
        }
        else {
            // Wrapping the list in commas makes each test match a whole number: for months "10,12"
            // the text ",10,12," contains ",10," and ",12," but not ",1," or ",2,", which a bare
            // contains("1") or contains("2") would also match.
            if (("," + entry.months + ",").contains(",1,")) {
                month = month + " \u0641\u0631\u0648\u0631\u062f\u06cc\u0646 \u0648";
            }
            if (("," + entry.months + ",").contains(",2,")) {
                month = month + " \u0627\u0631\u062f\u06cc\u0628\u0647\u0634\u062a \u0648";
            }
            if (("," + entry.months + ",").contains(",3,")) {
                month = month + " \u062e\u0631\u062f\u0627\u062f \u0648";
            }
            if (("," + entry.months + ",").contains(",4,")) {
                month = month + " \u062a\u06cc\u0631 \u0648";
            }
            if (("," + entry.months + ",").contains(",5,")) {
                month = month + " \u0645\u0631\u062f\u0627\u062f \u0648";
            }
            if (("," + entry.months + ",").contains(",6,")) {
                month = month + " \u0634\u0647\u0631\u06cC\u0648\u0631 \u0648";
            }
            if (("," + entry.months + ",").contains(",7,")) {
                month = month + " \u0645\u0647\u0631 \u0648";
            }
            if (("," + entry.months + ",").contains(",8,")) {
                month = month + " \u0622\u0628\u0627\u0646 \u0648";
            }
            if (("," + entry.months + ",").contains(",9,")) {
                month = month + " \u0622\u0630\u0631 \u0648";
            }
            if (("," + entry.months + ",").contains(",10,")) {
                month = month + " \u062f\u06CC \u0648";
            }
            if (("," + entry.months + ",").contains(",11,")) {
                month = month + " \u0628\u0647\u0645\u0646 \u0648";
            }
            if (("," + entry.months + ",").contains(",12,")) {
                month = month + " \u0627\u0633\u0641\u0646\u062f \u0648";
            }
            // Each piece is a space, a label, a space and one final character. substring(1, length
            // - 1) drops the first space and the very last character, so neighbouring labels stay
            // joined by that character and one trailing space is left. The length check keeps an
            // empty result from calling substring(1, -1), which would throw.
            if (month.length() > 0) {
                month = month.substring(1, month.length() - 1);
            }
            // With an empty month list only the prefix label is shown.
            this.monthView.setText(" \u0645\u0627\u0647 : " + month);
        }
        if (entry.weeks.equals("*")) {
            this.weekView.setText("\u0647\u0645\u0647 \u0647\u0641\u062a\u0647 \u0647\u0627");
        }
        else {
            // Weeks are single digits 1 to 5, so a plain contains is enough here, unlike the month
            // test.
            if (entry.weeks.contains("1")) {
                week = week + " \u0627\u0648\u0644 \u0648";
            }
            if (entry.weeks.contains("2")) {
                week = week + " \u062f\u0648\u0645 \u0648";
            }
            if (entry.weeks.contains("3")) {
                week = week + " \u0633\u0648\u0645 \u0648";
            }
            if (entry.weeks.contains("4")) {
                week = week + " \u0686\u0647\u0627\u0631\u0645 \u0648";
            }
            if (entry.weeks.contains("5")) {
                week = week + " \u067E\u0646\u062C\u0645 \u0648";
            }
            // Same trimming as for months, guarded the same way against an empty string.
            if (week.length() > 0) {
                week = week.substring(1, week.length() - 1);
            }
            this.weekView.setText(" \u0647\u0641\u062A\u0647 : " + week);
        }
        if (entry.days.equals("*")) {
            this.dayView.setText("\u0647\u0645\u0647 \u0631\u0648\u0632 \u0647\u0627");
        }
        else {
            // Days run from 0 to 6, matching the day0 to day6 toggles of the edit dialog; as
            // single digits they can also use a plain contains.
            if (entry.days.contains("0")) {
                day = day + " \u0634\u0646\u0628\u0647 \u0648";
            }
            if (entry.days.contains("1")) {
                day = day + " \u06CC\u06a9 \u0634\u0646\u0628\u0647 \u0648";
            }
            if (entry.days.contains("2")) {
                day = day + " \u062f\u0648\u0634\u0646\u0628\u0647 \u0648";
            }
            if (entry.days.contains("3")) {
                day = day + " \u0633\u0647 \u0634\u0646\u0628\u0647 \u0648";
            }
            if (entry.days.contains("4")) {
                day = day + " \u0686\u0647\u0627\u0631 \u0634\u0646\u0628\u0647 \u0648";
            }
            if (entry.days.contains("5")) {
                day = day + " \u067e\u0646\u062C \u0634\u0646\u0628\u0647 \u0648";
            }
            if (entry.days.contains("6")) {
                day = day + " \u062c\u0645\u0639\u0647 \u0648";
            }
            if (day.length() > 0) {
                day = day.substring(1, day.length() - 1);
            }
            this.dayView.setText(" \u0631\u0648\u0632 : " + day);
        }
        this.recordId = entry.id;
        // New listeners are made on every bind, so they capture the current entry and not one from
        // an earlier bind of this holder.
        this.textLayout.setOnClickListener(new RowClickListener(this, entry));
        this.deleteButton.setOnClickListener(new DeleteClickListener(this, adapter, entry));
    }

}
