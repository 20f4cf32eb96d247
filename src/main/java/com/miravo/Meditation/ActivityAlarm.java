/*
 * Alarm screen for the self-reckoning reminder. On creation it applies the font, sets a fixed
 * caption and message, vibrates once and plays the chosen ringtone. Each of the yes, no and snooze
 * buttons goes to its own listener class that receives this activity.
 */
package com.miravo.Meditation;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

public class ActivityAlarm extends Activity {
	/**
	 * Plays the "RING_TONE1" preference, or G.defaultRingtone1 when it is an empty string. Any
	 * failure is only logged, so a missing or bad ringtone never stops the alarm screen.
	 */
	private void playRingtone(Context context) {
		try {
			SharedPreferences preferences = G.appContext.getSharedPreferences("Prefs", Context.MODE_PRIVATE);
			String soundUri = preferences.getString("RING_TONE1", "");

			soundUri = soundUri.equals("") ? G.defaultRingtone1.toString() : soundUri;

			// getRingtone returns null for a URI it cannot load. play() then throws, and the catch
			// below turns that into a stack trace.
			Ringtone r = RingtoneManager.getRingtone(context, Uri.parse(soundUri));
			r.play();
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature must come before setContentView, as the platform requires.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_dialog_alarm);
		final ViewGroup Root = (ViewGroup) findViewById(R.id.Root);
		G.applyFont(ActivityAlarm.this, Root);

		TextView txtMsg = (TextView) findViewById(R.id.txtMsg);
		TextView txtCaption = (TextView) findViewById(R.id.txtCaption);

		Button btnYes = (Button) findViewById(R.id.btnYes);
		Button btnNo = (Button) findViewById(R.id.btnNo);

		Button btnSpoonze = (Button) findViewById(R.id.btnSpoonze);

		btnYes.setOnClickListener(new AlarmDismissClickListener(this));
		btnNo.setOnClickListener(new AlarmNotificationClickListener(this));
		btnSpoonze.setOnClickListener(new AlarmSnoozeClickListener(this));

		txtCaption.setText("یادآوری محاسبه نفس");
		txtMsg.setText("زمان محاسبه نفس شما فرا رسیده است\n"
				+ "آیا مایلید محاسبه نفس امروزتان را انجام دهید؟");

		Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
		// The pattern alternates off and on times in milliseconds: no delay, a 200 ms buzz, a 200
		// ms pause, another 200 ms buzz, then zero-length steps. A repeat index of -1 plays it
		// once.
		v.vibrate(new long[] { 0, 200, 200, 200, 0, 0, 0 }, -1);

		// The sound starts last, after the layout, texts and listeners are in place.
		playRingtone(ActivityAlarm.this);
	}

	/**
	 * Sets G.currentActivity to this screen before the base onResume.
	 */
	@Override
	public void onResume() {
		G.currentActivity = this;
		super.onResume();
	}
}
