/*
 * Encrypts and decrypts whole byte arrays with javax.crypto, using one transformation string fixed
 * when the class loads. The static methods build the key spec, cipher and IV spec on each call and
 * finish in a single doFinal, returning null on any caught crypto failure. An instance stores a
 * key and IV through setKey and setIv and hands them to the static methods, so both setters must
 * run before encryptData or decryptData.
 */
package com.allatra.koyomimonogatari;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class SymmetricCipher {
	/**
	 * Set once in the static block and used both as the cipher transformation and as the key
	 * algorithm name.
	 */
	private static String transformation;
	private byte[] key = null;
	private byte[] iv = null;

	static {
		try {
			transformation = com.google.android.gms.R.valueOf("ZYN1" + "\\" + "BB-SOFU0Xhnoeci", 27);
		} catch(SymmetricCipherFault localSymmetricCipherFault) {
		}
	}

	SymmetricCipher() {
	}

	/**
	 * Returns an encrypted byte array, or null on failure.
	 */
	public static byte[] encrypt(byte[] plainBytes, byte[] key,
			byte[] initialVector) {
		try {
			// A null key makes SecretKeySpec throw IllegalArgumentException, and a null IV makes
			// IvParameterSpec throw NullPointerException; neither is caught here, so both reach
			// the caller.
			SecretKeySpec secret = new SecretKeySpec(key, transformation);
			Cipher cipher = Cipher.getInstance(transformation);
			cipher.init(Cipher.ENCRYPT_MODE, secret, new IvParameterSpec(
					initialVector));
			return cipher.doFinal(plainBytes);
		} catch (NoSuchAlgorithmException | NoSuchPaddingException
				| InvalidKeyException | InvalidAlgorithmParameterException
				| IllegalBlockSizeException | BadPaddingException e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * Returns a decrypted byte array.
	 */
	public static byte[] decrypt(byte[] cipherBytes, byte[] key,
			byte[] initialVector) {
		try {
			SecretKeySpec secret = new SecretKeySpec(key, transformation);
			Cipher cipher = Cipher.getInstance(transformation);
			// Decryption needs the same key and IV that encrypt used.
			cipher.init(Cipher.DECRYPT_MODE, secret, new IvParameterSpec(
					initialVector));
			return cipher.doFinal(cipherBytes);
		} catch (NoSuchAlgorithmException | NoSuchPaddingException
				| InvalidKeyException | InvalidAlgorithmParameterException
				| IllegalBlockSizeException | BadPaddingException e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * Returns an encrypted byte array.
	 */
	public byte[] encryptData(byte[] data) {
		try {
			return SymmetricCipher.encrypt(data, this.key, this.iv);
		}
		catch (SymmetricCipherFault localSymmetricCipherFault) {
		}
		return null;
	}

	public byte[] decryptData(byte[] data) {
		try {
			return SymmetricCipher.decrypt(data, this.key, this.iv);
		}
		catch (SymmetricCipherFault localSymmetricCipherFault) {
		}
		return null;
	}

	public void setKey(byte[] key) {
		try {
			this.key = key;
		}
		catch (SymmetricCipherFault localSymmetricCipherFault) {
		}
	}

	public void setIv(byte[] iv) {
		try {
			this.iv = iv;
		}
		catch (SymmetricCipherFault localSymmetricCipherFault) {
		}
	}
}
