/*
 * Robolectric tests that drive the app's password and reminder flows through its real screens and
 * broadcast receivers, then check what those flows leave behind: the "Prefs" shared preferences,
 * alarms in the app's AlarmManager, posted notifications, toasts and dialogs. Before each test,
 * setUp clears the preferences and the static G.currentActivity, so no password, reminder time or
 * recorded screen carries over between tests. Shared helpers build each screen, take the intent a
 * screen started and open its target with that same intent, type into fields, press OK and read
 * results back. The crypt helper runs PasswordStore so tests can seed an encrypted password and
 * decode the stored one.
 */
package com.miravo.Meditation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Password (settings, password screen, login) and reminders (settings, alarm screen, boot, daily
 * receivers), run from the screens and receivers the manifest declares.
 */
@RunWith(RobolectricTestRunner.class)
public class PasswordAndReminderTest
{
	/**
	 * Application context from Robolectric, used for preferences, system services and broadcasts.
	 */
	private Context app;

	@Before
	public void setUp()
	{
		app = RuntimeEnvironment.getApplication();
		// G.currentActivity is static and shared across tests, so it is reset here to keep one
		// test's screen out of the next.
		G.currentActivity = null;
		// commit() rather than apply() makes sure the clear has finished before the test reads or
		// writes any keys.
		prefs().edit().clear().commit();
	}

	private SharedPreferences prefs()
	{
		// Mode 0 is MODE_PRIVATE; the tests assert on this file, so they expect the app to keep
		// its password and reminder keys here.
		return app.getSharedPreferences("Prefs", 0);
	}

	private String[] crypt(boolean encrypt, String text)
	{
		// A one-slot array lets the anonymous callback hand its result out, because a local
		// variable captured by the callback cannot be reassigned.
		final String[] out = new String[1];
		PasswordCallback callback = new PasswordCallback() {
			@Override public void onSuccess(String result) { out[0] = result; }
			// Any encryption failure is turned into a test failure instead of leaving out[0] null.
			@Override public void onError(Exception e) { throw new AssertionError(e); }
		};
		PasswordStore store = PasswordStore.create("", "mySalt", new byte[]{});
		// The slot is read right after this call returns, so the helper depends on the store
		// calling back before encrypt or decrypt returns.
		if (encrypt) store.encrypt(text, callback); else store.decrypt(text, callback);
		return out;
	}

	private void storePassword(String password)
	{
		// Writes the same two keys the password screen writes, so a test can start with a password
		// already set without going through the settings flow.
		prefs().edit().putBoolean("HAS_PASS", true).putString("PASSWORD", crypt(true, password)[0]).commit();
	}

	private String storedPassword()
	{
		// A missing PASSWORD key is read as "" before it is decoded.
		return crypt(false, prefs().getString("PASSWORD", ""))[0];
	}

	private ActivitySetting settings()
	{
		// setup() runs create, start and resume, so each call gives a new settings screen that
		// reflects the current preferences.
		return Robolectric.buildActivity(ActivitySetting.class).setup().get();
	}

	/** The screen the activity started last, launched with that intent. */
	private <T extends Activity> T next(Activity from, Class<T> cls)
	{
		// getNextStartedActivity takes the intent off the queue, so a second call returns the
		// start after this one, or null.
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(cls.getName(), intent.getComponent().getClassName());
		// The target is built with the captured intent, so extras such as STATUS reach it just as
		// they would on a device.
		return Robolectric.buildActivity(cls, intent).setup().get();
	}

	/** Settings → the given password button → ActivityPassword, with the STATUS it was given. */
	private ActivityPassword passwordScreen(int button, String status)
	{
		ActivitySetting setting = settings();
		setting.findViewById(button).performClick();
		ActivityPassword screen = next(setting, ActivityPassword.class);
		// The button and the stored state choose STATUS: btnPass gives "active" with no password
		// and "deactive" once one exists, and btnPassChange gives "change".
		assertEquals(status, screen.getIntent().getStringExtra("STATUS"));
		return screen;
	}

