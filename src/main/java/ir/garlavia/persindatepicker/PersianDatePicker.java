/*
 * Inflates three number pickers and sets their starting ranges: years within a hundred of the
 * current Persian year, months 1 to 12 and days 1 to 31. A single value listener watches all three
 * pickers. setDisplayPersianDate moves them to a given date, and setOnDateChangedListener stores
 * the callback.
 */
package ir.garlavia.persindatepicker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import ir.garlavia.persindatepicker.util.PersianCalendar;

/**
 * Year, month and day pickers for a Persian date. PersianDatePickerValueListener keeps the day range
 * to the month shown and reports each change to listener.
 */
public class PersianDatePicker extends LinearLayout
{
	NumberPicker yearPicker;
	NumberPicker monthPicker;
	NumberPicker dayPicker;
	OnDateSelectedListener listener;

	public PersianDatePicker(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		LayoutInflater.from(context).inflate(LayoutIds.sl_persian_date_picker, this);
		yearPicker = (NumberPicker) findViewById(ViewIds.yearNumberPicker);
		monthPicker = (NumberPicker) findViewById(ViewIds.monthNumberPicker);
		dayPicker = (NumberPicker) findViewById(ViewIds.dayNumberPicker);

		// Ranges are set before setValue because NumberPicker keeps its value inside the current
		// range. With a current year of 1403, the picker spans 1303 to 1503.
		int year = new PersianCalendar().getPersianYear();
		yearPicker.setMinValue(year - 100);
		yearPicker.setMaxValue(year + 100);
		yearPicker.setValue(year);
		monthPicker.setMinValue(1);
		monthPicker.setMaxValue(12);
		dayPicker.setMinValue(1);
		dayPicker.setMaxValue(31);

		PersianDatePickerValueListener valueListener = new PersianDatePickerValueListener(this);
		yearPicker.setOnValueChangedListener(valueListener);
		monthPicker.setOnValueChangedListener(valueListener);
		dayPicker.setOnValueChangedListener(valueListener);
	}

	public void setDisplayPersianDate(PersianCalendar date)
	{
		// NumberPicker.setValue does not call the value-change listener, so these three calls
		// neither adjust the day range nor reach listener.
		yearPicker.setValue(date.getPersianYear());
		monthPicker.setValue(date.getPersianMonth());
		dayPicker.setValue(date.getPersianDay());
	}

	public void setOnDateChangedListener(OnDateSelectedListener listener)
	{
		this.listener = listener;
	}
}
