/*
 * Handles the finished inventory query. When result.c() is true, it logs the result and returns,
 * leaving G.isPremium as it was. Otherwise G.isPremium is set from inventory.a("GoldenPack"), and
 * a true value is stored under GoldenPack in the Prefs preferences that DialogHost reads back.
 */
package com.miravo.Meditation;

import android.content.SharedPreferences;
import android.util.Log;

class InventoryQueryListener implements a.j {
	final ActivityMain main;

	InventoryQueryListener(ActivityMain activityMain) {
		this.main = activityMain;
	}

	@Override
	public void a(a.k result, a.l inventory) {
		   Log.d("LOG", "Query inventory finished.");

	        // Is it a failure?
	        if (result.c()) {
	            Log.d("LOG", "Failed to query inventory: " + result);
	            return;
	        }

	        Log.d("LOG", "Query inventory was successful.");
	        
	        // Do we have the Golden Pack?
	        G.isPremium = inventory.a("GoldenPack");
	        // Only a true answer is written; a false one changes G.isPremium in memory but leaves
	        // any stored flag in place.
	        if(G.isPremium)
	        {
	        	// store privilege level
	            SharedPreferences sp = main.getSharedPreferences("Prefs", 0);
	            SharedPreferences.Editor editor = sp.edit();
	        	editor.putBoolean("GoldenPack", true);
	        	editor.apply();
	        
	        }
	 
	        Log.d("LOG", "User is " + (G.isPremium ? "PREMIUM" : "NOT PREMIUM"));
	        
	        Log.d("LOG", "Initial inventory query finished; enabling main UI.");

	    }

}
