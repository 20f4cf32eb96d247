/*
 * Finishes the login activity when the cancel view is clicked, leaving the stored password
 * untouched.
 */
package com.miravo.Meditation;

import android.view.View;

class LoginCancelListener implements android.view.View.OnClickListener {
	final ActivityLogin login;

	LoginCancelListener(ActivityLogin activityLogin) {
		this.login = activityLogin;
	}

	@Override
	public void onClick(View v) {
		login.finish();
	}
}
