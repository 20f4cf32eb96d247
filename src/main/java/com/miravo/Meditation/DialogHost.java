/*
 * Handles the activation click from ActivityMain by reloading the GoldenPack flag from the Prefs
 * preferences into G.goldenPack. When the flag is unset, it shows a confirmation dialog whose yes
 * button goes to ActivationConfirmListener and whose no button goes to AcknowledgeClickListener.
 * When the flag is set, it only shows two messages. ActivationConfirmListener and
 * InventoryQueryListener write the same flag, so after a yes the next click takes the message
 * branch.
 */
package com.miravo.Meditation;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

class DialogHost implements View.OnClickListener {
	final ActivityMain main;

	DialogHost(ActivityMain activityMain) {
		this.main = activityMain;
	}

	@Override
	public void onClick(View v) {
		
		// retrieve privilege level from shared pref.
        SharedPreferences sp = main.getSharedPreferences("Prefs", 0);
        // The stored value replaces G.goldenPack, and a missing key counts as false.
        G.goldenPack = sp.getBoolean("GoldenPack", false);
		if(!G.goldenPack)
		{
		final Dialog dialog = new Dialog(G.currentActivity);
		// requestFeature must precede setContentView, because Android rejects window features
		// after content is added.
		dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.activity_dialog_confirm);
		ViewGroup root = (ViewGroup) dialog.findViewById(R.id.Root);
		G.applyFont(G.currentActivity,root);
		Button OkbuttonDialog = (Button) dialog.findViewById(R.id.btnYes);
		Button AcknbuttonDialog = (Button) dialog.findViewById(R.id.btnNo);
		TextView text_dialog = (TextView) dialog.findViewById(R.id.txtMsg);
		TextView caption_dialog = (TextView) dialog.findViewById(R.id.txtCaption);
		ImageView img_caption = (ImageView) dialog.findViewById(R.id.imgCaption);
		text_dialog.setText("هزینه فعال سازی نرم افزار تنها ذکر یک صلوات در هر بار اجرای نرم افزار می باشد"
				+"( به نیت سلامتی و تعجیل در فرج امام زمان ) \n "
				+ " آیا متعهد به ذکر صلوات در هر بار اجرای نرم افزار می شوید؟");
		caption_dialog.setText("فعال سازی");
		img_caption.setImageResource(R.drawable.activation);
		OkbuttonDialog.setOnClickListener(new ActivationConfirmListener(this,dialog));
		
		AcknbuttonDialog.setOnClickListener(new AcknowledgeClickListener(this,dialog));
		
		dialog.show();
		}
		else{
			G.showToast(G.currentActivity,"تمام قابلیت های نرم افزار شما فعال می باشد");
			G.showToast(G.currentActivity,"ذکر صلوات به نیت سلامتی و تعجیل در فرج امام زمان فراموش نشود");
		}
	}

}
