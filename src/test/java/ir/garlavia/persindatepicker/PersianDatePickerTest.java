/*
 * Drives the app's date dialog picker in Robolectric the way a user would, one wheel at a time. It
 * checks that the day wheel's upper limit follows the month and the leap year, and that the
 * listener reports the date with the day clamped to that limit. reported holds the last date the
 * listener gave and stays null before any change.
 */
package ir.garlavia.persindatepicker;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.NumberPicker;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.miravo.Meditation.R;

import ir.garlavia.persindatepicker.util.PersianCalendar;

@RunWith(RobolectricTestRunner.class)
public class PersianDatePickerTest
{
	private PersianDatePicker picker;
	private int[] reported;

	@Before
	public void inflateDateDialog()
	{
		View root = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.activity_dialog_date, null);
		picker = (PersianDatePicker) root.findViewById(R.id.pdDateDialog);
		picker.setOnDateChangedListener((year, month, day) -> reported = new int[] { year, month, day });
	}

	/** Turns a wheel as the user would: the value changes, then the wheel's listener is told. */
	private void turn(NumberPicker numberPicker, int value)
	{
		int oldValue = numberPicker.getValue();
		numberPicker.setValue(value);
		// NumberPicker.setValue does not notify its listener, so the listener kept by the
		// Robolectric shadow is called by hand with the old and new values.
		shadowOf(numberPicker).getOnValueChangeListener().onValueChange(numberPicker, oldValue, value);
	}

	@Test
	public void dayRangeFollowsMonthAndLeapYear()
	{
		PersianCalendar date = new PersianCalendar();
		date.setPersianDate(1402, 6, 31);
		picker.setDisplayPersianDate(date);

		// Month 7 has 30 days, so day 31 is clamped to 30.
		turn(picker.monthPicker, 7);
		assertEquals(30, picker.dayPicker.getMaxValue());
		assertArrayEquals(new int[] { 1402, 7, 30 }, reported);

		// Esfand of the common year 1402 has 29 days, so day 30 drops to 29.
		turn(picker.monthPicker, 12);
		assertEquals(29, picker.dayPicker.getMaxValue());
		assertArrayEquals(new int[] { 1402, 12, 29 }, reported);

		// 1403 is a leap year, so the limit rises to 30 while the day stays at 29 until it is
		// turned.
		turn(picker.yearPicker, 1403);
		assertEquals(30, picker.dayPicker.getMaxValue());
		turn(picker.dayPicker, 30);
		assertArrayEquals(new int[] { 1403, 12, 30 }, reported);

		turn(picker.monthPicker, 1);
		assertEquals(31, picker.dayPicker.getMaxValue());
		assertArrayEquals(new int[] { 1403, 1, 30 }, reported);
	}
}
