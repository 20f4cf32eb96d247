/*
 * Holds the views of one list row and fills them from an activity entry. The constructor looks up
 * the row's text views, text layout and delete icon once and calls G.applyFont on the row root.
 * bind then runs for each position. It writes the row number, name, reward, score and readable
 * month, week and day schedules, and attaches fresh click listeners. A tap on the text layout goes
 * to ActivityRowClickListener and a tap on the delete icon goes to DeleteClickListener2; both keep
 * this holder so they can reach its adapter.
 */
package com.miravo.Meditation;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

class ActivityRowView {
    /**
     * The click listeners reach the adapter through this field, not through bind's adapter
     * parameter.
     */
    final ActGoodAdapter adapter;
    public TextView nameView;
    public TextView monthView;
    public TextView weekView;
    public TextView dayView;
    public TextView actNoView;
    public TextView rewardView;
    public TextView scoreView;
    public ViewGroup rootLayout;
    public ImageView deleteImage;
    public Long activityId;
    String dateFrom;
    String dateTo;
    String selectedText;
    public ActivityRowView(ActGoodAdapter adapter, View view) {
        this.adapter = adapter;
        this.dateFrom = "1394/01/01";
        this.dateTo = "1394/01/01";
        this.selectedText="";

        nameView = view.findViewById(R.id.txtName);
        monthView = view.findViewById(R.id.txtMonth);
        weekView = view.findViewById(R.id.txtWeek);
        dayView = view.findViewById(R.id.txtDay);
        actNoView = view.findViewById(R.id.txtActNo);
        rewardView = view.findViewById(R.id.txtReward_Penalty);
        scoreView = view.findViewById(R.id.txtScore);
        rootLayout = view.findViewById(R.id.layoutText);
        deleteImage = view.findViewById(R.id.imgDel);

        ViewGroup GroupMain = view.findViewById(R.id.Root);
        // Applies G.applyFont to the whole row root once, when the row is first inflated, not on each
        // rebind.
        G.applyFont(G.currentActivity, GroupMain);
    }

    /**
     * Rewrites every view for the given entry, so a recycled row shows no stale data; the adapter
     * parameter shadows the field and is only forwarded to the delete listener.
     */
    public void bind(ArrayAdapter adapter, ActivityEntry item, int position) {

        // The row number is one-based: position 0 shows ".1".
        actNoView.setText("." + (1 + position));
        nameView.setText(item.name);

        rewardView.setText(item.rewardName);
        // Concatenating with an empty string turns the score into text, so the text overload of
        // setText is used.
        scoreView.setText(item.score + "");

        // "*" means every month. Any other value is a comma list checked item by item.
        if (item.months.equals("*"))
            monthView.setText("همه ماه ها");
        else {
            String month = "";

            // Wrapping the list in commas makes each test match a whole item: for "10,11" the text
            // ",10,11," holds ",10," and ",11," but not ",1,".
            if (("," + item.months + ",").contains(",1,"))
                month += " فروردین و";
            if (("," + item.months + ",").contains(",2,"))
                month += " اردیبهشت و";
            if (("," + item.months + ",").contains(",3,"))
                month += " خرداد و";
            if (("," + item.months + ",").contains(",4,"))
                month += " تیر و";
            if (("," + item.months + ",").contains(",5,"))
                month += " مرداد و";
            if (("," + item.months + ",").contains(",6,"))
                month += " شهریور و";
            if (("," + item.months + ",").contains(",7,"))
                month += " مهر و";
            if (("," + item.months + ",").contains(",8,"))
                month += " آبان و";
            if (("," + item.months + ",").contains(",9,"))
                month += " آذر و";
            if (("," + item.months + ",").contains(",10,"))
                month += " دی و";
            if (("," + item.months + ",").contains(",11,"))
                month += " بهمن و";
            if (("," + item.months + ",").contains(",12,"))
                month += " اسفند و";

            // drop the leading space and the trailing conjunction
            if (month.length() > 0)
                month = month.substring(1, month.length() - 1);

            monthView.setText(" ماه : " + month);
        }
        // Weeks: "*" means all weeks, otherwise each digit from 1 to 5
        // adds its ordinal.
        if (item.weeks.equals("*"))
            weekView.setText("همه هفته ها");
        else {
            String week = "";

            // Unlike months, weeks are tested by a digit anywhere in the string, so "1,3" picks
            // weeks one and three.
            if (item.weeks.contains("1"))
                week += " اول و";
            if (item.weeks.contains("2"))
                week += " دوم و";
            if (item.weeks.contains("3"))
                week += " سوم و";
            if (item.weeks.contains("4"))
                week += " چهارم و";
            if (item.weeks.contains("5"))
                week += " پنجم و";


            // Example: weeks "2" builds a space, the ordinal, a space and the conjunction; cutting
            // the first and last characters leaves the ordinal with one trailing space.
            if (week.length() > 0)
                week = week.substring(1, week.length() - 1);

            weekView.setText(" هفته : " + week);
        }
        if (item.days.equals("*"))
            dayView.setText("همه روز ها");
        else {
            String day = "";

            // Days use digits 0 to 6, with the same per-digit test as weeks.
            if (item.days.contains("0"))
                day += " شنبه و";
            if (item.days.contains("1"))
                day += " یک شنبه و";
            if (item.days.contains("2"))
                day += " دوشنبه و";
            if (item.days.contains("3"))
                day += " سه شنبه و";
            if (item.days.contains("4"))
                day += " چهار شنبه و";
            if (item.days.contains("5"))
                day += " پنج شنبه و";
            if (item.days.contains("6"))
                day += " جمعه و";


            if (day.length() > 0)
                day = day.substring(1, day.length() - 1);

            dayView.setText(" روز : " + day);
        }
        // Records which entry this possibly recycled row now shows.
        activityId = item.id;

        // New listeners are made on each bind, so a reused row acts on its current entry and not
        // on the one it showed before.
        rootLayout.setOnClickListener(new ActivityRowClickListener(this, item));
        deleteImage.setOnClickListener(new DeleteClickListener2(this, adapter, item));

    }
}
