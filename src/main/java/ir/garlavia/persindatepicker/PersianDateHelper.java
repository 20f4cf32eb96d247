/*
 * A final class with no members, so it cannot be subclassed.
 */
package ir.garlavia.persindatepicker;

public final class PersianDateHelper
{
}
