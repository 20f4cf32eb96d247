/*
 * Moves the evaluation screen back one day. The activity's day, month and year go into a fresh
 * PersianCalendar, are stepped with addPersianDate(Calendar.DAY_OF_MONTH, -1), and are read back into the activity. The
 * label, the shared dateText and status, G.dayEntries and the list adapter are then rebuilt from that
 * date. The date lives on the activity, so each click steps from whatever this listener, the
 * next-day listener or the date picker last stored.
 */
package com.miravo.Meditation;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import ir.garlavia.persindatepicker.util.PersianCalendar;

import java.util.Calendar;
import java.util.TimeZone;

class PreviousDayClickListener implements View.OnClickListener{
	private final Button dateLabel;
	private final Button button;
	private final ListView list;
	final ActivityEvalutionOther activity;

	PreviousDayClickListener(ActivityEvalutionOther activityEvalutionOther, Button previousDayBtn,
			Button dateLabel2, ListView list2) {
				this.activity = activityEvalutionOther;
				this.button = previousDayBtn;
				this.dateLabel = dateLabel2;
				this.list = list2;
	}

	@Override
	public void onClick(View v) {
		//get previous day date
				button.setEnabled(false);
				PersianCalendar c = new PersianCalendar();
				c.setTimeZone(TimeZone.getDefault());
				c.set(Calendar.HOUR_OF_DAY, 16);
				c.set(Calendar.MINUTE, 0);
				c.set(Calendar.SECOND, 0);
				c.set(Calendar.MILLISECOND, 0);
				c.setPersianDate(activity.day, activity.month, activity.year);
				c.addPersianDate(Calendar.DAY_OF_MONTH, -1);
		
		    	activity.day = c.getPersianYear();
		    	activity.month = c.getPersianMonth();
		    	activity.year = c.getPersianDay();
		    	ActivityEvalutionOther.dateText = c.getPersianWeekDayName();
		    	ActivityEvalutionOther.status = c.getPersianShortDate();
		    	dateLabel.setText(c.getPersianWeekDayName()+ " "+c.getPersianDay() + " " + c.getPersianMonthName() + " " + c.getPersianYear());
		    	// Reloads the calendar from the fields just written, so the goods query uses the
		    	// stepped date; those fields must be assigned before this call.
		    	c.setPersianDate(activity.day, activity.month, activity.year);
		    	G.dayEntries = G.database.getOtherEntriesForDate(c);
				
		    	//update list view
		    	activity.adapter = new GoodAdapter(G.dayEntries);
				list.setAdapter(activity.adapter);
		    	activity.adapter.notifyDataSetChanged();
		    	button.setEnabled(true);
	}

}
