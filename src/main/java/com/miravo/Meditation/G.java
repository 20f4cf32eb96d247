/*
 * Application subclass holding process-wide state in static fields. onCreate fills the app
 * context, the default preferences, the layout inflater and the AlarmManager, and the platform
 * runs it before any activity or receiver. Each screen stores itself in currentActivity in
 * onResume. Also held here are shared lists of actions, rewards, penalties and records, the
 * database instance and the golden-pack flag. Static helpers show a custom-layout toast, apply a
 * font across a view tree, and animate a transition that starts an intent when the frame's rotate
 * animation ends.
 */
package com.miravo.Meditation;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

public class G extends Application {
	public static LayoutInflater inflater;
	public static Context appContext;
	public static SharedPreferences preferences;
	public static AlarmManager alarmManager;
	/**
	 * Set by each screen in onResume; the reminder-1 receiver checks isFinishing before building a
	 * dialog on it.
	 */
	public static Activity currentActivity;
	/**
	 * Both defaults are the same system notification URI; they are used when a RING_TONE key is
	 * empty or silence was picked.
	 */
	public static Uri defaultRingtone1=RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
	public static Uri defaultRingtone2=RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
	public static ArrayList goodActions=new ArrayList();
	public static ArrayList rewards=new ArrayList();
	public static ArrayList badActions=new ArrayList();
	public static ArrayList otherActions=new ArrayList();
	public static ArrayList penalties=new ArrayList();
	/**
	 * The evaluation rows of the day the evaluation screens show; replaced wholesale on each load.
	 */
	public static ArrayList dayEntries=new ArrayList();
	public static ArrayList records=new ArrayList();
	public static int selectedRow;
	public static int counter=0;
	public static final String externalStorageDir = Environment.getExternalStorageDirectory().getAbsolutePath();
	public static String meditationDir=externalStorageDir+"/Meditation/";
	public static EvaluationDatabase database=new EvaluationDatabase();
	public static int noValue=-999999999;
	/**
	 * Cached flag; ActivityReward re-reads it from "Prefs" before each use.
	 */
	public static boolean goldenPack=false;
	
	
	@Override
	public void onCreate() {
		super.onCreate();
		appContext = getApplicationContext();
		// This is the default preferences file, separate from the "Prefs" file the screens and
		// receivers read.
		preferences = PreferenceManager.getDefaultSharedPreferences(appContext);
		inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
		
	}

	public static void showToast(Activity activity,String text)
	{
		// Needs a live Activity for its inflater. The layout must hold a MyTextView with id
		// txtToast, or the cast fails.
		LayoutInflater inflater = activity.getLayoutInflater();
		View layout = inflater.inflate(R.layout.activity_toast,
		                               (ViewGroup) activity.findViewById(R.id.toast_Root_layout));

		// set a message
		final MyTextView txtToast = (MyTextView) layout.findViewById(R.id.txtToast);
		txtToast.setText(text);
		// The size is taken in sp, setTextSize's default unit.
		txtToast.setTextSize(13);
		// Toast...
		Toast toast = new Toast(activity);
		toast.setDuration(Toast.LENGTH_LONG);
		toast.setView(layout);
		toast.show();
	}
	/**
	 * Walks the tree depth-first and gives every TextView, including Buttons and MyTextViews, a
	 * freshly created "BYekan.ttf" typeface. Each recursive call has its own try, so a failure on
	 * one child is swallowed and its siblings are still styled.
	 */
	public static void applyFont(Context context,View view){
		try {
			if(view instanceof ViewGroup){
				ViewGroup vg=(ViewGroup)view;
				for(int i=0; i < vg.getChildCount(); i++){
					View child=vg.getChildAt(i);
					applyFont(context, child);
				}
				
			}else if (view instanceof TextView){
				TextView txt=(TextView)view;
				
				txt.setTypeface(Typeface.createFromAsset(context.getAssets(),"BYekan.ttf"));
				
			}else if (view instanceof Button){
				Button txt=(Button)view;
				txt.setTypeface(Typeface.createFromAsset(context.getAssets(),"BYekan.ttf"));
			}
			
		} catch (Exception e) {
		}
		
	}
	
	public static void  animateTransition(TextView txtQuestion,ImageView imgFrame,Intent intent){
		Animation rotateMoveAnimation = AnimationUtils.loadAnimation(currentActivity, R.anim.move_rotate_right);
		Animation textViewanim = AnimationUtils.loadAnimation(currentActivity, R.anim.move_right);
		// Only the frame's rotate animation carries the listener that starts the intent; the text
		// animation runs alongside it on its own.
		rotateMoveAnimation.setAnimationListener(new StartIntentAnimationListener(intent));
		imgFrame.startAnimation(rotateMoveAnimation);
		txtQuestion.startAnimation(textViewanim);
				
				
	}

} // END OF CLASS
