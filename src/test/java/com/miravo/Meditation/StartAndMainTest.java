/*
 * Robolectric tests of the app's start and its main screen, each mapped by a comment to a job:
 * splash hand-over, tiles, drawer, Back, logo, help, about, activation and rating. The screens are
 * built from the intents the previous screen started, so each test follows the manifest's chain
 * rather than launching targets directly. Time moves in two ways: idle advances the paused main
 * looper for animations, while awaitHandOver also sleeps in real time because the splash starts
 * the next screen from its own thread. The drawer moves only when frames are drawn, so
 * toggleDrawer and the Back test draw the decor view in a loop. Tests share the app's preferences,
 * G.currentActivity and the toast and started-activity queues.
 */
package com.miravo.Meditation;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.text.format.Time;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import ir.garlavia.persindatepicker.util.PersianCalendar;

/**
 * The start (splash, main screen), the main tiles, the drawer and its rows, help, about,
 * activation and rating, run from the screens as the manifest joins them.
 */
public class StartAndMainTest extends AppTestBase
{
	private ActivityMain main()
	{
		return Robolectric.buildActivity(ActivityMain.class).setup().get();
	}

	private static void idle(long millis)
	{
		// Advances the paused main looper's clock, running any animation steps and delayed posts
		// due in that time.
		shadowOf(getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	/** Clicks a view, lets its animation end and returns the Intent it started (or null). */
	private Intent clickAndFollow(View view)
	{
		view.performClick();
		// 2000 ms lets the click animation end, after which the screen starts the next activity.
		idle(2000);
		// Starts are recorded on the application; getNextStartedActivity also removes the intent.
		return shadowOf(app).getNextStartedActivity();
	}

	/** Waits (real time) for the splash's own thread to start the next screen. */
	private Intent awaitHandOver() throws InterruptedException
	{
		// Up to 100 rounds of 50 ms give the splash thread about five seconds; peek leaves the
		// intent queued for the final get.
		for (int i = 0; i < 100 && shadowOf(app).peekNextStartedActivity() == null; i++)
		{
			Thread.sleep(50);
			idle(50);
		}
		return shadowOf(app).getNextStartedActivity();
	}

	private static String className(Intent intent)
	{
		return intent.getComponent().getClassName();
	}

	private static List<String> toastTexts()
	{
		List<String> texts = new ArrayList<String>();
		for (Toast toast : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts())
			texts.add(((TextView) toast.getView().findViewById(R.id.txtToast)).getText().toString());
		return texts;
	}

	private static DrawerLayout drawer(ActivityMain main)
	{
		return (DrawerLayout) main.findViewById(R.id.drawerlayout);
	}

	/** Clicks the menu image and draws until the animated drawer settles in the wanted state. */
	private static void toggleDrawer(ActivityMain main, boolean open)
	{
		DrawerLayout drawer = drawer(main);
		main.findViewById(R.id.imgMenu).performClick();
		View decor = main.getWindow().getDecorView();
		// Drawing the decor view into a bitmap lets the drawer run its animation frames.
		Bitmap bmp = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
		// At most 120 frames of 16 ms, about two seconds, until both open and visible match the
		// wanted state.
		for (int i = 0; i < 120 && (drawer.isDrawerOpen(GravityCompat.START) != open || drawer.isDrawerVisible(GravityCompat.START) != open); i++)
		{
			decor.draw(new Canvas(bmp));
			idle(16);
		}
		// The extra idle lets the settling end before the state is checked.
		idle(500);
		assertEquals(open, drawer.isDrawerOpen(GravityCompat.START));
	}

	private View drawerRow(ActivityMain main, int id)
	{
		// Child 1 of the DrawerLayout is the drawer panel; child 0 holds the main content.
		return drawer(main).getChildAt(1).findViewById(id);
	}

	private static Intent helpIntent(String title, String file, String image)
	{
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityHelpComment.class);
		intent.putExtra("TXT_TITLE", title);
		intent.putExtra("FILE_NAME", file);
		intent.putExtra("IMG_NAME", image);
		return intent;
	}

	/** Checks that the intent asks for the given help page and that the screen shows it. */
	private void assertHelpPage(Intent intent, String title, String file, String image)
	{
		assertEquals(ActivityHelpComment.class.getName(), className(intent));
		assertEquals(file, intent.getStringExtra("FILE_NAME"));
		assertEquals(image, intent.getStringExtra("IMG_NAME"));
		ActivityHelpComment page = Robolectric.buildActivity(ActivityHelpComment.class, intent).setup().get();
		assertEquals(title, ((TextView) page.findViewById(R.id.txtHeader)).getText().toString());
		// getIdentifier returns 0 for a missing drawable, so the name must resolve before
		// comparing with the header image.
		int drawable = page.getResources().getIdentifier(image, "drawable", page.getPackageName());
		assertTrue(drawable != 0);
		assertEquals(drawable, shadowOf(((ImageView) page.findViewById(R.id.imgHeader)).getDrawable()).getCreatedFromResId());
		// The page loads the HTML asset named by FILE_NAME.
		assertEquals("file:///android_asset/" + file + ".html", shadowOf((WebView) page.findViewById(R.id.web)).getLastLoadedUrl());
	}

	// Job 1
	@Test
	public void startShowsSplashThenMainWithYearFileAndFiveTiles() throws Exception
	{
		ActivitySplash splash = Robolectric.buildActivity(ActivitySplash.class).setup().get();
		Intent next = awaitHandOver();
		assertEquals(ActivityMain.class.getName(), className(next));
		assertTrue(splash.isFinishing());

		ActivityMain main = Robolectric.buildActivity(ActivityMain.class, next).setup().get();
		// This Persian year as the app reckons it (from android.text.format.Time, which follows the host's clock).
		Time now = new Time();
		now.setToNow();
		PersianCalendar today = new PersianCalendar();
		today.set(now.year, now.month, now.monthDay, 16, 0, 0);
		String year = String.valueOf(today.getPersianYear());
		// The start creates this year's database file and opens it, and the tables can be queried.
		assertTrue(new File(G.meditationDir + "dbMeditation" + year + ".sqlite").exists());
		assertEquals(year, G.database.dbKey);
		Cursor c = G.database.database.rawQuery("select count(*) from tblActGood", null);
		assertTrue(c.moveToFirst());
		c.close();
		// A plain start writes no GoldenPack key and leaves the full version off, without any
		// toast.
		assertFalse(app.getSharedPreferences("Prefs", 0).contains("GoldenPack"));
		assertFalse(G.goldenPack);
		assertEquals(0, ShadowToast.shownToastCount());
		for (int[] tile : new int[][] { { R.id.txtEvalution, R.id.imgEvalution }, { R.id.txtAct, R.id.imgAct },
			{ R.id.txtRewardPenalty, R.id.imgRewardPenalty }, { R.id.txtReportAct, R.id.imgReportAct }, { R.id.txtHelp, R.id.imgHelp } })
		{
			TextView text = (TextView) main.findViewById(tile[0]);
			// Each of the five tiles shows a non-empty label and its image.
			assertTrue(text.isShown() && text.getText().length() > 0);
			assertTrue(main.findViewById(tile[1]).isShown());
		}
	}

	// Job 1, branches: a set password leads to login; a bought or activated full version survives the store check.
	@Test
	public void startWithPasswordGoesToLoginAndActivationSurvivesStoreCheck() throws Exception
	{
		// A saved password and an active full version before the splash starts.
		app.getSharedPreferences("Prefs", 0).edit().putBoolean("HAS_PASS", true).putBoolean("GoldenPack", true).commit();
		ActivitySplash splash = Robolectric.buildActivity(ActivitySplash.class).setup().get();
		Intent next = awaitHandOver();
		assertEquals(ActivityLogin.class.getName(), className(next));
		assertTrue(splash.isFinishing());

		main();
		assertTrue(app.getSharedPreferences("Prefs", 0).getBoolean("GoldenPack", false));
		assertTrue(G.goldenPack);
		// Building the main screen with GoldenPack set keeps it true and shows two toasts.
		assertEquals(2, ShadowToast.shownToastCount());
	}

	// Job 2
	@Test
	public void eachTileAnimatesAndOpensItsScreen()
	{
		ActivityMain main = main();
		Object[][] tiles = { { R.id.txtEvalution, R.id.imgEvalution, ActivityEvalution.class },
			{ R.id.txtAct, R.id.imgAct, ActivityAct.class }, { R.id.txtRewardPenalty, R.id.imgRewardPenalty, ActivityRewardPenalty.class },
			{ R.id.txtReportAct, R.id.imgReportAct, ActivityReport.class }, { R.id.txtHelp, R.id.imgHelp, ActivityHelp.class } };
		for (Object[] tile : tiles)
		{
			// Both the text and the image of each tile are clicked, and each must start the same
			// screen.
			for (int i = 0; i < 2; i++)
			{
				View view = main.findViewById((Integer) tile[i]);
				view.performClick();
				assertNotNull("animates", view.getAnimation());
				// Nothing starts before the animation ends.
				assertNull("opens only when the animation ends", shadowOf(app).peekNextStartedActivity());
				idle(2000);
				Intent intent = shadowOf(app).getNextStartedActivity();
				assertEquals(((Class<?>) tile[2]).getName(), className(intent));
				Activity screen = Robolectric.buildActivity((Class<? extends Activity>) tile[2], intent).setup().get();
				assertFalse(screen.isFinishing());
				// Building the target screen changes G.currentActivity, so it is set back to main
				// before the next click.
				G.currentActivity = main;
			}
		}
	}

	// Job 3
	@Test
	public void menuImageOpensAndClosesDrawerAndTurnsArrow()
	{
		ActivityMain main = main();
		View menu = main.findViewById(R.id.imgMenu);
		toggleDrawer(main, true);
		assertTrue(main.arrowRotated);
		assertNotNull(menu.getAnimation());
		toggleDrawer(main, false);
		assertFalse(main.arrowRotated);
	}

	// Job 3: Back closes an open drawer, then asks to leave: No stays, Rating opens the store, Yes finishes.
	@Test
	public void backClosesDrawerThenAsksToLeave()
	{
		ActivityMain main = main();
		// Opened without animation, so the first Back meets an open drawer.
		drawer(main).openDrawer(GravityCompat.START, false);
		main.onBackPressed();
		View decor = main.getWindow().getDecorView();
		Bitmap bmp = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
		// Draw frames until the drawer finishes closing.
		for (int i = 0; i < 120 && drawer(main).isDrawerVisible(GravityCompat.START); i++)
		{
			decor.draw(new Canvas(bmp));
			idle(16);
		}
		assertFalse(drawer(main).isDrawerOpen(GravityCompat.START));
		// The first Back only closes the drawer and shows no dialog.
		assertNull(ShadowDialog.getLatestDialog());

		main.onBackPressed();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		dialog.findViewById(R.id.btnNo).performClick();
		assertFalse(dialog.isShowing());
		assertFalse(main.isFinishing());

		main.onBackPressed();
		dialog = ShadowDialog.getLatestDialog();
		// Rating opens the store page but leaves the question and the screen open.
		dialog.findViewById(R.id.btnRating).performClick();
		Intent store = shadowOf(app).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("market://details?id=com.miravo.Meditation", store.getDataString());
		assertFalse(main.isFinishing());

		dialog.findViewById(R.id.btnYes).performClick();
		assertFalse(dialog.isShowing());
		assertTrue(main.isFinishing());
	}

	// Job 4
	@Test
	public void logoShowsSplashWithoutMovingOnAndItsLogoClosesIt() throws Exception
	{
		ActivityMain main = main();
		Intent intent = clickAndFollow(main.findViewById(R.id.imgLogo));
		assertEquals(ActivitySplash.class.getName(), className(intent));
		// The default of true proves the logo sets SPLASHING to false rather than omitting it.
		assertFalse(intent.getBooleanExtra("SPLASHING", true));

		ActivitySplash splash = Robolectric.buildActivity(ActivitySplash.class, intent).setup().get();
		// Waiting in real time and on the looper gives the splash the time it would need to move
		// on; with SPLASHING false it starts nothing.
		Thread.sleep(2000);
		idle(2000);
		assertNull(shadowOf(app).getNextStartedActivity());
		assertFalse(splash.isFinishing());
		splash.findViewById(R.id.imgLogo).performClick();
		assertTrue(splash.isFinishing());
	}

	// Job 9
	@Test
	public void helpTopicsAndDrawerHelpAndContactOpenTheirPages()
	{
		ActivityMain main = main();
		String[] titles = { "دلایلی برای محاسبه نفس", "محاسبه نفس در کلام حضرت علی", "محاسبه نفس از دیدگاه امام خمینی", "راهنمای نرم افزار" };
		int[][] topics = { { R.id.txtHelp1, R.id.imgHelp1 }, { R.id.txtHelp2, R.id.imgHelp2 }, { R.id.txtHelp3, R.id.imgHelp3 }, { R.id.txtHelp4, R.id.imgHelp4 } };
		for (int n = 0; n < 4; n++)
			for (int id : topics[n])
			{
				ActivityHelp help = Robolectric.buildActivity(ActivityHelp.class).setup().get();
				assertHelpPage(clickAndFollow(help.findViewById(id)), titles[n], "help/help" + (n + 1), "help" + (n + 1));
			}

		G.currentActivity = main;
		// Android before 7 refuses a start from the application context without a new task; the
		// framework here applies that rule to a target below 24.
		int target = app.getApplicationInfo().targetSdkVersion;
		app.getApplicationInfo().targetSdkVersion = 23;
		// The drawer's help row opens the app guide page, the same page as the fourth help topic.
		assertHelpPage(clickAndFollow(drawerRow(main, R.id.layout_Help)), titles[3], "help/help4", "help4");
		assertHelpPage(clickAndFollow(drawerRow(main, R.id.layout_ContactUs)), "تماس با ما", "contact", "contact");
		assertEquals(ActivitySetting.class.getName(), className(clickAndFollow(drawerRow(main, R.id.layout_Setting))));
		assertEquals(ActivitySplash.class.getName(), className(clickAndFollow(main.findViewById(R.id.imgLogo))));
		// The real target is put back for later tests.
		app.getApplicationInfo().targetSdkVersion = target;
	}

	// Job 10
	@Test
	public void drawerAboutOpensAbout()
	{
		ActivityMain main = main();
		Intent intent = clickAndFollow(drawerRow(main, R.id.layout_AboutUs));
		assertEquals(ActivityAbout.class.getName(), className(intent));
		ActivityAbout about = Robolectric.buildActivity(ActivityAbout.class, intent).setup().get();
		assertTrue(((TextView) about.findViewById(R.id.txtAbout1)).getText().length() > 0);
	}

	// Job 11: No only thanks, Yes activates, once active it says so.
	@Test
	public void activationAsksForPledgeAndSavesGoldenPack()
	{
		ActivityMain main = main();
		View row = drawerRow(main, R.id.layout_Activation);
		row.performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		dialog.findViewById(R.id.btnNo).performClick();
		assertFalse(dialog.isShowing());
		// No closes the pledge dialog without activating; three toasts have been shown by now.
		assertEquals(3, ShadowToast.shownToastCount());
		assertFalse(app.getSharedPreferences("Prefs", 0).getBoolean("GoldenPack", false));

		row.performClick();
		dialog = ShadowDialog.getLatestDialog();
		dialog.findViewById(R.id.btnYes).performClick();
		assertFalse(dialog.isShowing());
		assertTrue(app.getSharedPreferences("Prefs", 0).getBoolean("GoldenPack", false));
		// The fourth toast shown confirms the activation.
		assertEquals("تمام قابلیت های نرم افزار برای شما فعال گردید", toastTexts().get(3));

		row.performClick();
		// Once active, the row opens no new dialog and only shows a toast saying it is already
		// active.
		assertTrue(ShadowDialog.getLatestDialog() == dialog);
		assertEquals("تمام قابلیت های نرم افزار شما فعال می باشد", toastTexts().get(6));
	}

	// Job 12
	@Test
	public void drawerRatingOpensStorePage()
	{
		ActivityMain main = main();
		drawerRow(main, R.id.layout_Rating).performClick();
		Intent store = shadowOf(app).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("market://details?id=com.miravo.Meditation", store.getDataString());
	}
}
