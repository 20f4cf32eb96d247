/*
 * Password prompt with one input field, an OK button and a Cancel button. The waiting overlay
 * starts hidden. OK passes the field, the overlay, the "Prefs" SharedPreferences and a
 * PasswordStore to LoginSubmitListener, which carries out the submission. Cancel is handled by
 * LoginCancelListener.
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

public class ActivityLogin extends Activity {

	int state = 1;
	
	@Override 
	public void onCreate(Bundle savedInstanceState) { 
		super.onCreate(savedInstanceState); 
				  
		setContentView(R.layout.activity_login); 
			
		ViewGroup root = (ViewGroup) findViewById(R.id.Root);
		ViewGroup lytWaiting = (ViewGroup) findViewById(R.id.lytWaiting);
		ViewGroup lytPassword = (ViewGroup) findViewById(R.id.lytPassword);
		
		TextView txtLabel1 = (TextView) findViewById(R.id.txtLabelPass1);
		EditText edtPass1 = (EditText) findViewById(R.id.edtPassNew1);
		Button btnOk = (Button)findViewById(R.id.btnOK);
    	Button btnCancel = (Button)findViewById(R.id.btnCancel);
		PasswordStore PassStore = PasswordStore.create("", "mySalt", new byte[]{});
    	SharedPreferences prefs = getSharedPreferences("Prefs", 0);
    	// The overlay is hidden until it is needed; the submit listener receives it so it can
    	// change its visibility.
    	lytWaiting.setVisibility(View.GONE);
    	
    	
		G.applyFont (G.currentActivity, root);

    	Bundle extras = getIntent().getExtras();
		// The listener gets the input view itself rather than its text, so it reads whatever the
		// user has typed at the moment of the click.
		btnOk.setOnClickListener(new LoginSubmitListener(this, edtPass1, lytWaiting, prefs, PassStore));
		btnCancel.setOnClickListener(new LoginCancelListener(this));
			
	} 
	
	
   
	@Override
	public void onResume() {
		state = 1;
		// Set on each resume so that code passing G.currentActivity as its context targets this
		// screen while it is in front.
		G.currentActivity = this;
		super.onResume();
	}

}
