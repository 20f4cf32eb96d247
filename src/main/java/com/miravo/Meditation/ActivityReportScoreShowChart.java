/*
 * Draws a chart of report values per year, per month of a year, per week of a month or per day of
 * a month, with the period taken from the ReportType intent extra. onCreate fills the score-type,
 * month and year spinners, selects the current month and the last listed year, and hides the
 * pickers the period does not need. It then routes all three spinners to one
 * ChartPeriodSelectListener. Each show*Chart method reads values from G.database using
 * the spinner selections and builds a one-series dataset and renderer. It then swaps the new view,
 * kept in mChart, into the chart layout in place of the previous one.
 */
package com.miravo.Meditation;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.Paint.Align;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.format.Time;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.TimeZone;
import ir.garlavia.persindatepicker.util.PersianCalendar;

public class ActivityReportScoreShowChart extends Activity {
	Spinner yearSpinner;
	Spinner monthSpinner;
	Spinner scoreTypeSpinner;
	Button okButton;
	TextView yearText;
	TextView monthText;
	/**
	 * Stays null when the intent carries no extras, in which case onCreate hides none of the
	 * pickers.
	 */
	ReportPeriod reportType;

	/**
	 * Holds the labels "1" to "31". The month chart uses the first 12, the week chart the first 4
	 * and the day chart up to 31, so no chart may index past position 30.
	 */
	private String[] dayLabels ={"1","2","3","4","5","6","7","8","9","10","11","12","13","14","15","16","17","18","19","20","21","22","23","24","25","26","27","28","29","30","31"};
	ArrayList items=new ArrayList();
	/**
	 * Holds the most recently built chart view; every show method overwrites it and removes the
	 * layout's previous child.
	 */
	private View mChart;

