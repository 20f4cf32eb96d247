package ir.garlavia.persindatepicker.util;

/**
 * Day arithmetic of the Persian (solar hijri) calendar with the 33-year leap rule. Days are counted
 * from 1970-01-01 (day 0) in the proleptic Gregorian calendar.
 */
public final class PersianCalendarUtils
{
	/** 1 Farvardin of year 1 (22 March 622 in the proleptic Gregorian calendar). */
	private static final long PERSIAN_EPOCH = -492268;

	private PersianCalendarUtils()
	{
	}

	public static boolean isPersianLeapYear(int year)
	{
		return (25 * year + 11) % 33 < 8;
	}

	/** Days from 1 Farvardin of year 1 to 1 Farvardin of the given year (8 leap years in 33). */
	private static long daysBeforeYear(int year)
	{
		return 365L * (year - 1) + (8L * year + 21) / 33;
	}

	/** Months 1 to 6 have 31 days, months 7 to 11 have 30 and month 12 has 29, or 30 in a leap year. */
	private static int daysBeforeMonth(int month)
	{
		return month <= 7 ? 31 * (month - 1) : 30 * (month - 1) + 6;
	}

	public static long persianToEpochDay(int year, int month, int day)
	{
		return PERSIAN_EPOCH + daysBeforeYear(year) + daysBeforeMonth(month) + day - 1;
	}

	/** The Persian year, month (1 to 12) and day of the given day. */
	public static int[] epochDayToPersian(long epochDay)
	{
		long days = epochDay - PERSIAN_EPOCH;
		int year = (int) (days * 33 / 12053) + 1;
		while (daysBeforeYear(year + 1) <= days)
			year++;
		while (daysBeforeYear(year) > days)
			year--;
		int dayOfYear = (int) (days - daysBeforeYear(year));
		int month = dayOfYear < 186 ? dayOfYear / 31 + 1 : (dayOfYear - 6) / 30 + 1;
		return new int[] { year, month, dayOfYear - daysBeforeMonth(month) + 1 };
	}

	/** Day number of a Gregorian date, month 1 to 12. */
	public static long gregorianToEpochDay(int year, int month, int day)
	{
		if (month <= 2)
			year--;
		long era = Math.floorDiv(year, 400);
		long yearOfEra = year - era * 400;
		long dayOfYear = (153 * (month > 2 ? month - 3 : month + 9) + 2) / 5 + day - 1;
		long dayOfEra = yearOfEra * 365 + yearOfEra / 4 - yearOfEra / 100 + dayOfYear;
		return era * 146097 + dayOfEra - 719468;
	}
}
