/*
 * Turns the result of the password decrypt into a login outcome. A string equal to the typed
 * password starts ActivityMain. A mismatch clears the field for another try, or closes the screen
 * after too many failures. An error closes the screen. Failed attempts are counted in the login
 * activity's state field, which keeps its value across clicks.
 */
package com.miravo.Meditation;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

class PasswordCheckCallback implements PasswordCallback {
	final LoginSubmitListener parent;
	private final EditText passwordField;
	private final ViewGroup progressContainer;

	PasswordCheckCallback(LoginSubmitListener loginSubmitListener, EditText passwordField, ViewGroup progressContainer2) {
		this.parent = loginSubmitListener;
		this.passwordField = passwordField;
		this.progressContainer = progressContainer2;
	}

	@Override
	public void onError(Exception e) {
		G.showToast(G.currentActivity, "خطایی در تشخیص رمز عبور رخ داد\nرمز عبور تغییر نیافت");
		progressContainer.setVisibility(View.GONE); 
		parent.login.finish();
	}

	@Override
	public void onSuccess(String resultFromServer) {
		// The check is an exact String.equals against the field's text as it stands when the
		// result arrives.
		if(!resultFromServer.equals(passwordField.getText().toString())){
		//password not correct
			if (parent.login.state > 2){ //too many failed attempts, close the login screen
				G.showToast(G.currentActivity, "رمز عبور وارد شده صحیح نمی باشد" );
				progressContainer.setVisibility(View.GONE); 
				parent.login.finish();
				
		}else{//hide progress and request to input again 
			G.showToast(G.currentActivity,"رمز عبور صحیح نمی باشد. لطفا مجددا وارد نمایید" );
			progressContainer.setVisibility(View.GONE); 
			passwordField.setText("");
			passwordField.requestFocusFromTouch();
			passwordField.clearFocus();
			parent.login.state++;
		}
		
		
		}
		else { //password correct, move on to main app
			Intent startMain = new Intent(G.currentActivity,ActivityMain.class);
			G.currentActivity.startActivity(startMain);
			parent.login.finish();
			}

	}

}
