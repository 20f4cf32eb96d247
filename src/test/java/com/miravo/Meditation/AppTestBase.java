package com.miravo.Meditation;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * What the screen and database tests share: each test starts with G.meditationDir in a fresh
 * folder, no current screen, the free version and empty "Prefs"; the database is closed after.
 */
@RunWith(RobolectricTestRunner.class)
abstract class AppTestBase
{
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	Application app;

	@Before
	public void freshState() throws Exception
	{
		app = RuntimeEnvironment.getApplication();
		G.meditationDir = folder.newFolder().getAbsolutePath() + "/";
		G.currentActivity = null;
		G.goldenPack = false;
		app.getSharedPreferences("Prefs", 0).edit().clear().commit();
	}

	@After
	public void closeDatabase()
	{
		if (G.database.database != null && G.database.database.isOpen())
			G.database.database.close();
	}

	static void idle()
	{
		shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
	}

	/** Clicks a tile, lets its animation end and returns the Intent it started. */
	Intent follow(Activity activity, int id)
	{
		activity.findViewById(id).performClick();
		idle();
		return shadowOf(app).getNextStartedActivity();
	}

	static void click(View parent, int id)
	{
		parent.findViewById(id).performClick();
		idle();
	}

	/** Clicks a view that may open a dialog; returns the new dialog, or null when none opened. */
	static Dialog dialogFrom(View parent, int id)
	{
		Dialog before = ShadowDialog.getLatestDialog();
		click(parent, id);
		Dialog dialog = ShadowDialog.getLatestDialog();
		return dialog == before ? null : dialog;
	}

	static String text(View parent, int id)
	{
		return ((TextView) parent.findViewById(id)).getText().toString();
	}

	/** The text of the latest toast, whether plain (Toast.makeText) or the app's own (G.showToast). */
	static String lastToast()
	{
		Toast toast = ShadowToast.getLatestToast();
		TextView custom = toast.getView() == null ? null : (TextView) toast.getView().findViewById(R.id.txtToast);
		return custom != null ? custom.getText().toString() : ShadowToast.getTextOfLatestToast();
	}
}