	/**
	 * Plots one point per entry returned by getYearlyScores, at x positions 0 to values.size()-1,
	 * labels each point from G.database.dateList and puts the selected score type into the
	 * title. The list must be non-empty and hold Integers.
	 */
	final void showYearsChart(ChartMode chartMode){
		List values=G.database.getYearlyScores(chartMode);
        // Creating an XYSeries
        	org.achartengine.model.XYSeries series = new org.achartengine.model.XYSeries("");
         
        // Adding data to the series
        	for(int i=0; i<values.size(); i++){			
        		// Each element is cast to Integer, so getYearlyScores must return Integer elements;
        		// the list index becomes the x value.
        		series.add(i, (Integer)values.get(i));	
        	}
         
        // Creating a dataset to hold each series
	        org.achartengine.model.XYMultipleSeriesDataset dataset = new org.achartengine.model.XYMultipleSeriesDataset();
	        // Adding the series to the dataset
            dataset.addSeries(series);
            
            // Creating XYSeriesRenderer to customize the series
        	org.achartengine.renderer.XYSeriesRenderer statusPoint1 = new org.achartengine.renderer.XYSeriesRenderer();
           	statusPoint1.a(Color.rgb(5, 96, 18));
        	statusPoint1.a(true); 
        	statusPoint1.a(3f);
        	statusPoint1.b(true);
        	statusPoint1.b(24f);
        	statusPoint1.b(20);
        	
        	
        // Creating XYMultipleSeriesRenderer to customize the overall chart
        	org.achartengine.renderer.XYMultipleSeriesRenderer multipleSeriesRenderer =new org.achartengine.renderer.XYMultipleSeriesRenderer();
        	
 
        	multipleSeriesRenderer.setOrientation(org.achartengine.renderer.XYMultipleSeriesRenderer.Orientation.HORIZONTAL);
        	multipleSeriesRenderer.setXLabels(0); 
        	multipleSeriesRenderer.setAxesColor(Color.rgb(5, 96, 18));
        	multipleSeriesRenderer.setLabelsColor(Color.rgb(5, 96, 18));
        	
         	// The title embeds the score-type spinner's current label, so that spinner must
         	// already have a selection when this runs.
         	multipleSeriesRenderer.setChartTitle(" سال های ارزیابی عمل "+scoreTypeSpinner.getSelectedItem().toString());
         	multipleSeriesRenderer.setXLabelsPadding(4f);

        	multipleSeriesRenderer.setYTitle("تعداد");
        	multipleSeriesRenderer.setYLabelsPadding(4f);
         	multipleSeriesRenderer.setShowLegend(false);
         	multipleSeriesRenderer.setGridColor(Color.rgb(7, 131, 24)); 
         	multipleSeriesRenderer.setAxisTitleTextSize(24f);
         	multipleSeriesRenderer.setLabelsTextSize(24f);
         	multipleSeriesRenderer.i(false);
         	multipleSeriesRenderer.setPanEnabled(false, false);
         	multipleSeriesRenderer.k(false);
         	multipleSeriesRenderer.setZoomEnabled(false, false);
         	multipleSeriesRenderer.c(false);
         	multipleSeriesRenderer.b(false);
        	multipleSeriesRenderer.f(true);
        	multipleSeriesRenderer.d(false);
        	multipleSeriesRenderer.h(false);
        	multipleSeriesRenderer.j(false);
        	multipleSeriesRenderer.g(true); 
        	multipleSeriesRenderer.l(false);
    		multipleSeriesRenderer.setLegendHeight(20);
    		multipleSeriesRenderer.setXLabelsAlign(Align.CENTER);
        	multipleSeriesRenderer.setYLabelsAlign(Align.RIGHT);
        
        
    	// The font is loaded from assets through G.currentActivity on every call; createFromAsset
    	// throws if BYekan.ttf is not among the assets.
    	Typeface typeface = Typeface.createFromAsset(G.currentActivity.getAssets(), "BYekan.ttf");
        multipleSeriesRenderer.setTextTypeface(typeface); // Change the Default FOnt
        
        multipleSeriesRenderer.setYLabels(5);
        // Collections.min and max throw on an empty list, so both branches need at least one
        // value.
        if(chartMode==ChartMode.PURE) {
        	// Pad the Y range by a quarter of the value spread on both sides
        	multipleSeriesRenderer.setYAxisMin((double) ((Integer) Collections.min(values)-((Integer) Collections.max(values)-(Integer) Collections.min(values))/4));
      	  	// With values 10, 18 and 30 the spread is 20 and a quarter of it is 5, so the line
      	  	// above yields 5 and this one 35. Integer division means any spread under 4 adds no
      	  	// padding at all.
      	  	multipleSeriesRenderer.setYAxisMax((double) ((Integer) Collections.max(values)+((Integer) Collections.max(values)-(Integer) Collections.min(values))/4));
        }else{
        	// Other modes span exactly 0 to the largest value with no padding; for 10, 18 and 30
        	// that is 0.0 and 30.0.
        	multipleSeriesRenderer.setYAxisMin(0.0);
      	  	multipleSeriesRenderer.setYAxisMax((double) ((Integer) Collections.max(values)).intValue());
      	  	
        }
        multipleSeriesRenderer.setXAxisMin(-1.0); 
    	// Together with -1.0 above, this brackets the x indexes by one on each side: with three
    	// values it gives -1.0 and 3.0.
    	multipleSeriesRenderer.setXAxisMax((double) values.size()); 
        multipleSeriesRenderer.setBarSpacing(4.0); 
   		multipleSeriesRenderer.setBackgroundColor(0);
  	  	multipleSeriesRenderer.setMarginsColor(getResources().getColor(R.color.transparent_background)); 
  	  	multipleSeriesRenderer.setApplyBackgroundColor(true);
   	  	multipleSeriesRenderer.setMargins(new int[] {24, 72, 24, 24});
   	  	
   	  for(int i=0; i<values.size(); i++){
 		
   		  // Each label is cast to String, so dateList must hold Strings and have at least
   		  // values.size() entries.
   		  multipleSeriesRenderer.addXTextLabel(i, (String) G.database.dateList.get(i));
   		 
 	}
     
     
 // Adding an XYSeriesRenderer to the XYMultipleSeriesRenderer to customize it
    	multipleSeriesRenderer.addSeriesRenderer(statusPoint1);
    	multipleSeriesRenderer.setXLabelsColor(Color.rgb(7, 131, 24));
     	multipleSeriesRenderer.setLabelsColor(Color.rgb(7, 131, 24)); 
     	multipleSeriesRenderer.setAxesColor(Color.rgb(7, 131, 24));
     	multipleSeriesRenderer.setYLabelsColor(0,Color.rgb(7, 131, 24));
     	
		LinearLayout layout = (LinearLayout) findViewById(R.id.chart);
		// Clearing the layout first keeps exactly one chart in it each time a show method runs
		// again.
		layout.removeAllViews();
		// PURE mode uses the three-argument factory; every other mode passes
		// org.achartengine.chart.BarChart.Type.DEFAULT as a fourth argument.
		if(chartMode==ChartMode.PURE)
			mChart = org.achartengine.ChartFactory.getLineChartView(G.currentActivity, dataset, multipleSeriesRenderer);
		else
			mChart = org.achartengine.ChartFactory.getBarChartView(G.currentActivity, dataset, multipleSeriesRenderer,org.achartengine.chart.BarChart.Type.DEFAULT );

		layout.addView(mChart);
		layout.setPadding(24, 24, 24, 24);
	}


