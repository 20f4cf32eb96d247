/*
 * Password form that serves three modes, chosen by the required STATUS extra. "change" shows the
 * old-password field plus the new password and its repeat. "active" shows only the new password
 * and its repeat. "deactive" shows a single password field. After the layout is adjusted for the
 * mode, OK hands the mode, every field, the waiting overlay, a PasswordStore and the "Prefs"
 * preferences to PasswordSubmitClickListener, which does the work. Cancel uses CloseClickListener.
 */
package com.miravo.Meditation;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

public class ActivityPassword extends Activity {
	
	int state = 1;
	
	@Override 
	public void onCreate(Bundle savedInstanceState) { 
		super.onCreate(savedInstanceState); 
				  
		setContentView(R.layout.activity_password); 
			
		ViewGroup root = (ViewGroup) findViewById(R.id.Root);
		ViewGroup lytWaiting = (ViewGroup) findViewById(R.id.lytWaiting);
		ViewGroup lytPassword = (ViewGroup) findViewById(R.id.lytPassword);
		
		TextView txtLabel1 = (TextView) findViewById(R.id.txtLabelPass1);
		TextView txtLabel2 = (TextView) findViewById(R.id.txtLabelPass2);
		TextView txtLabelOld = (TextView) findViewById(R.id.txtLabelPassOld);
		EditText edtPass1 = (EditText) findViewById(R.id.edtPassNew1);
		EditText edtPass2 = (EditText) findViewById(R.id.edtPassNew2);
		EditText edtPassOld = (EditText) findViewById(R.id.edtPassOld);
		Button btnOk = (Button)findViewById(R.id.btnOK);
    	Button btnCancel = (Button)findViewById(R.id.btnCancel);
		PasswordStore PassStore = PasswordStore.create("", "mySalt", new byte[]{});
    	SharedPreferences prefs = getSharedPreferences("Prefs", 0);
    	lytWaiting.setVisibility(View.GONE);
    	
    	
		G.applyFont (G.currentActivity, root);

    	Bundle extras = getIntent().getExtras();
    	// Precondition: the Intent must carry extras containing STATUS. Without extras, or without
    	// the key, the calls here or the equals checks below throw a NullPointerException.
    	final String state = extras.getString("STATUS");
    	
    	// Change mode shows the old-password row and relabels the two fields so they ask for the
    	// new password and then ask for it again.
    	if (state.equals("change")){
    		txtLabelOld.setVisibility(View.VISIBLE);
    		edtPassOld.setVisibility(View.VISIBLE);
    		edtPass1.clearFocus();
    		txtLabel1.setText("لطفا رمز عبور جدید خود را وارد نمایید");
    		txtLabel2.setText("لطفا رمز عبور جدید خود را مجددا وارد نمایید");
    	}
    	else if (state.equals("active")){
    		txtLabelOld.setVisibility(View.GONE);
    		edtPassOld.setVisibility(View.GONE);
    		edtPass1.clearFocus();
    		txtLabel1.setText("لطفا رمز عبور خود را وارد نمایید");
    		txtLabel2.setText("لطفا رمز عبور خود را مجددا وارد نمایید");
    	}
    	else if (state.equals("deactive")){
    		txtLabelOld.setVisibility(View.GONE);
    		edtPassOld.setVisibility(View.GONE);
    		txtLabel2.setVisibility(View.GONE);
    		edtPass2.setVisibility(View.GONE);
    		edtPass1.clearFocus();
    		txtLabel1.setText("لطفا رمز عبور خود را وارد نمایید");
    	}
		// The listener receives the mode string itself, so it can decide how to use the fields,
		// some of which may be hidden in this mode.
		btnOk.setOnClickListener(new PasswordSubmitClickListener(this, state, edtPass1, edtPass2, lytWaiting, PassStore, edtPassOld, prefs));
		btnCancel.setOnClickListener(new CloseClickListener(this));
			
	} 
	
   
	@Override
	public void onResume() {
		state = 1;
		G.currentActivity = this;
		super.onResume();
	}

}
