/*
 * Starts the password check on the login screen. Empty input only shows a prompt. Otherwise the
 * progress container is made visible, and the stored PASSWORD preference goes to the
 * PasswordStore's decrypt with a PasswordCheckCallback. That callback later hides the progress and
 * decides whether to open the main screen, ask again or close.
 */
package com.miravo.Meditation;

import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

/**
 * Login button onClick listener. When login button pressed, compare user input and 
 * existing password in the preference. if passwords match ,move on to main activity
 * otherwise show error message and request to input again. after too many failures,
 * close the login screen
 * 
 *
 */
class LoginSubmitListener implements android.view.View.OnClickListener {
	private final SharedPreferences prefs;
	private final PasswordStore verifier;
	private final ViewGroup progressContainer;
	private final EditText passwordField;
	final ActivityLogin login;


	LoginSubmitListener(ActivityLogin activityLogin, EditText passwordField, ViewGroup progressContainer2, SharedPreferences prefs2, PasswordStore passwordVerifier) {
		this.login = activityLogin;
		this.passwordField = passwordField;
		this.progressContainer = progressContainer2;
		this.prefs = prefs2;
		this.verifier = passwordVerifier;
	}

	@Override
	public void onClick(View v) {
		if(passwordField.getText().toString().equals("")){
			G.showToast(G.currentActivity,"رمز عبور را وارد کنید" );
		}
		else{
		progressContainer.setVisibility(View.VISIBLE);
		// A missing PASSWORD preference yields an empty string, which is still passed to decrypt.
		String passwordHash=prefs.getString("PASSWORD", "");
		try {
			//check password
			verifier.decrypt(passwordHash , new PasswordCheckCallback(this,passwordField, progressContainer));
		} catch (Exception e) {
			// Exceptions thrown by decrypt itself are only printed here; the callback is not
			// invoked for them in this method.
			e.printStackTrace();
		} 
		}
	}

}