	/**
	 * Charts the twelve months of the year selected in yearSpinner. Both loops run to 12 whatever
	 * the list size, so getMonthlyScores must return at least 12 Integers. The x labels are "1" to
	 * "12", taken from dayLabels.
	 */
	final void showMonthsChart(ChartMode chartMode){
		// The spinner text was cut from a file name, so it must be all digits or parseInt throws
		// NumberFormatException.
		List values=G.database.getMonthlyScores(Integer.parseInt(yearSpinner.getSelectedItem().toString()), chartMode);
        // Creating an XYSeries
        org.achartengine.model.XYSeries series = new org.achartengine.model.XYSeries("");
         
        // Adding data to the series
        for(int i=0; i<12; i++){			
        	series.add(i, (Integer)values.get(i));	
        }
         
        // Creating a dataset to hold each series
        org.achartengine.model.XYMultipleSeriesDataset dataset = new org.achartengine.model.XYMultipleSeriesDataset();
        // Adding the series to the dataset
        dataset.addSeries(series);
        // Creating XYSeriesRenderer to customize the series
        org.achartengine.renderer.XYSeriesRenderer statusPoint1 = new org.achartengine.renderer.XYSeriesRenderer();
        statusPoint1.a(Color.rgb(5, 96, 18)); 
        statusPoint1.a(true); 
        statusPoint1.a(3f);
        statusPoint1.b(true);
        statusPoint1.b(24f);
        statusPoint1.b(20);
        // Creating XYMultipleSeriesRenderer to customize the overall chart
	        org.achartengine.renderer.XYMultipleSeriesRenderer multipleSeriesRenderer =new org.achartengine.renderer.XYMultipleSeriesRenderer();

         
	        multipleSeriesRenderer.setOrientation(org.achartengine.renderer.XYMultipleSeriesRenderer.Orientation.HORIZONTAL);
	        multipleSeriesRenderer.setXLabels(0); 
	        multipleSeriesRenderer.setAxesColor(Color.rgb(5, 96, 18));
	        multipleSeriesRenderer.setLabelsColor(Color.rgb(5, 96, 18));
         	// The title carries the selected year string.
         	multipleSeriesRenderer.setChartTitle(" ماه های سال "+yearSpinner.getSelectedItem().toString());
         	multipleSeriesRenderer.setXLabelsPadding(4f);

	        multipleSeriesRenderer.setYTitle("تعداد");
	        multipleSeriesRenderer.setYLabelsPadding(4f);
	        multipleSeriesRenderer.setShowLegend(false);
	        multipleSeriesRenderer.setGridColor(Color.rgb(7, 131, 24)); 
	        multipleSeriesRenderer.setAxisTitleTextSize(24f);
	        multipleSeriesRenderer.setLabelsTextSize(24f);
	        multipleSeriesRenderer.i(false);
	        multipleSeriesRenderer.setPanEnabled(false, false);
	        multipleSeriesRenderer.k(false);
	        multipleSeriesRenderer.setZoomEnabled(false, false);
	        multipleSeriesRenderer.c(false);
	        multipleSeriesRenderer.b(false);
	        multipleSeriesRenderer.f(true);
	        multipleSeriesRenderer.d(false);
	        multipleSeriesRenderer.h(false);
	        multipleSeriesRenderer.j(false);
	        multipleSeriesRenderer.g(true); 
	        multipleSeriesRenderer.l(false);
	        multipleSeriesRenderer.setLegendHeight(20);
	        multipleSeriesRenderer.setXLabelsAlign(Align.CENTER);
	        multipleSeriesRenderer.setYLabelsAlign(Align.RIGHT);
         
         
	        Typeface typeface = Typeface.createFromAsset(G.currentActivity.getAssets(), "BYekan.ttf");
	        multipleSeriesRenderer.setTextTypeface(typeface); // Change the Default FOnt
         
	        multipleSeriesRenderer.setYLabels(5);
	        if(chartMode==ChartMode.PURE) {
	        	// Pad the Y range by a quarter of the value spread on both sides
	        	multipleSeriesRenderer.setYAxisMin((double) ((Integer) Collections.min(values)-((Integer) Collections.max(values)-(Integer) Collections.min(values))/4));
	      	  	// This uses the same quarter-spread padding as the year chart, but min and max run
	      	  	// over the whole returned list, including any entries past the twelfth that are
	      	  	// not plotted.
	      	  	multipleSeriesRenderer.setYAxisMax((double) ((Integer) Collections.max(values)+((Integer) Collections.max(values)-(Integer) Collections.min(values))/4));
	        }else{
	        	multipleSeriesRenderer.setYAxisMin(0.0);
	      	  	multipleSeriesRenderer.setYAxisMax((double) ((Integer) Collections.max(values)).intValue());
	      	  	
	        }
	        multipleSeriesRenderer.setXAxisMin(-1.0); 
	        // Fixed at 12.0, one past the last month index 11, matching -1.0 on the line above.
	        multipleSeriesRenderer.setXAxisMax(12.0); 
	        multipleSeriesRenderer.setBarSpacing(4.0); 
	        multipleSeriesRenderer.setBackgroundColor(0);
	        multipleSeriesRenderer.setMarginsColor(getResources().getColor(R.color.transparent_background)); 
	        multipleSeriesRenderer.setApplyBackgroundColor(true);
	        multipleSeriesRenderer.setMargins(new int[] {24, 72, 24, 24});

        
        // Repeats the earlier statusPoint1 calls, passing 10 to b(int) where the first block
        // passed 20. Both blocks run before statusPoint1 is added to the renderer below.
        statusPoint1.a(Color.rgb(5, 96, 18)); 
        statusPoint1.a(true); 
        statusPoint1.a(3f);
        statusPoint1.b(true);
        statusPoint1.b(24f);
        statusPoint1.b(10);
     
        for(int i=0; i<12; i++){
     		// Because dayLabels[i] is i+1, months are labelled by number from 1 to 12 rather than
     		// by name.
     		multipleSeriesRenderer.addXTextLabel(i, dayLabels[i]);	
     	}
     // Adding an XYSeriesRenderer to the XYMultipleSeriesRenderer to customize it
        multipleSeriesRenderer.addSeriesRenderer(statusPoint1);
        multipleSeriesRenderer.setXLabelsColor(Color.rgb(7, 131, 24));
        multipleSeriesRenderer.setLabelsColor(Color.rgb(7, 131, 24)); 
        multipleSeriesRenderer.setAxesColor(Color.rgb(7, 131, 24));
        multipleSeriesRenderer.setYLabelsColor(0,Color.rgb(7, 131, 24));
     
        LinearLayout layout = (LinearLayout) findViewById(R.id.chart);
		layout.removeAllViews();
		if(chartMode==ChartMode.PURE)
			mChart = org.achartengine.ChartFactory.getLineChartView(G.currentActivity, dataset, multipleSeriesRenderer);
		else
			mChart = org.achartengine.ChartFactory.getBarChartView(G.currentActivity, dataset, multipleSeriesRenderer,org.achartengine.chart.BarChart.Type.DEFAULT );


		layout.addView(mChart);
		layout.setPadding(24, 24, 24, 24);
	}

