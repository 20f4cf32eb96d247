/*
 * Draws a nine-point chart into the R.id.chart container of the activity_report_bad_showchart
 * layout, with the screen held in landscape. onCreate applies fonts under R.id.Root and writes the
 * ACT_NAME extra into txtLogo. Only when extras are present does it call showChart, which builds
 * the series, configures a renderer and replaces the container's views with the new chart.
 * showChart builds the chart view on this screen; onResume records it in G.currentActivity.
 */
package com.miravo.Meditation;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.achartengine.b.b;
import org.achartengine.b.c;
import org.achartengine.c.d;
import org.achartengine.c.e;
import org.achartengine.c.f;

import java.util.Collections;
import java.util.List;

public class ActivityReportCommonShowChart extends Activity {
	private View chartView;
	/**
	 * Labels "1" to "9", indexed by the same i as the nine points in showChart.
	 */
	private String[] labels = { "1", "2", "3", "4", "5", "6", "7", "8", "9" };

	private void showChart(String actName) {
        // Only the length of this array is used: it fixes the chart at nine points, indices 0 to
        // 8, for both the series and the labels.
        int[] months = {1,2,3,4,5,6,7,8,9};
        List<Integer> summaryResultBad = null;

        c countSeries = new c("");
		for (int i = 0; i < months.length; i++) {
			countSeries.a(i, summaryResultBad.get(i));
		}
        b dataset = new b();
        dataset.a(countSeries);
        f countRenderer = new f();
        countRenderer.a(Color.rgb(5, 96, 18));
        countRenderer.a(true);
        countRenderer.a(3.0f);
        countRenderer.b(true);
        countRenderer.b(10);
        d renderer = new d();
        renderer.a(e.HORIZONTAL);
        renderer.r(0);

        renderer.d(Color.rgb(5, 96, 18));
        renderer.c(Color.rgb(5, 96, 18));
        renderer.a("ماه های بارداری");
        renderer.d(10.0f);
        renderer.b("تعداد");
        renderer.e(10.0f);
        renderer.e(false);
        renderer.e(Color.rgb(7, 131, 24));
        renderer.c(24.0f);
        renderer.a(24.0f);
        renderer.i(false);
        renderer.a(false, false);
        renderer.k(false);
        renderer.b(false, false);
        renderer.c(false);
        renderer.b(false);
        renderer.f(true);
        renderer.d(false);
        renderer.h(false);
        renderer.j(false);
        renderer.g(true);
        renderer.l(false);
        renderer.f(10);
        renderer.a(Paint.Align.CENTER);
        renderer.b(Paint.Align.RIGHT);
        // Unlike the bad-report charts, which load the BYekan.ttf asset, this chart picks its
        // typeface by name.
        renderer.a("sans_serif", Typeface.NORMAL);
        renderer.t(5);
        renderer.d((double) Collections.max(summaryResultBad));
        renderer.a(-1.0);
        // 9.0 matches the nine points. The bad-report charts pass 12.0, 4.0, 31.0 or the list size
        // at this call.
        renderer.b(9.0);
        renderer.e(2.0);
        renderer.b(0);
        renderer.u(getResources().getColor(
                R.color.transparent_background));
        renderer.a(true);
        renderer.a(new int[] { 24, 48, 24, 24 });

        for (int i = 0; i < months.length; i++)
			renderer.a(i, labels[i]);
        renderer.a(countRenderer);

        renderer.z(Color.rgb(7, 131, 24));
        renderer.c(Color.rgb(7, 131, 24));
        renderer.d(Color.rgb(7, 131, 24));
        renderer.a(0, Color.rgb(7, 131, 24));

        LinearLayout layout = (LinearLayout) findViewById(R.id.chart);
		layout.removeAllViews();
		chartView = org.achartengine.a_2.a(
				this, dataset, renderer,
				org.achartengine.a.c.DEFAULT);
		layout.addView(chartView);

		// The padding here is 12 on each side, half the 24 used by the bad-report charts.
		layout.setPadding(12, 12, 12, 12);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.activity_report_bad_showchart);

		ViewGroup radio1Layout = (ViewGroup) findViewById(R.id.Root);
		G.applyFont(G.currentActivity, radio1Layout);

		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

		TextView txtLogo = (TextView) findViewById(R.id.txtLogo);

		// To get the parameters of the parent activity
		Bundle extras = getIntent().getExtras();
		// Without extras, txtLogo keeps the text from the layout and no chart is drawn.
		if (extras != null) {
			String actName = extras.getString("ACT_NAME");
			txtLogo.setText(actName);
			showChart(actName);
		}
	}

	@Override
	public void onResume() {
		G.currentActivity = this;
		super.onResume();
	}
}
