/*
 * Shows a list of entries for a single day, starting from today's date on the Persian calendar.
 * onCreate builds a PersianCalendar for today and asks G.database.getOtherEntriesForDate for that
 * date. It stores the result in the shared G.dayEntries and binds it to the list through a
 * GoodAdapter with a slide-in layout animation. The next, back and date buttons each get a
 * listener that holds this activity, the date button and the list view. onResume only redraws the
 * list from the adapter.
 */
package com.miravo.Meditation;

import android.app.Activity;
import android.os.Bundle;
import android.text.format.Time;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;

import java.util.TimeZone;

import ir.garlavia.persindatepicker.util.PersianCalendar;

public class ActivityEvalutionOther extends Activity{
	
	public static String status = "";
	ArrayAdapter adapter ;
	int day,month,year,savedDay,savedMonth,savedYear;
	/**
	 * Public and static, so other classes can read it without a reference to this activity;
	 * onCreate fills it with the weekday name of the starting date.
	 */
	public static String dateText;
	String savedDate;
	String label = "";
	String title = "";
	
    @SuppressWarnings("deprecation")
	@Override 
	public void onCreate(Bundle savedInstanceState) { 
		super.onCreate(savedInstanceState); 
		setContentView(R.layout.activity_evalution_other); 
	  
		ViewGroup root = (ViewGroup) findViewById(R.id.Root);
    	G.applyFont (G.currentActivity, root);
    	
    	
    	final ListView lstContent = (ListView)findViewById(R.id.lstActDailyContent);
		final Button btnDate = (Button)findViewById(R.id.btnCalcActDailyDate);		   
		final Button btnNext = (Button)findViewById(R.id.btnNext);		   
		final Button btnBack = (Button)findViewById(R.id.btnBack);		   
	    
		Time currentTime = new Time();
		PersianCalendar calendar = new PersianCalendar();
		calendar.setTimeZone(TimeZone.getDefault());
	    currentTime.setToNow();
	    // The time of day is pinned to 16:00:00.000 so that the calendar's instant depends only on
	    // the date and not on the moment the screen was opened.
	    calendar.set(PersianCalendar.HOUR_OF_DAY, 16);
	    calendar.set(PersianCalendar.MINUTE, 0);
	    calendar.set(PersianCalendar.SECOND, 0);
	    calendar.set(PersianCalendar.MILLISECOND, 0);
	    // The date comes from the android.text.format.Time set to now just above; setting it after
	    // the time fields keeps the pinned 16:00 time.
	    calendar.set(currentTime.year, currentTime.month, currentTime.monthDay);
	    
	   
		day = calendar.getPersianYear();
		month = calendar.getPersianMonth();
		year = calendar.getPersianDay();
		dateText = calendar.getPersianWeekDayName();
		// The saved* fields and savedDate keep a copy of the values read at startup.
		savedDay = day;
		savedMonth = month ;
		savedYear = year ;
		savedDate = dateText;
		btnDate.setText(calendar.getPersianLongDate());
		calendar.setPersianDate(day, month, year);
	    // The adapter is built over the same list object that G.dayEntries holds, so the rows show
	    // whatever that list contains when the adapter is notified.
	    G.dayEntries = G.database.getOtherEntriesForDate(calendar);
	    G.showToast (G.currentActivity, "" + calendar.getPersianLongDate());
		this.adapter = new GoodAdapter(G.dayEntries);
	    lstContent.setAdapter(adapter);
		adapter.notifyDataSetChanged();
		
		Animation animation = AnimationUtils.loadAnimation(G.currentActivity, R.anim.slide_in_left);
		LayoutAnimationController controller = new LayoutAnimationController(animation);
		// With this controller the list's rows slide in from the left each time the list lays out
		// its children.
		lstContent.setLayoutAnimation(controller);
		
		btnNext.setOnClickListener(new NextDayClickListener(this,btnNext, btnDate, lstContent));
	            
		btnBack.setOnClickListener(new PreviousDayClickListener(this,btnBack, btnDate, lstContent));
		
		btnDate.setOnClickListener(new DatePickerDialogListener(this,btnDate, lstContent));
    
	} 
	
	
	
	
	 @Override
	    public void onResume() { 
	        G.currentActivity = this;
	    	super.onResume(); 
			// Redraws the rows on every return to this screen, so changes made to the adapter's
			// list while another screen was in front become visible.
			adapter.notifyDataSetChanged();
	    } 
}
