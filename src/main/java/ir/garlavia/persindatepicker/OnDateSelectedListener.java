/*
 * Callback that receives a picked date as separate year, month and day integers.
 */
package ir.garlavia.persindatepicker;

public interface OnDateSelectedListener 
{
	public void onDateSelected(int year, int month, int day);
}
