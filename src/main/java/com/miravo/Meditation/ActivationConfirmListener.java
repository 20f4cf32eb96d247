/*
 * Handles the yes button of DialogHost's activation dialog. It records GoldenPack as true in the
 * Prefs preferences, sets G.goldenPack, shows three messages and dismisses the dialog.
 */
package com.miravo.Meditation;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;

class ActivationConfirmListener implements View.OnClickListener {
	private final Dialog dialog;
	final DialogHost parent;

	ActivationConfirmListener(DialogHost dialogHost, Dialog d) {
		this.parent = dialogHost;
		this.dialog = d;
	}

	@Override
	public void onClick(View v) {
	    SharedPreferences sp = parent.main.getSharedPreferences("Prefs", 0);
	    SharedPreferences.Editor editor = sp.edit();
		editor.putBoolean("GoldenPack", true);
		// apply saves in the background, so G.goldenPack is also set in memory on the next line.
		editor.apply();
		G.goldenPack = true;
		G.showToast(G.currentActivity,"تمام قابلیت های نرم افزار برای شما فعال گردید");
		G.showToast(G.currentActivity,"از نیت خوبتان سپاسگذاریم");
		G.showToast(G.currentActivity,"ما را از دعای خیرتان فراموش نکنید");
		dialog.dismiss();

	}

	

}