	/** Types the texts into the given fields (id, text, id, text, ...) and presses OK. */
	private void submit(Activity screen, Object... fieldsAndTexts)
	{
		// Arguments come in id/text pairs, so the loop steps by 2; for example (edtPassOld,
		// "1234", edtPassNew1, "5678") fills two fields. An odd count would index past the end.
		for (int i = 0; i < fieldsAndTexts.length; i += 2)
			((EditText) screen.findViewById((Integer) fieldsAndTexts[i])).setText((String) fieldsAndTexts[i + 1]);
		screen.findViewById(R.id.btnOK).performClick();
	}

	private String text(Activity screen, int id)
	{
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	private String lastToast()
	{
		// The toast uses a custom layout, so its message is read from the txtToast view inside it.
		return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.txtToast)).getText().toString();
	}

	private ActivityLogin login(String password)
	{
		// The password is stored before the login screen is built, because that screen checks
		// input against the stored value.
		storePassword(password);
		return Robolectric.buildActivity(ActivityLogin.class).setup().get();
	}

	// Job 5: set, change and remove the password from the settings screen.
	@Test
	public void settingsSetsChangesAndRemovesPassword()
	{
		ActivityPassword screen = passwordScreen(R.id.btnPass, "active");
		submit(screen, R.id.edtPassNew1, "1234", R.id.edtPassNew2, "1234");
		assertTrue(screen.isFinishing());
		assertTrue(prefs().getBoolean("HAS_PASS", false));
		// The stored value must differ from the typed one, which shows the password is saved
		// encrypted rather than as plain text.
		assertNotEquals("1234", prefs().getString("PASSWORD", ""));
		assertEquals("1234", storedPassword());

		screen = passwordScreen(R.id.btnPassChange, "change");
		submit(screen, R.id.edtPassOld, "1234", R.id.edtPassNew1, "5678", R.id.edtPassNew2, "5678");
		assertTrue(screen.isFinishing());
		assertEquals("5678", storedPassword());

		// With a password now set, the same button opens the screen in "deactive" mode, where one
		// correct entry removes the password.
		screen = passwordScreen(R.id.btnPass, "deactive");
		submit(screen, R.id.edtPassNew1, "5678");
		assertTrue(screen.isFinishing());
		assertFalse(prefs().getBoolean("HAS_PASS", true));
		// The "" result with a null default shows that removal writes an empty PASSWORD instead of
		// deleting the key.
		assertEquals("", prefs().getString("PASSWORD", null));
		// A freshly built settings screen hides the change button once no password is set.
		assertEquals(View.GONE, settings().findViewById(R.id.btnPassChange).getVisibility());
	}

	// Job 5: with a password the start goes to login; the right one opens the main screen.
	@Test
	public void startGoesToLoginAndRightPasswordOpensMain() throws Exception
	{
		storePassword("1234");
		ActivitySplash splash = Robolectric.buildActivity(ActivitySplash.class).setup().get();
		// The splash starts the login screen later, so the loop polls for up to 100 × 50 ms = 5 s.
		// peek leaves the intent queued for next() to take.
		for (int i = 0; i < 100 && shadowOf(splash).peekNextStartedActivity() == null; i++)
			Thread.sleep(50);
		ActivityLogin login = next(splash, ActivityLogin.class);
		submit(login, R.id.edtPassNew1, "1234");
		// A correct password starts the main screen and finishes the login screen.
		assertEquals(ActivityMain.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
		assertTrue(login.isFinishing());
	}

	@Test
	public void emptyPasswordOnlyPrompts()
	{
		ActivityLogin login = login("1234");
		submit(login, R.id.edtPassNew1, "");
		assertEquals("رمز عبور را وارد کنید", lastToast());
		assertFalse(login.isFinishing());
		assertNull(shadowOf(login).getNextStartedActivity());

		// Clears the login test's password so the settings button opens the screen in "active"
		// mode.
		prefs().edit().clear().commit();
		ActivityPassword screen = passwordScreen(R.id.btnPass, "active");
		submit(screen, R.id.edtPassNew1, "1234", R.id.edtPassNew2, "");
		assertEquals("رمز عبور را وارد کنید", lastToast());
		assertFalse(screen.isFinishing());
		// An empty confirmation field stops the save before anything is written.
		assertFalse(prefs().contains("HAS_PASS"));
	}

	@Test
	public void mismatchedNewPasswordsAreClearedAndNothingSaved()
	{
		ActivityPassword screen = passwordScreen(R.id.btnPass, "active");
		submit(screen, R.id.edtPassNew1, "1234", R.id.edtPassNew2, "1243");
		assertFalse(screen.isFinishing());
		// The joined text is "" only if both new-password fields were emptied.
		assertEquals("", text(screen, R.id.edtPassNew1) + text(screen, R.id.edtPassNew2));
		assertFalse(prefs().contains("HAS_PASS"));

		storePassword("1234");
		screen = passwordScreen(R.id.btnPassChange, "change");
		submit(screen, R.id.edtPassOld, "1234", R.id.edtPassNew1, "5678", R.id.edtPassNew2, "5687");
		assertFalse(screen.isFinishing());
		assertEquals("", text(screen, R.id.edtPassNew1) + text(screen, R.id.edtPassNew2));
		// A mismatch in the change flow leaves the old password in place.
		assertEquals("1234", storedPassword());
	}

	@Test
	public void wrongOldPasswordOnChangeKeepsThePassword()
	{
		storePassword("1234");
		ActivityPassword screen = passwordScreen(R.id.btnPassChange, "change");
		submit(screen, R.id.edtPassOld, "4321", R.id.edtPassNew1, "5678", R.id.edtPassNew2, "5678");
		assertFalse(screen.isFinishing());
		// On a wrong old password all three fields are emptied, not just the old one.
		assertEquals("", text(screen, R.id.edtPassOld) + text(screen, R.id.edtPassNew1) + text(screen, R.id.edtPassNew2));
		assertEquals("1234", storedPassword());
	}

	@Test
	public void wrongLoginClearsTheFieldAndTheThirdClosesTheScreen()
	{
		ActivityLogin login = login("1234");
		// Failed attempts are counted on the same screen object. The first two only clear the
		// field, and the third closes the screen without opening anything.
		for (int i = 0; i < 2; i++) {
			submit(login, R.id.edtPassNew1, "0000");
			assertEquals("", text(login, R.id.edtPassNew1));
			assertFalse(login.isFinishing());
		}
		submit(login, R.id.edtPassNew1, "0000");
		assertTrue(login.isFinishing());
		assertNull(shadowOf(login).getNextStartedActivity());
	}

	private List<ScheduledAlarm> alarms()
	{
		// G.alarmManager is the app's manager, so its shadow lists every alarm still pending.
		return shadowOf(G.alarmManager).getScheduledAlarms();
	}

	/** The scheduled daily ActivityAlarm alarm with this request code; checks its kind. */
	private ScheduledAlarm dailyAlarm(int requestCode)
	{
		ScheduledAlarm found = null;
		for (ScheduledAlarm alarm : alarms())
			if (shadowOf(alarm.operation).getRequestCode() == requestCode) found = alarm;
		assertNotNull("alarm " + requestCode, found);
		// RTC_WAKEUP with a one-day interval identifies a repeating daily reminder that targets
		// ActivityAlarm.
		assertEquals(AlarmManager.RTC_WAKEUP, found.type);
		assertEquals(AlarmManager.INTERVAL_DAY, found.interval);
		assertEquals(ActivityAlarm.class.getName(), shadowOf(found.operation).getSavedIntent().getComponent().getClassName());
		return found;
	}

	private List<Integer> alarmCodes()
	{
		List<Integer> codes = new ArrayList<>();
		for (ScheduledAlarm alarm : alarms()) codes.add(shadowOf(alarm.operation).getRequestCode());
		// Sorting makes the comparison independent of the order in which alarms were scheduled.
		Collections.sort(codes);
		return codes;
	}

	private String hourMinute(ScheduledAlarm alarm)
	{
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(alarm.triggerAtTime);
		long now = System.currentTimeMillis();
		// The trigger must be the next time that clock time comes round, between a minute ago and
		// a day ahead, plus an hour of slack. At 20:00, a 19:00 reminder must fire tomorrow, 23 h
		// ahead; today's 19:00 would fail.
		assertTrue(alarm.triggerAtTime > now - 60000 && alarm.triggerAtTime <= now + AlarmManager.INTERVAL_DAY + AlarmManager.INTERVAL_HOUR);
		// Read in the default time zone and zero-padded, so 7:05 becomes "07:05".
		return String.format("%02d:%02d", calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE));
	}

	private void pickTime(ActivitySetting setting, int view, int hour, int minute)
	{
		setting.findViewById(view).performClick();
		TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
		picker.updateTime(hour, minute);
		picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Idling the main looper runs work posted by the dialog's listener, so preferences and
		// alarms are updated before the caller checks them.
		shadowOf(Looper.getMainLooper()).idle();
	}

	// Job 6: each reminder on, its time set, off again; each its own daily alarm.
	@Test
	public void remindersTurnOnSetTheirTimeAndTurnOff()
	{
		ActivitySetting setting = settings();
		// Turning a reminder on without picking a time gives its default time: 19:00 for reminder
		// 1 and 22:00 for reminder 2.
		setting.findViewById(R.id.txtSetRemindTime1).performClick();
		((CheckBox) setting.findViewById(R.id.chkRemindTime2)).performClick();
		assertEquals("19:00", prefs().getString("REMIND_TIME1", null));
		assertEquals("22:00", prefs().getString("REMIND_TIME2", null));
		assertEquals("19:00", hourMinute(dailyAlarm(1)));
		assertEquals("22:00", hourMinute(dailyAlarm(2)));

		pickTime(setting, R.id.txtRemindTime1, 7, 5);
		pickTime(setting, R.id.txtRemindTime2, 23, 30);
		assertEquals("07:05", prefs().getString("REMIND_TIME1", null));
		assertEquals("23:30", prefs().getString("REMIND_TIME2", null));
		assertEquals("07:05", text(setting, R.id.txtRemindTime1));
		assertEquals("07:05", hourMinute(dailyAlarm(1)));
		assertEquals("23:30", hourMinute(dailyAlarm(2)));
		// After both times are changed there are still only two alarms, so rescheduling under the
		// same request code replaces the old alarm instead of adding one.
		assertEquals(2, alarms().size());

		((CheckBox) setting.findViewById(R.id.chkRemindTime1)).performClick();
		// Turning a reminder off stores "" and cancels only that reminder's alarm code.
		assertEquals("", prefs().getString("REMIND_TIME1", null));
		assertEquals(Collections.singletonList(2), alarmCodes());
		// Reminder 2 is already on, so clicking its label turns it off.
		setting.findViewById(R.id.txtSetRemindTime2).performClick();
		assertEquals("", prefs().getString("REMIND_TIME2", null));
		assertTrue(alarms().isEmpty());
	}

	// Job 6: each tone comes back from the ringtone picker into RING_TONE1 / RING_TONE2.
	@Test
	public void ringtonePickerResultsSaveEachTone()
	{
		ActivitySetting setting = settings();
		int[][] rows = { { R.id.txtRingTones1, 1 }, { R.id.txtRingTones2, 2 } };
		for (int[] row : rows) {
			setting.findViewById(row[0]).performClick();
			Intent picker = shadowOf(setting).getNextStartedActivityForResult().intent;
			assertEquals(RingtoneManager.ACTION_RINGTONE_PICKER, picker.getAction());
			// Each test URI ends in the reminder number, so each tone is distinguishable in the
			// preferences.
			Uri tone = Uri.parse("content://media/internal/audio/media/" + row[1]);
			shadowOf(setting).receiveResult(picker, Activity.RESULT_OK,
					new Intent().putExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI, tone));
			assertEquals(tone.toString(), prefs().getString("RING_TONE" + row[1], null));
		}
		// "Silent" (no uri) for reminder 1 sets its default tone and leaves reminder 2's.
		setting.findViewById(R.id.txtRingTones1).performClick();
		// A result without EXTRA_RINGTONE_PICKED_URI stands for "Silent".
		shadowOf(setting).receiveResult(shadowOf(setting).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent());
		assertEquals(G.defaultRingtone1.toString(), prefs().getString("RING_TONE1", null));
		assertEquals("content://media/internal/audio/media/2", prefs().getString("RING_TONE2", null));
	}

	private ActivityAlarm alarmScreen()
	{
		return Robolectric.buildActivity(ActivityAlarm.class).setup().get();
	}

	// Job 6: the alarm screen's Yes opens the app, No leaves notification 11, Snooze rings in an hour.
	@Test
	public void alarmScreenYesNoAndSnooze()
	{
		ActivityAlarm alarm = alarmScreen();
		alarm.findViewById(R.id.btnYes).performClick();
		assertEquals(ActivitySplash.class.getName(), shadowOf(alarm).getNextStartedActivity().getComponent().getClassName());
		assertTrue(alarm.isFinishing());

		alarm = alarmScreen();
		alarm.findViewById(R.id.btnNo).performClick();
		// The No button posts notification 11, and tapping that notification opens the splash
		// screen.
		Notification notification = notification("", 11);
		assertEquals(ActivitySplash.class.getName(), shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
		assertTrue(alarm.isFinishing());

		alarm = alarmScreen();
		alarm.findViewById(R.id.btnSpoonze).performClick();
		ScheduledAlarm snooze = shadowOf(G.alarmManager).peekNextScheduledAlarm();
		assertEquals(ActivityAlarm.class.getName(), shadowOf(snooze.operation).getSavedIntent().getComponent().getClassName());
		// Snooze schedules ActivityAlarm 3,600,000 ms (one hour) ahead, with 5 s allowed for test
		// timing.
		assertEquals(3600000, snooze.triggerAtTime - System.currentTimeMillis(), 5000);
		assertTrue(alarm.isFinishing());
	}

	// Job 7: after a reboot both reminders are scheduled again, each under its own request code.
	@Test
	public void bootSchedulesBothRemindersAgain()
	{
		// Both times are set directly, as the settings screen would have saved them before the
		// reboot.
		prefs().edit().putString("REMIND_TIME1", "19:00").putString("REMIND_TIME2", "22:30").commit();
		app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
		// Idling delivers the broadcast to the receiver declared in the manifest and runs its
		// scheduling.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("19:00", hourMinute(dailyAlarm(1)));
		assertEquals("22:30", hourMinute(dailyAlarm(2)));
		assertEquals(2, alarms().size());
	}

	private NotificationManager notificationManager()
	{
		return (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
	}

	private Notification notification(String tag, int id)
	{
		return shadowOf(notificationManager()).getNotification(tag, id);
	}

	/** Sends a daily receiver its alarm, checks the notification it posts and returns the latest dialog. */
	private Dialog alarm(Class<?> receiver)
	{
		// Resetting first means the latest dialog can only come from this broadcast, and is null
		// if none was shown.
		ShadowDialog.reset();
		app.sendBroadcast(new Intent(app, receiver));
		shadowOf(Looper.getMainLooper()).idle();
		// The daily receivers post under tag "11" and id 11; the notification's tap intent opens
		// the main screen.
		Notification notification = notification("11", 11);
		assertEquals("محاسبه نفس", notification.extras.getString(Notification.EXTRA_TITLE));
		assertEquals(ActivityMain.class.getName(), shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
		// Cancelling all notifications keeps a later call from passing on a notification left over
		// from this one.
		notificationManager().cancelAll();
		return ShadowDialog.getLatestDialog();
	}

	// Job 8: each daily receiver posts its notification; receiver 1 also its Yes/No dialog, on the
	// app's open screen and only there.
	@Test
	public void dailyReceiversPostTheirNotification()
	{
		// Receiver 2 never shows a dialog, and receiver 1 shows none while no app screen is open.
		assertNull(alarm(DailyAlarmReceiver2.class));
		assertNull(alarm(DailyAlarmReceiver1.class));
		ActivitySetting screen = settings();
		Dialog dialog = alarm(DailyAlarmReceiver1.class);
		assertTrue(dialog.isShowing());
		// The dialog is built on the open settings screen's context, which the wrapper's base
		// context shows.
		assertSame(screen, ((ContextWrapper) dialog.getContext()).getBaseContext());
		assertNotNull(dialog.findViewById(R.id.btnNo));
		dialog.findViewById(R.id.btnYes).performClick();
		// The start is read from the application's shadow, which records activity starts made from
		// any context in the app.
		assertEquals(ActivitySplash.class.getName(), shadowOf((Application) app).getNextStartedActivity().getComponent().getClassName());
		screen.finish();
		// Once the screen is finished, receiver 1 again posts only its notification and shows no
		// dialog.
		assertNull(alarm(DailyAlarmReceiver1.class));
	}
}
