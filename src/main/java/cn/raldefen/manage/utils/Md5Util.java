/*
 * Hashes a string with MD5 and returns the digest as lowercase hexadecimal.
 */
package cn.raldefen.manage.utils;

import android.text.TextUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Util {
	public static final String md5(final String s) {
		// Empty or null input returns "" rather than the hash of an empty string.
		if (TextUtils.isEmpty(s)){
			return "";
		}
		try {
			// Create MD5 Hash
			MessageDigest digest = java.security.MessageDigest
					.getInstance("MD5");
			digest.update(s.getBytes());
			byte messageDigest[] = digest.digest();

			// Create Hex String
			StringBuilder hexString = new StringBuilder();
			for (byte aMessageDigest : messageDigest) {
				// Masking with 0xFF drops the sign bit, and single-digit results get a leading
				// zero, so each byte gives two characters: 32 in all.
				String h = Integer.toHexString(0xFF & aMessageDigest);
				if (h.length() == 1) {
					h = "0" + h;
				}
				hexString.append(h);
			}
			return hexString.toString();
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}
		return "";

	}
}
