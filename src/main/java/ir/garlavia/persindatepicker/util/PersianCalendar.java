package ir.garlavia.persindatepicker.util;

import java.util.GregorianCalendar;
import java.util.Locale;

/**
 * A GregorianCalendar that also reads and sets its date in the Persian (solar hijri) calendar. The
 * Persian date is worked out on each call from the local year, month and day of the calendar, so it
 * follows every set, add and setTimeZone, and agrees with the weekday.
 */
public class PersianCalendar extends GregorianCalendar
{
	private static final String[] monthNames = { "فروردین", "اردیبهشت", "خرداد", "تیر", "مرداد", "شهریور",
		"مهر", "آبان", "آذر", "دی", "بهمن", "اسفند" };

	/** Saturday first, as the week starts in Iran. */
	private static final String[] weekDayNames = { "شنبه", "یک\u200cشنبه", "دوشنبه", "سه\u200cشنبه",
		"چهارشنبه", "پنج\u200cشنبه", "جمعه" };

	private long epochDay()
	{
		return PersianCalendarUtils.gregorianToEpochDay(get(YEAR), get(MONTH) + 1, get(DAY_OF_MONTH));
	}

	private int[] persianDate()
	{
		return PersianCalendarUtils.epochDayToPersian(epochDay());
	}

	public int getPersianYear()
	{
		return persianDate()[0];
	}

	/** 1 (Farvardin) to 12 (Esfand). */
	public int getPersianMonth()
	{
		return persianDate()[1];
	}

	public int getPersianDay()
	{
		return persianDate()[2];
	}

	public String getPersianMonthName()
	{
		return monthNames[getPersianMonth() - 1];
	}

	public String getPersianWeekDayName()
	{
		// DAY_OF_WEEK runs from SUNDAY (1) to SATURDAY (7), so Saturday maps to 0.
		return weekDayNames[get(DAY_OF_WEEK) % 7];
	}

	/** Weekday name, day, month name and year, joined by spaces. */
	public String getPersianLongDate()
	{
		return getPersianWeekDayName() + " " + getPersianDay() + " " + getPersianMonthName() + " " + getPersianYear();
	}

	/** yyyy/MM/dd with month and day zero-padded, as the database stores and compares dates. */
	public String getPersianShortDate()
	{
		int[] date = persianDate();
		return String.format(Locale.US, "%04d/%02d/%02d", date[0], date[1], date[2]);
	}

	/** Moves to the given Persian date (month 1 to 12), keeping the time of day. */
	public void setPersianDate(int year, int month, int day)
	{
		add(DAY_OF_MONTH, (int) (PersianCalendarUtils.persianToEpochDay(year, month, day) - epochDay()));
	}

	/** Adds to a Calendar field; a day step rolls over Persian months and years too. */
	public void addPersianDate(int field, int amount)
	{
		add(field, amount);
	}

	public boolean isPersianLeapYear()
	{
		return PersianCalendarUtils.isPersianLeapYear(getPersianYear());
	}
}
