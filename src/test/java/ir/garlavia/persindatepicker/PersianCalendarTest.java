/*
 * Checks PersianCalendar against known Gregorian–Persian date pairs, in both directions. The cases
 * sit where conversion errors show: Nowruz, the change from 31-day to 30-day months, the 29- or
 * 30-day Esfand of common and leap years, and the time zone that decides which local day an
 * instant falls on. The two helpers take and give months 1-based, so the expected values read as
 * ordinary dates.
 */
package ir.garlavia.persindatepicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Calendar;
import java.util.TimeZone;

import org.junit.Test;

import ir.garlavia.persindatepicker.util.PersianCalendar;
import ir.garlavia.persindatepicker.util.PersianCalendarUtils;

public class PersianCalendarTest
{
	private static PersianCalendar gregorian(int year, int month, int day)
	{
		PersianCalendar calendar = new PersianCalendar();
		// Calendar months are zero-based, so March is passed as 2.
		calendar.set(year, month - 1, day);
		return calendar;
	}

	private static String gregorianOf(PersianCalendar calendar)
	{
		// Adds one back to the month and pads nothing, giving "2025-3-20" rather than
		// "2025-03-20".
		return calendar.get(Calendar.YEAR) + "-" + (calendar.get(Calendar.MONTH) + 1) + "-" + calendar.get(Calendar.DAY_OF_MONTH);
	}

	@Test
	public void convertsGregorianToPersianAcrossYearAndMonthEnds()
	{
		assertEquals("1395/01/02", gregorian(2016, 3, 21).getPersianShortDate());
		// 1402 is a common year, so its Esfand ends on day 29 and the next day opens 1403.
		assertEquals("1402/12/29", gregorian(2024, 3, 19).getPersianShortDate());
		assertEquals("1403/01/01", gregorian(2024, 3, 20).getPersianShortDate());
		// The first six Persian months have 31 days and the next five have 30.
		assertEquals("1403/06/31", gregorian(2024, 9, 21).getPersianShortDate());
		assertEquals("1403/07/01", gregorian(2024, 9, 22).getPersianShortDate());
		// 1403 is a leap year, so Esfand gets a 30th day before 1404 begins.
		assertEquals("1403/12/30", gregorian(2025, 3, 20).getPersianShortDate());
		assertEquals("1404/01/01", gregorian(2025, 3, 21).getPersianShortDate());
	}

	@Test
	public void setsPersianDatesKeepingTheTimeOfDay()
	{
		PersianCalendar calendar = gregorian(2000, 1, 1);
		calendar.set(Calendar.HOUR_OF_DAY, 16);
		// The hour set just before must survive setPersianDate.
		calendar.setPersianDate(1403, 12, 30);
		assertEquals("2025-3-20", gregorianOf(calendar));
		assertEquals(16, calendar.get(Calendar.HOUR_OF_DAY));
		calendar.setPersianDate(1402, 12, 29);
		assertEquals("2024-3-19", gregorianOf(calendar));
		assertEquals(1402, calendar.getPersianYear());
		assertEquals(12, calendar.getPersianMonth());
		assertEquals(29, calendar.getPersianDay());
		assertEquals("اسفند", calendar.getPersianMonthName());
	}

	@Test
	public void leapYearsFollowThe33YearRule()
	{
		// Leap years here are 4 or 5 years apart (1399, 1403, 1408), the uneven spacing of the
		// 33-year cycle.
		assertTrue(PersianCalendarUtils.isPersianLeapYear(1399));
		assertTrue(PersianCalendarUtils.isPersianLeapYear(1403));
		assertTrue(PersianCalendarUtils.isPersianLeapYear(1408));
		assertFalse(PersianCalendarUtils.isPersianLeapYear(1402));
		assertFalse(PersianCalendarUtils.isPersianLeapYear(1404));
		assertFalse(PersianCalendarUtils.isPersianLeapYear(1407));
		PersianCalendar calendar = new PersianCalendar();
		calendar.setPersianDate(1403, 1, 1);
		assertTrue(calendar.isPersianLeapYear());
	}

	@Test
	public void weekDayNamesMatchTheLocalDay()
	{
		assertEquals("شنبه", gregorian(2024, 3, 16).getPersianWeekDayName());
		assertEquals("یک\u200cشنبه", gregorian(2024, 3, 17).getPersianWeekDayName());
		assertEquals("جمعه", gregorian(2024, 3, 22).getPersianWeekDayName());
		// The long form is weekday, unpadded day, month name and year, unlike the zero-padded
		// short form.
		assertEquals("چهارشنبه 1 فروردین 1403", gregorian(2024, 3, 20).getPersianLongDate());

		// 2024-03-19 22:00 UTC is already 2024-03-20 01:30 in Tehran.
		PersianCalendar calendar = new PersianCalendar();
		calendar.setTimeZone(TimeZone.getTimeZone("UTC"));
		calendar.set(2024, Calendar.MARCH, 19, 22, 0, 0);
		assertEquals("سه\u200cشنبه 29 اسفند 1402", calendar.getPersianLongDate());
		// Changing the zone keeps the instant and recomputes the local fields, so the same moment
		// moves to the next Persian day and year.
		calendar.setTimeZone(TimeZone.getTimeZone("Asia/Tehran"));
		assertEquals("چهارشنبه 1 فروردین 1403", calendar.getPersianLongDate());
	}

	@Test
	public void dayStepsRollOverMonthAndYear()
	{
		PersianCalendar calendar = new PersianCalendar();
		calendar.setPersianDate(1403, 6, 31);
		calendar.addPersianDate(Calendar.DAY_OF_MONTH, 1);
		assertEquals("1403/07/01", calendar.getPersianShortDate());
		calendar.setPersianDate(1403, 12, 30);
		calendar.addPersianDate(Calendar.DAY_OF_MONTH, 1);
		assertEquals("1404/01/01", calendar.getPersianShortDate());
		calendar.addPersianDate(Calendar.DAY_OF_MONTH, -1);
		assertEquals("1403/12/30", calendar.getPersianShortDate());
		calendar.setPersianDate(1403, 1, 1);
		// Going back from 1 Farvardin 1403 lands on 29 Esfand, because 1402 is not a leap year.
		calendar.addPersianDate(Calendar.DAY_OF_MONTH, -1);
		assertEquals("1402/12/29", calendar.getPersianShortDate());
	}
}
