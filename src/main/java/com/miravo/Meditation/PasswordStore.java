package com.miravo.Meditation;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts and decrypts the password kept in the "PASSWORD" preference: AES with a key derived
 * by PBKDF2 from key and salt; the text form is Base64. Results go to the callback on the
 * calling thread; any failure goes to onError.
 */
class PasswordStore {
	private final String key;
	private final String salt;
	private final byte[] iv;

	private PasswordStore(String key, String salt, byte[] iv) {
		this.key = key;
		this.salt = salt;
		this.iv = iv;
	}

	static PasswordStore create(String key, String salt, byte[] iv) {
		return new PasswordStore(key, salt, iv);
	}

	/**
	 * An empty iv stands for a zero iv of the cipher's block size.
	 */
	private Cipher cipher(int mode) throws Exception {
		SecretKeyFactory factory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1");
		byte[] keyBytes = factory.generateSecret(new PBEKeySpec(key.toCharArray(), salt.getBytes("UTF-8"), 1000, 128)).getEncoded();
		Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
		cipher.init(mode, new SecretKeySpec(keyBytes, "AES"), new IvParameterSpec(iv.length == 0 ? new byte[cipher.getBlockSize()] : iv));
		return cipher;
	}

	void encrypt(String text, PasswordCallback callback) {
		String result;
		try {
			result = Base64.encodeToString(cipher(Cipher.ENCRYPT_MODE).doFinal(text.getBytes("UTF-8")), Base64.NO_WRAP);
		} catch (Exception e) {
			callback.onError(e);
			return;
		}
		callback.onSuccess(result);
	}

	void decrypt(String text, PasswordCallback callback) {
		String result;
		try {
			result = new String(cipher(Cipher.DECRYPT_MODE).doFinal(Base64.decode(text, Base64.NO_WRAP)), "UTF-8");
		} catch (Exception e) {
			callback.onError(e);
			return;
		}
		callback.onSuccess(result);
	}
}
