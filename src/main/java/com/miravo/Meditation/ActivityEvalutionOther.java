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

import ir.garlavia.persindatepicker.a.a_2;

public class ActivityEvalutionOther extends Activity{
	
	public static String status = "";
	ArrayAdapter adapter ;
	int day,month,year,savedDay,savedMonth,savedYear;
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
    	MeditationApp.setupRoot (MeditationApp.currentActivity, root);
    	
    	
    	final ListView lstContent = (ListView)findViewById(R.id.lstActDailyContent);
		final Button btnDate = (Button)findViewById(R.id.btnCalcActDailyDate);		   
		final Button btnNext = (Button)findViewById(R.id.btnNext);		   
		final Button btnBack = (Button)findViewById(R.id.btnBack);		   
	    
		Time currentTime = new Time();
		a_2 calendar = new a_2();
		calendar.setTimeZone(TimeZone.getDefault());
	    currentTime.setToNow();
	    calendar.set(a_2.HOUR_OF_DAY, 16);
	    calendar.set(a_2.MINUTE, 0);
	    calendar.set(a_2.SECOND, 0);
	    calendar.set(a_2.MILLISECOND, 0);
	    calendar.set(currentTime.year, currentTime.month, currentTime.monthDay);
	    
	   
		day = calendar.c();
		month = calendar.d();
		year = calendar.f();
		dateText = calendar.g();
		savedDay = day;
		savedMonth = month ;
		savedYear = year ;
		savedDate = dateText;
		btnDate.setText(calendar.h());
		calendar.a(day, month, year);
	    MeditationApp.evaluations = MeditationApp.database.getEvaluations(calendar);
	    MeditationApp.showMessage (MeditationApp.currentActivity, "" + calendar.h());
		this.adapter = new GoodAdapter(MeditationApp.evaluations);
	    lstContent.setAdapter(adapter);
		adapter.notifyDataSetChanged();
		
		Animation animation = AnimationUtils.loadAnimation(MeditationApp.currentActivity, R.anim.slide_in_left);
		LayoutAnimationController controller = new LayoutAnimationController(animation);
		lstContent.setLayoutAnimation(controller);
		
		btnNext.setOnClickListener(new NextDayClickListener(this,btnNext, btnDate, lstContent));
	            
		btnBack.setOnClickListener(new BackDayClickListener(this,btnBack, btnDate, lstContent));
		
		btnDate.setOnClickListener(new DateButtonClickListener(this,btnDate, lstContent));
    
	} 
	
	
	
	
	 @Override
	    public void onResume() { 
	        MeditationApp.currentActivity = this;
	    	super.onResume(); 
			adapter.notifyDataSetChanged();
	    } 
}
