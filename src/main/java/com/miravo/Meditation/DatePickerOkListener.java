/*
 * Applies the date staged by DatePickerChangeListener when OK is pressed. The date button takes
 * the dialog's text, and the activity's day, month and year and the shared status and dateText
 * take the saved values. G.dayEntries and the list adapter are then rebuilt for that date before the
 * dialog closes.
 */
package com.miravo.Meditation;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import ir.garlavia.persindatepicker.util.PersianCalendar;

class DatePickerOkListener implements View.OnClickListener{
	final DatePickerDialogListener parent;
	private final TextView textView;
	private final Button button;
	private final ListView list;
	private final Dialog dialog;

	DatePickerOkListener(DatePickerDialogListener datePickerDialogListener,
			Button dateBtn, TextView tv_date, ListView listView, Dialog d) {
				this.parent = datePickerDialogListener;
				this.button = dateBtn;
				this.textView= tv_date;
				this.list= listView;
				this.dialog =d;
	}

	@Override
	public void onClick(View v) 
		{
		  // The button shows the text the change listener last wrote, or the initial getPersianLongDate() text if
		  // the picker was never moved.
		  button.setText(textView.getText());
		  ActivityEvalutionOther. status = parent.activity.label;
		  parent.activity.day = parent.activity.savedDay;
		  parent.activity.month = parent.activity.savedMonth;
		  parent.activity.year = parent.activity.savedYear;
		  ActivityEvalutionOther.dateText = parent.activity.savedDate;
		  PersianCalendar c = new PersianCalendar();
		  c.setPersianDate(parent.activity.day, parent.activity.month, parent.activity.year);
		  G.dayEntries = G.database.getOtherEntriesForDate(c);
		  //update list view
		  parent.activity.adapter = new GoodAdapter(G.dayEntries);
		  list.setAdapter(parent.activity.adapter);
		  parent.activity.adapter.notifyDataSetChanged();
		  dialog.dismiss();
		}

}
