/*
 * Opens the date picker dialog for the evaluation screen, starting the picker at the activity's
 * current day, month and year. Moving the picker goes through DatePickerChangeListener, which
 * fills the activity's saved fields and the dialog's text view. DatePickerOkListener then copies
 * those saved fields into the real date and reloads the list. DatePickerCancelListener only
 * dismisses the dialog.
 */
package com.miravo.Meditation;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import ir.garlavia.persindatepicker.PersianDatePicker;
import ir.garlavia.persindatepicker.util.PersianCalendar;

import java.util.Calendar;

/**
 * Date button onClick listener, pop up a datepicker dialog
 *
 */

class DatePickerDialogListener implements View.OnClickListener{
	final ActivityEvalutionOther activity;
	private final Button button;
	private final ListView list;

	DatePickerDialogListener(ActivityEvalutionOther activityEvalutionOther, Button dateBtn, ListView listView) {
				this.activity = activityEvalutionOther;
				this.button = dateBtn;
				this.list = listView;
	}

	@Override
	public void onClick(View v) {
			
			//create DatePicker dialog
			final Dialog dialog = new Dialog(G.currentActivity);
			// requestFeature has to run before setContentView, because Android refuses window
			// features once content has been added.
			dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
			dialog.setContentView(R.layout.activity_dialog_date);
			ViewGroup root = (ViewGroup) dialog.findViewById(R.id.Root);
			G.applyFont(G.currentActivity,root);
			Button dialogButton = (Button) dialog.findViewById(R.id.btnOkDialogDate);
			Button cancelDialogButton = (Button) dialog.findViewById(R.id.btnCancelDialogDate);
			final PersianDatePicker picker = (PersianDatePicker) dialog.findViewById(R.id.pdDateDialog);
			final TextView tv_date = (TextView) dialog.findViewById(R.id.txtDateNameDialog);
			
			PersianCalendar pcal = new PersianCalendar();
			pcal.setPersianDate(activity.day, activity.month, activity.year);
			pcal.set(Calendar.HOUR_OF_DAY, 16);
			pcal.set(Calendar.MINUTE, 0);
			pcal.set(Calendar.SECOND, 0);
			pcal.set(Calendar.MILLISECOND, 0);
			// The text view starts from getPersianLongDate(); later picker changes replace it with a
			// title built by the change listener.
			tv_date.setText(pcal.getPersianLongDate());
			
			picker.setDisplayPersianDate(pcal);
			// The pending fields start at the shown date, so OK without a turn keeps it.
			activity.savedDay = activity.day;
			activity.savedMonth = activity.month;
			activity.savedYear = activity.year;
			activity.savedDate = pcal.getPersianWeekDayName();
			activity.label = pcal.getPersianShortDate();
			//set datepicker listener
			picker.setOnDateChangedListener(new DatePickerChangeListener(this,tv_date));
			
			dialogButton.setOnClickListener(new DatePickerOkListener(this, button, tv_date, list, dialog));
			
			cancelDialogButton.setOnClickListener(new DatePickerCancelListener(this,dialog));
			
			//show dialog
			ActivityEvalutionOther.status = activity.label;
			dialog.show();

	}

}
