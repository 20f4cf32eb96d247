/*
 * Holds the views of one row in the other-actions list and fills them from an ActivityEntry. bind
 * writes a 1-based row number, the name, reward and score, then turns the months, weeks and days
 * schedule strings into readable lists, where "*" means all. Tapping the text area opens the owner
 * adapter's edit dialog through RowClickListener2. Tapping the delete image starts
 * DeleteClickListener3's confirmation, which reaches back through owner to refresh the list.
 */
package com.miravo.Meditation;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

class OtherActViewHolder {
    /**
     * RowClickListener2 uses this adapter to open the edit dialog, and ConfirmDeleteListener2 uses
     * it to refresh after a delete.
     */
    final OtherActivityAdapter owner;
    public TextView nameText;
    public TextView monthText;
    public TextView weekText;
    public TextView dayText;
    public TextView actNoText;
    public TextView rewardText;
    public TextView scoreText;
    public Long actId;
    String startDate = "1394/01/01";
    String endDate = "1394/01/01";
    String blankText = "";
    public ViewGroup textLayout;
    public ImageView deleteImage;
    public OtherActViewHolder(OtherActivityAdapter owner,View view) {
        this.owner = owner;
        nameText = (TextView) view.findViewById(R.id.txtName);
        monthText = (TextView) view.findViewById(R.id.txtMonth);
        weekText = (TextView) view.findViewById(R.id.txtWeek);
        dayText = (TextView) view.findViewById(R.id.txtDay);
        actNoText = (TextView) view.findViewById(R.id.txtActNo);
        rewardText = (TextView) view.findViewById(R.id.txtReward_Penalty);
        scoreText = (TextView) view.findViewById(R.id.txtScore);
        textLayout = (ViewGroup) view.findViewById(R.id.layoutText);
        deleteImage = (ImageView) view.findViewById(R.id.imgDel);
        ViewGroup rootView = (ViewGroup) view.findViewById(R.id.Root);
        G.applyFont(G.currentActivity,rootView);
    }

    public void  bind(final ArrayAdapter adapter, final ActivityEntry actBad, int position) {

        // The position starts at 0, so the first row shows "." followed by 1.
        actNoText.setText("." + (position + 1));
        nameText.setText(actBad.name);
        rewardText.setText(actBad.rewardName);
        scoreText.setText(actBad.score + "");
        // "*" means every month; any other value is a comma list matched item by item.
        if (actBad.months.equals("*")) {
            monthText.setText("همه ماه ها");
        } else {
            String monthStr = "";
            // Wrapping the list in commas makes each test match a whole item. For "1,10", the text
            // ",1,10," contains ",1," and ",10," but not ",11,". For "11", the test for ",1," is
            // false. Numbers outside 1 to 12 add nothing.
            if (("," + actBad.months + ",").contains(",1,")) {
                monthStr = monthStr + " فروردین و";
            }
            if (("," + actBad.months + ",").contains(",2,")) {
                monthStr = monthStr + " اردیبهشت و";
            }
            if (("," + actBad.months + ",").contains(",3,")) {
                monthStr = monthStr + " خرداد و";
            }
            if (("," + actBad.months + ",").contains(",4,")) {
                monthStr = monthStr + " تیر و";
            }
            if (("," + actBad.months + ",").contains(",5,")) {
                monthStr = monthStr + " مرداد و";
            }
            if (("," + actBad.months + ",").contains(",6,")) {
                monthStr = monthStr + " شهریور و";
            }
            if (("," + actBad.months + ",").contains(",7,")) {
                monthStr = monthStr + " مهر و";
            }
            if (("," + actBad.months + ",").contains(",8,")) {
                monthStr = monthStr + " آبان و";
            }
            if (("," + actBad.months + ",").contains(",9,")) {
                monthStr = monthStr + " آذر و";
            }
            if (("," + actBad.months + ",").contains(",10,")) {
                monthStr = monthStr + " دی و";
            }
            if (("," + actBad.months + ",").contains(",11,")) {
                monthStr = monthStr + " بهمن و";
            }
            if (("," + actBad.months + ",").contains(",12,")) {
                monthStr = monthStr + " اسفند و";
            }
            // Each month is added as a space, its name and a trailing connector word. Cutting the
            // first and last characters removes the leading space and the final connector but
            // keeps the space before it. If nothing matched, for example with "13", the label is
            // left with nothing after it.
            if (monthStr.length() > 0) monthStr = monthStr.substring(1, monthStr.length() - 1);
            monthText.setText(" ماه : " + monthStr);
        }

        if (actBad.weeks.equals("*")) {
            weekText.setText("همه هفته ها");
        } else {
            String weekStr = "";
            // Weeks are matched by searching for a digit anywhere in the string, not by
            // comma-separated items. So "1,3" lists the first and third weeks, and "15" lists the
            // first and fifth.
            if (actBad.weeks.contains("1")) {
                weekStr = weekStr + " اول و";
            }
            if (actBad.weeks.contains("2")) {
                weekStr = weekStr + " دوم و";
            }
            if (actBad.weeks.contains("3")) {
                weekStr = weekStr + " سوم و";
            }
            if (actBad.weeks.contains("4")) {
                weekStr = weekStr + " چهارم و";
            }
            if (actBad.weeks.contains("5")) {
                weekStr = weekStr + " پنجم و";
            }
            if (weekStr.length() > 0) weekStr = weekStr.substring(1, weekStr.length() - 1);
            weekText.setText(" هفته : " + weekStr);
        }

        if (actBad.days.equals("*")) {
            dayText.setText("همه روز ها");
        } else {
            String dayStr = "";
            // Days are found the same way, as the digits 0 through 6: 0 maps to the first day name
            // in this chain and 6 to the last.
            if (actBad.days.contains("0")) {
                dayStr = dayStr + " شنبه و";
            }
            if (actBad.days.contains("1")) {
                dayStr = dayStr + " یک شنبه و";
            }
            if (actBad.days.contains("2")) {
                dayStr = dayStr + " دوشنبه و";
            }
            if (actBad.days.contains("3")) {
                dayStr = dayStr + " سه شنبه و";
            }
            if (actBad.days.contains("4")) {
                dayStr = dayStr + " چهار شنبه و";
            }
            if (actBad.days.contains("5")) {
                dayStr = dayStr + " پنج شنبه و";
            }
            if (actBad.days.contains("6")) {
                dayStr = dayStr + " جمعه و";
            }
            // The same trimming as for months removes the leading space and the last connector
            // word.
            if (dayStr.length() > 0) dayStr = dayStr.substring(1, dayStr.length() - 1);
            dayText.setText(" روز : " + dayStr);
        }
        actId = actBad.id;
        // Both listeners are replaced on every bind so that a recycled row acts on the entry it
        // shows now.
        textLayout.setOnClickListener(new RowClickListener2(this,actBad));
        deleteImage.setOnClickListener(new DeleteClickListener3(this,adapter,actBad));
    }
}