	/**
	 * Plots four points for the month selected in monthSpinner of the selected year. The month
	 * goes to getWeeklyScores as position+1, so the first month is 1, and the result must hold at
	 * least four Integers.
	 */
	final void showWeeksChart(ChartMode chartMode){
		List values=G.database.getWeeklyScores(Integer.parseInt(yearSpinner.getSelectedItem().toString()),monthSpinner.getSelectedItemPosition()+1,chartMode);
        // Creating an XYSeries
         org.achartengine.model.XYSeries series = new org.achartengine.model.XYSeries("");
         
        // Adding data to the series
        		for(int i=0; i<4; i++){			
           series.add(i, (Integer)values.get(i));
        		}
         
        // Creating a dataset to hold each series
        org.achartengine.model.XYMultipleSeriesDataset dataset = new org.achartengine.model.XYMultipleSeriesDataset();
        // Adding the series to the dataset
        dataset.addSeries(series);
        // Creating XYSeriesRenderer to customize the series
           org.achartengine.renderer.XYSeriesRenderer statusPoint1 = new org.achartengine.renderer.XYSeriesRenderer();
           statusPoint1.a(Color.rgb(5, 96, 18)); 
        statusPoint1.a(true); 
        statusPoint1.a(3f);
        statusPoint1.b(true);
        statusPoint1.b(24f);
        statusPoint1.b(20);
        // Creating XYMultipleSeriesRenderer to customize the overall chart
		
            org.achartengine.renderer.XYMultipleSeriesRenderer multipleSeriesRenderer = new org.achartengine.renderer.XYMultipleSeriesRenderer();
         
         
         multipleSeriesRenderer.setOrientation(org.achartengine.renderer.XYMultipleSeriesRenderer.Orientation.HORIZONTAL);
         multipleSeriesRenderer.setXLabels(0); 
         multipleSeriesRenderer.setAxesColor(Color.rgb(5, 96, 18));
         multipleSeriesRenderer.setLabelsColor(Color.rgb(5, 96, 18));
 
         // The title embeds the selected month name.
         multipleSeriesRenderer.setChartTitle(" هفته های "+monthSpinner.getSelectedItem().toString()+" ماه ");
         multipleSeriesRenderer.setXLabelsPadding(4f);

         multipleSeriesRenderer.setYTitle("تعداد");
         multipleSeriesRenderer.setYLabelsPadding(4f);
         multipleSeriesRenderer.setShowLegend(false);
         multipleSeriesRenderer.setGridColor(Color.rgb(7, 131, 24)); 
         multipleSeriesRenderer.setAxisTitleTextSize(24f);
         multipleSeriesRenderer.setLabelsTextSize(24f);
         multipleSeriesRenderer.i(false);
         multipleSeriesRenderer.setPanEnabled(false, false);
         multipleSeriesRenderer.k(false);
         multipleSeriesRenderer.setZoomEnabled(false, false);
         multipleSeriesRenderer.c(false);
         multipleSeriesRenderer.b(false);
         multipleSeriesRenderer.f(true);
         multipleSeriesRenderer.d(false);
         multipleSeriesRenderer.h(false);
         multipleSeriesRenderer.j(false);
         multipleSeriesRenderer.g(true); 
         multipleSeriesRenderer.l(false);
         multipleSeriesRenderer.setLegendHeight(20);
         multipleSeriesRenderer.setXLabelsAlign(Align.CENTER);
         multipleSeriesRenderer.setYLabelsAlign(Align.RIGHT);
         
         
         Typeface typeface = Typeface.createFromAsset(G.currentActivity.getAssets(), "BYekan.ttf");
         multipleSeriesRenderer.setTextTypeface(typeface); // Change the Default FOnt
         
         multipleSeriesRenderer.setYLabels(5);
         if(chartMode==ChartMode.PURE) {
	        // Pad the Y range by a quarter of the value spread on both sides
	        multipleSeriesRenderer.setYAxisMin((double) ((Integer) Collections.min(values)-((Integer) Collections.max(values)-(Integer) Collections.min(values))/4));
	      	// As in the month chart, min and max cover every returned value, not only the four
	      	// that are plotted.
	      	multipleSeriesRenderer.setYAxisMax((double) ((Integer) Collections.max(values)+((Integer) Collections.max(values)-(Integer) Collections.min(values))/4));
         }else{
        	multipleSeriesRenderer.setYAxisMin(0.0);
   	      	multipleSeriesRenderer.setYAxisMax((double) ((Integer) Collections.max(values)).intValue());
         }
        
         
         multipleSeriesRenderer.setXAxisMin(-1.0); 
     	 // Fixed at 4.0, one past the last plotted index 3.
     	 multipleSeriesRenderer.setXAxisMax(4.0); 
         multipleSeriesRenderer.setBarSpacing(4.0); 
    	 multipleSeriesRenderer.setBackgroundColor(0);
   	  	 multipleSeriesRenderer.setMarginsColor(getResources().getColor(R.color.transparent_background)); 
   	  	 multipleSeriesRenderer.setApplyBackgroundColor(true);
      	 multipleSeriesRenderer.setMargins(new int[] {24, 72, 24, 24});
      	 
   	  	 
         statusPoint1.a(Color.rgb(5, 96, 18)); 
         statusPoint1.a(true); 
         statusPoint1.a(3f);
         statusPoint1.b(true);
         statusPoint1.b(24f);
         statusPoint1.b(10);
      
      	 for(int i=0; i<4; i++){
      		// The four points are labelled "1" to "4" from dayLabels.
      		multipleSeriesRenderer.addXTextLabel(i, dayLabels[i]);	
      	}
      	 
      // Adding an XYSeriesRenderer to the XYMultipleSeriesRenderer to customize it
         multipleSeriesRenderer.addSeriesRenderer(statusPoint1);
         multipleSeriesRenderer.setXLabelsColor(Color.rgb(7, 131, 24));
         multipleSeriesRenderer.setLabelsColor(Color.rgb(7, 131, 24)); 
         multipleSeriesRenderer.setAxesColor(Color.rgb(7, 131, 24));
         multipleSeriesRenderer.setYLabelsColor(0,Color.rgb(7, 131, 24));
      	 
         
   	  LinearLayout layout = (LinearLayout) findViewById(R.id.chart);
  		layout.removeAllViews();
  		if(chartMode==ChartMode.PURE)
  			mChart = org.achartengine.ChartFactory.getLineChartView(G.currentActivity, dataset, multipleSeriesRenderer);
  		else
   		    mChart = org.achartengine.ChartFactory.getBarChartView(G.currentActivity, dataset, multipleSeriesRenderer,org.achartengine.chart.BarChart.Type.DEFAULT );
         
       

  		layout.addView(mChart);
  		layout.setPadding(24, 24, 24, 24);
	}


