/*
 * Keeps the day picker's range in step with the chosen Persian month and year, then reports the
 * date. Months 1 to 6 allow 31 days and months 7 to 11 allow 30. Month 12 allows 30 days in a leap
 * year and 29 otherwise.
 */
package ir.garlavia.persindatepicker;

import android.widget.NumberPicker;

import ir.garlavia.persindatepicker.util.PersianCalendarUtils;

class PersianDatePickerValueListener implements NumberPicker.OnValueChangeListener
{
	final PersianDatePicker picker;
	
	PersianDatePickerValueListener(PersianDatePicker picker)
	{
		this.picker = picker;
	}
	
	@Override
	public void onValueChange(NumberPicker numberPicker, int oldVal, int newVal)
	{
		// All values are read from the pickers rather than from newVal, so the result is the same
		// whichever picker fired.
		boolean isLeap = PersianCalendarUtils.isPersianLeapYear(picker.yearPicker.getValue());
		int monthNumber = picker.monthPicker.getValue();
		int day = picker.dayPicker.getValue();

		if (monthNumber < 7)
		{
			picker.dayPicker.setMinValue(1);
			picker.dayPicker.setMaxValue(31);
		}
		else if (monthNumber > 6 && monthNumber < 12)
		{
			// The day is pulled down before the maximum is lowered, so it stays within the new
			// range.
			if (day == 31)
				picker.dayPicker.setValue(30);

			picker.dayPicker.setMinValue(1);
			picker.dayPicker.setMaxValue(30);
		}
		else if (monthNumber == 12)
		{
			if (isLeap)
			{
				if (day == 31)
					picker.dayPicker.setValue(30);

				picker.dayPicker.setMinValue(1);
				picker.dayPicker.setMaxValue(30);
			}
			else
			{
				// For example, day 30 in month 12 of a non-leap year becomes 29 before the maximum
				// drops to 29.
				if (day > 29)
					picker.dayPicker.setValue(29);

				picker.dayPicker.setMinValue(1);
				picker.dayPicker.setMaxValue(29);
			}
		}

		// The listener, if one is set, receives the day after any clamping above.
		if (picker.listener != null)
			picker.listener.onDateSelected(picker.yearPicker.getValue(), picker.monthPicker.getValue(), picker.dayPicker.getValue());
	}
}
