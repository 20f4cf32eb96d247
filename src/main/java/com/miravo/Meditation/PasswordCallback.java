package com.miravo.Meditation;

/**
 * Receives the result of a PasswordStore encrypt or decrypt.
 */
interface PasswordCallback {
	void onSuccess(String result);

	void onError(Exception e);
}