	/**
	 * Plots one point per value returned for the selected month. The list must have between 1 and
	 * 31 Integers, since labels below index dayLabels by position.
	 */
	final void showDaysChart(ChartMode chartMode){
		List values=G.database.getDailyScores(Integer.parseInt(yearSpinner.getSelectedItem().toString()),monthSpinner.getSelectedItemPosition()+1,chartMode);
        // Creating an XYSeries
         org.achartengine.model.XYSeries series = new org.achartengine.model.XYSeries("");
         
        // Adding data to the series
        		for(int i=0; i<values.size(); i++){			
           series.add(i, (Integer)values.get(i));
        		}
         
        // Creating a dataset to hold each series
        org.achartengine.model.XYMultipleSeriesDataset dataset = new org.achartengine.model.XYMultipleSeriesDataset();
        // Adding the series to the dataset
        dataset.addSeries(series);
        // Creating XYSeriesRenderer to customize the series
           org.achartengine.renderer.XYSeriesRenderer statusPoint1 = new org.achartengine.renderer.XYSeriesRenderer();
           statusPoint1.a(Color.rgb(5, 96, 18)); 
         statusPoint1.a(true); 
        statusPoint1.a(3f);
         statusPoint1.b(true);
        statusPoint1.b(24f);
         statusPoint1.b(20);
        // Creating XYMultipleSeriesRenderer to customize the overall chart
		
            org.achartengine.renderer.XYMultipleSeriesRenderer multipleSeriesRenderer = new org.achartengine.renderer.XYMultipleSeriesRenderer();
         
         
         multipleSeriesRenderer.setOrientation(org.achartengine.renderer.XYMultipleSeriesRenderer.Orientation.HORIZONTAL);
         multipleSeriesRenderer.setXLabels(0); 
         multipleSeriesRenderer.setAxesColor(Color.rgb(5, 96, 18));
         multipleSeriesRenderer.setLabelsColor(Color.rgb(5, 96, 18));
 
         // The title embeds the selected month name.
         multipleSeriesRenderer.setChartTitle(" روزهای "+monthSpinner.getSelectedItem().toString()+" ماه ");
         multipleSeriesRenderer.setXLabelsPadding(4f);

         multipleSeriesRenderer.setYTitle("تعداد");
         multipleSeriesRenderer.setYLabelsPadding(4f);
         multipleSeriesRenderer.setShowLegend(false);
         multipleSeriesRenderer.setGridColor(Color.rgb(7, 131, 24)); 
         multipleSeriesRenderer.setAxisTitleTextSize(24f);
         multipleSeriesRenderer.setLabelsTextSize(24f);
         multipleSeriesRenderer.i(false);
         multipleSeriesRenderer.setPanEnabled(false, false);
         multipleSeriesRenderer.k(false);
         multipleSeriesRenderer.setZoomEnabled(false, false);
         multipleSeriesRenderer.c(false);
         multipleSeriesRenderer.b(false);
         multipleSeriesRenderer.f(true);
         multipleSeriesRenderer.d(false);
         multipleSeriesRenderer.h(false);
         multipleSeriesRenderer.j(false);
         multipleSeriesRenderer.g(true); 
         multipleSeriesRenderer.l(false);
         multipleSeriesRenderer.setLegendHeight(20);
         multipleSeriesRenderer.setXLabelsAlign(Align.CENTER);
         multipleSeriesRenderer.setYLabelsAlign(Align.RIGHT);
         
         
         Typeface typeface = Typeface.createFromAsset(G.currentActivity.getAssets(), "BYekan.ttf");
         multipleSeriesRenderer.setTextTypeface(typeface); // Change the Default FOnt
         
         multipleSeriesRenderer.setYLabels(5);
         if(chartMode==ChartMode.PURE) {
	        // Pad the Y range by a quarter of the value spread on both sides
	        multipleSeriesRenderer.setYAxisMin((double) ((Integer) Collections.min(values)-((Integer) Collections.max(values)-(Integer) Collections.min(values))/4));
	      	// For day values 0, 2 and 9 the spread is 9 and a quarter truncates to 2, so this
	      	// yields 11 and the line above -2.
	      	multipleSeriesRenderer.setYAxisMax((double) ((Integer) Collections.max(values)+((Integer) Collections.max(values)-(Integer) Collections.min(values))/4));
         }else{
	        multipleSeriesRenderer.setYAxisMin(0.0);
	      	multipleSeriesRenderer.setYAxisMax((double) ((Integer) Collections.max(values)).intValue());
         }
         multipleSeriesRenderer.setXAxisMin(-1.0); 
     	 // Fixed at 31.0 regardless of values.size(), unlike the year chart, which uses the list
     	 // size.
     	 multipleSeriesRenderer.setXAxisMax(31.0); 
         multipleSeriesRenderer.setBarSpacing(4.0); 
    	 multipleSeriesRenderer.setBackgroundColor(0);
   	  	 multipleSeriesRenderer.setMarginsColor(getResources().getColor(R.color.transparent_background)); 
   	  	 multipleSeriesRenderer.setApplyBackgroundColor(true);
      	 multipleSeriesRenderer.setMargins(new int[] {24, 72, 24, 24});
      	 
   	  	 
         statusPoint1.a(Color.rgb(5, 96, 18)); 
         statusPoint1.a(true); 
         statusPoint1.a(3f);
         statusPoint1.b(true);
         statusPoint1.b(24f);
         statusPoint1.b(10);
      
      	 // Label the first day and every fifth day
      	 multipleSeriesRenderer.addXTextLabel(0.0, dayLabels[0]);
         	// With 31 values this labels i = 4, 9, 14, 19, 24 and 29, that is days 5, 10, 15, 20,
         	// 25 and 30. Day 1 is labelled by the call just above.
         	for(int i=0; i<values.size(); i++){
         		if((i+1)%5==0)
         			multipleSeriesRenderer.addXTextLabel(i, dayLabels[i]);	
         	}
         	 
         // Adding an XYSeriesRenderer to the XYMultipleSeriesRenderer to customize it
         multipleSeriesRenderer.addSeriesRenderer(statusPoint1);
         multipleSeriesRenderer.setXLabelsColor(Color.rgb(7, 131, 24));
         multipleSeriesRenderer.setLabelsColor(Color.rgb(7, 131, 24)); 
         multipleSeriesRenderer.setAxesColor(Color.rgb(7, 131, 24));
         multipleSeriesRenderer.setYLabelsColor(0,Color.rgb(7, 131, 24));
      	 
         
   	  LinearLayout layout = (LinearLayout) findViewById(R.id.chart);
  		layout.removeAllViews();
  		// Unlike the other charts, non-PURE mode here passes null as the fourth argument instead
  		// of org.achartengine.chart.BarChart.Type.DEFAULT.
  		if(chartMode==ChartMode.PURE)
  			mChart = org.achartengine.ChartFactory.getLineChartView(G.currentActivity, dataset, multipleSeriesRenderer);
  		else
  			mChart = org.achartengine.ChartFactory.getBarChartView(G.currentActivity, dataset, multipleSeriesRenderer, null );
  		
  		layout.addView(mChart);
  		layout.setPadding(24, 24, 24, 24);
	}

	
	/**
	 * Fills the adapters and picks the initial selections, then hides controls according to the
	 * period. Only after all that does it attach the shared listener, so every spinner is complete
	 * before it can report a selection.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_report_score_showchart);
		ViewGroup parentRelativeLayout = (ViewGroup) findViewById(R.id.Root);
		// G.currentActivity is still the previously resumed activity here, since this activity's
		// onResume runs later.
		G.applyFont(G.currentActivity, parentRelativeLayout);

		yearSpinner = (Spinner) this.findViewById(R.id.spnReportYear);
		monthSpinner = (Spinner) this.findViewById(R.id.spnReportMonth);
		scoreTypeSpinner = (Spinner) this.findViewById(R.id.spnReportScoreType);
		yearText =(TextView) this.findViewById(R.id.txtYear);
		monthText =(TextView) this.findViewById(R.id.txtMonth);
		okButton=(Button) findViewById(R.id.btnOK);
		Bundle bundle = this.getIntent().getExtras();
		if(bundle != null){
				// valueOf needs the extra to match a ReportPeriod constant name exactly. A missing
				// key makes it throw NullPointerException, and an unknown name
				// IllegalArgumentException.
				reportType =ReportPeriod.valueOf(bundle.getString("ReportType"));
		}

		// The three labels sit at positions 0, 1 and 2 in this fixed order, and showYearsChart
		// copies the selected label into its title.
		List scoreTypes=new ArrayList();
		scoreTypes.add("مثبت");
		scoreTypes.add("منفی");
		scoreTypes.add("خالص");
		final ArrayAdapter scoreTypesAdapter=new ArrayAdapter(this,R.layout.spinner_layout, scoreTypes);
		scoreTypesAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		scoreTypeSpinner.setAdapter(scoreTypesAdapter);

		// The twelve month names of the Persian calendar, in order, so spinner position p stands
		// for month p+1 as passed to getWeeklyScores and getDailyScores.
		List months = new ArrayList();
		months.add("فروردین");
		months.add("اردیبهشت");
		months.add("خرداد");
		months.add("تیر");
		months.add("مرداد");
		months.add("شهریور");
		months.add("مهر");
		months.add("آبان");
		months.add("آذر");
		months.add("دی");
		months.add("بهمن");
		months.add("اسفند");

		final ArrayAdapter monthsArrayAdapter = new ArrayAdapter(this,R.layout.spinner_layout, months);
		monthsArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		monthSpinner.setAdapter(monthsArrayAdapter);
		
		List years = new ArrayList();
		File folder = new File(G.meditationDir);
		// A missing or unreadable data directory gives null, and then no year is listed. The
		// years are sorted, so the latest comes last.
		String[] listOfFiles =folder.list(new ChartDbFilter(this));
		if (listOfFiles == null) listOfFiles = new String[0];
		Arrays.sort(listOfFiles);
		// The year is taken from characters 12-16 of each file name
		for (int i = 0; i < listOfFiles.length; i++) {
			// The end index is exclusive, so this takes four characters from index 12. The show
			// methods later parse them with Integer.parseInt.
			years.add(listOfFiles[i].substring(12, 16));
		}

		final ArrayAdapter yearArrayAdapter = new ArrayAdapter(this,R.layout.spinner_layout, years);
		yearArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		yearSpinner.setAdapter(yearArrayAdapter);

		Time time = new Time();
		PersianCalendar persianCalendar = new PersianCalendar();
		persianCalendar.setTimeZone(TimeZone.getDefault());
		time.setToNow();

		// The time of day is fixed at 16:00:00.000 before the date is set.
		persianCalendar.set(Calendar.HOUR_OF_DAY,16);
		persianCalendar.set(Calendar.MINUTE,0);
		persianCalendar.set(Calendar.SECOND,0);
		persianCalendar.set(Calendar.MILLISECOND,0);
		// Time supplies today's Gregorian year, its zero-based month and its day of month, all
		// read after setToNow.
		persianCalendar.set(time.year, time.month, time.monthDay);

		int currMonthNumber = persianCalendar.getPersianMonth();
		// The value minus one is used as a spinner position, so persianCalendar.getPersianMonth()
		// must yield 1 to 12 for a valid month selection.
		monthSpinner.setSelection(currMonthNumber-1);
		// Selects the last year, the latest.
		yearSpinner.setSelection(yearSpinner.getCount()-1);
		
		// YEAR hides both the year and month pickers with their captions, and MONTH hides only the
		// month picker. Any other value, or null when no extras came, leaves everything visible.
		if(reportType==ReportPeriod.YEAR) {
			yearSpinner.setVisibility(View.GONE);
			yearText.setVisibility(View.GONE);
			monthSpinner.setVisibility(View.GONE);
			monthText.setVisibility(View.GONE);
		}else if(reportType==ReportPeriod.MONTH){
			monthSpinner.setVisibility(View.GONE);
			monthText.setVisibility(View.GONE);
		}
		
		this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
				
		// One instance serves all three spinners and receives this activity, through which it can
		// reach the package-private show methods and the spinners.
		ChartPeriodSelectListener chartPeriodSelectListener = new ChartPeriodSelectListener(this);
		
		scoreTypeSpinner.setOnItemSelectedListener(chartPeriodSelectListener);
		yearSpinner.setOnItemSelectedListener(chartPeriodSelectListener);
		monthSpinner.setOnItemSelectedListener(chartPeriodSelectListener);
	}

	

	@Override
	public void onResume() {
		// The chart methods load the font and build the chart view through G.currentActivity, so
		// it is updated here before super.onResume.
		G.currentActivity = this;
		super.onResume();
	}
}
