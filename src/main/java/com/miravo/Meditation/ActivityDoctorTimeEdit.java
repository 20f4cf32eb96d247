/*
 * Edit screen for a dated appointment record in G.records, or for a new one. With a POSITION extra
 * it loads that ActivityRecord and fills the time, description, type and date from it. Without
 * extras it creates an empty record and starts the date at today. The save listener gets the
 * record and the type, time and description views. The date, time and cancel buttons go to their
 * own listeners, each of which receives this activity.
 */
package com.miravo.Meditation;

import android.app.Activity;
import android.os.Bundle;
import android.text.format.Time;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import ir.garlavia.persindatepicker.util.PersianCalendar;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

public class ActivityDoctorTimeEdit extends Activity {
	String _UNUSED_startDate = "1394/01/01";
	/**
	 * Record date as year/month/day joined by '/'. Both branches of onCreate replace this default.
	 */
	String dateString = "1394/01/01";
	String _UNUSED_endDate = "";
	int _UNUSED_year;
	int _UNUSED_month;
	int _UNUSED_day;

	/**
	 * Date parts filled in onCreate, either parsed from dateString or taken from the Persian
	 * calendar for today.
	 */
	int year;
	int month;
	int day;

	String formattedDate;

	String title;
	/**
	 * Set true only when no extras arrive. Editing an existing record leaves it false.
	 */
	boolean isNew;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_doctortime_edit);
		final ViewGroup Root = (ViewGroup) findViewById(R.id.Root);
		G.applyFont(G.currentActivity, Root);
		final Button btnCancel = (Button) findViewById(R.id.btnCancel);

		final Button btnOk = (Button) findViewById(R.id.btnOk);

		final Button btnDate = (Button) findViewById(R.id.btnDate);
		final Button btnTime = (Button) findViewById(R.id.btnTime);
		final EditText edtDesc = (EditText) findViewById(R.id.edtDesc);
		final Spinner spnActType = (Spinner) findViewById(R.id.spnActType);
		List<String> list = new ArrayList<String>();
		list.add("مراجعه به متخصص زنان و زایمان");
		list.add("مراجعه به متخصص داخلی");
		list.add("مراجعه به متخصص قلب");
		list.add("مراجعه به بیمارستان");
		list.add("مراجعه به خانه بهداشت");
		list.add("مراجعه به کارشناس مامایی");
		list.add("انجام آزمایش خون");
		list.add("انجام سونوگرافی");
		list.add("غربالگری سه ماهه اول");
		list.add("غربالگری سه ماهه دوم");
		list.add("سایر موارد");
		final ArrayAdapter<String> itemListAdapter = new ArrayAdapter<String>(this, R.layout.spinner_layout, list);
		itemListAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spnActType.setAdapter(itemListAdapter);

		Bundle extras = getIntent().getExtras();
		final ActivityRecord _cal;

		// Any extras bundle means edit mode. A bundle without POSITION makes getInt return 0, so
		// the first record is loaded.
		if (extras != null) {
			int x = extras.getInt("POSITION");
			_cal = (ActivityRecord) G.records.get(x);
			btnTime.setText(_cal.time);
			edtDesc.setText(_cal.description);
			// The type is matched by its exact text against the list above.
			spnActType.setSelection(list.indexOf(_cal.title));
			dateString = _cal.date;
			// The stored date must have three numeric parts. For "1394/05/12" this gives year
			// 1394, month 5 and day 12. Any other shape throws here.
			year = Integer.valueOf(dateString.split("/")[0]);
			month = Integer.valueOf(dateString.split("/")[1]);
			day = Integer.valueOf(dateString.split("/")[2]);
			PersianCalendar pdate = new PersianCalendar();
			pdate.setPersianDate(year, month, day);
			btnDate.setText(pdate.getPersianLongDate());

		} else {
			_cal = new ActivityRecord();

			isNew = true;
			Time now = new Time();
			PersianCalendar pdate = new PersianCalendar();
			pdate.setTimeZone(TimeZone.getDefault());
			now.setToNow();
			// set(year, month, day) below changes only those three fields, so the 16:00 time set
			// here survives. Time.month is zero-based like Calendar's, so it passes through
			// unchanged.
			pdate.set(Calendar.HOUR_OF_DAY, 16);
			pdate.set(Calendar.MINUTE, 0);
			pdate.set(Calendar.SECOND, 0);
			pdate.set(Calendar.MILLISECOND, 0);
			pdate.set(now.year, now.month, now.monthDay);
			year = pdate.getPersianYear();
			month = pdate.getPersianMonth();
			day = pdate.getPersianDay();
			formattedDate = pdate.getPersianWeekDayName();
			dateString = pdate.getPersianShortDate();
			btnDate.setText(pdate.getPersianLongDate());
		}

		btnOk.setOnClickListener(new DoctorTimeSaveListener(this, _cal, spnActType, btnTime, edtDesc));
		btnDate.setOnClickListener(new DoctorTimeDateClickListener(this, btnDate));
		btnTime.setOnClickListener(new DoctorTimeTimeClickListener(this, btnTime));
		btnCancel.setOnClickListener(new DoctorTimeCancelListener(this));

	}

	@Override
	public void onResume() {
		G.currentActivity = this;
		super.onResume();
	}

}
