/*
 * Handles the finished inventory query. When result.isFailure() is true, it logs the result and returns,
 * leaving G.goldenPack as it was. Otherwise G.goldenPack is set from inventory.hasPurchase("GoldenPack"), and
 * a true value is stored under GoldenPack in the Prefs preferences that DialogHost reads back.
 */
package com.miravo.Meditation;

import android.content.SharedPreferences;
import android.util.Log;

class InventoryQueryListener implements billing.QueryListener {
	final ActivityMain main;

	InventoryQueryListener(ActivityMain activityMain) {
		this.main = activityMain;
	}

	@Override
	public void onQueryInventoryFinished(billing.Result result, billing.Inventory inventory) {
		   Log.d("LOG", "Query inventory finished.");

	        // Is it a failure?
	        if (result.isFailure()) {
	            Log.d("LOG", "Failed to query inventory: " + result);
	            return;
	        }

	        Log.d("LOG", "Query inventory was successful.");
	        
	        // Do we have the Golden Pack?
	        G.goldenPack = inventory.hasPurchase("GoldenPack");
	        // Only a true answer is written; a false one changes G.goldenPack in memory but leaves
	        // any stored flag in place.
	        if(G.goldenPack)
	        {
	        	// store privilege level
	            SharedPreferences sp = main.getSharedPreferences("Prefs", 0);
	            SharedPreferences.Editor editor = sp.edit();
	        	editor.putBoolean("GoldenPack", true);
	        	editor.apply();
	        
	        }
	 
	        Log.d("LOG", "User is " + (G.goldenPack ? "PREMIUM" : "NOT PREMIUM"));
	        
	        Log.d("LOG", "Initial inventory query finished; enabling main UI.");

	    }

}
