/*
 * Encrypts a pattern string to Base64 text and decrypts it back. encrypt draws a fresh 16-byte IV,
 * encrypts with AES-CBC under the key from key(), and stores the IV followed by the ciphertext.
 * decrypt splits that same layout apart again. Both methods go through key(), which reads the key
 * from the preferences or generates and saves one on the first call, so whichever method runs
 * first creates it.
 */
package cn.raldefen.manage.utils;

import android.text.TextUtils;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts the stored gesture pattern (AES-CBC with a random IV), under a key made once per
 * install and kept in the app's preferences. The result is Base64 text, so it never starts with
 * "[" like a plain pattern does.
 */
class PatternCipher {

    private static final String KEY_PREF = "patternCipherKey";
    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";
    /**
     * AES works on 16-byte blocks, and CBC mode needs an IV of exactly one block.
     */
    private static final int IV_LENGTH = 16;

    static String encrypt(String plain) {
        try {
            byte[] iv = new byte[IV_LENGTH];
            // A new random IV on each call means the same pattern encrypts to different text each
            // time, so two stored values cannot be compared with each other directly.
            new SecureRandom().nextBytes(iv);
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, key(), new IvParameterSpec(iv));
            byte[] encrypted = cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8));
            // The output is the IV followed by the ciphertext. For example, a 9-byte pattern pads
            // to 16 bytes of ciphertext, which gives 32 bytes in all and 44 Base64 characters.
            byte[] out = new byte[IV_LENGTH + encrypted.length];
            System.arraycopy(iv, 0, out, 0, IV_LENGTH);
            System.arraycopy(encrypted, 0, out, IV_LENGTH, encrypted.length);
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            // Only algorithm or provider setup failures reach this point. They are rethrown
            // unchecked so callers need no catch.
            throw new IllegalStateException(e);
        }
    }

    /**
     * The pattern text, or "" when the value cannot be decrypted.
     */
    static String decrypt(String encoded) {
        try {
            byte[] in = Base64.decode(encoded, Base64.NO_WRAP);
            // PKCS5 padding always adds at least one block, so real output holds more than the 16
            // IV bytes. Empty or shorter input cannot be a valid value.
            if (in.length <= IV_LENGTH) {
                return "";
            }
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, key(), new IvParameterSpec(in, 0, IV_LENGTH));
            byte[] plain = cipher.doFinal(in, IV_LENGTH, in.length - IV_LENGTH);
            return new String(plain, StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return "";
        }
    }

    /**
     * Synchronized so that two first calls at the same time cannot each generate and store a
     * different key.
     */
    private static synchronized SecretKey key() throws GeneralSecurityException {
        String stored = CommonFunction.getPreferences().getString(KEY_PREF, "");
        if (!TextUtils.isEmpty(stored)) {
            return new SecretKeySpec(Base64.decode(stored, Base64.NO_WRAP), "AES");
        }
        KeyGenerator generator = KeyGenerator.getInstance("AES");
        generator.init(128);
        SecretKey key = generator.generateKey();
        // commit writes synchronously, so the key is saved before any ciphertext made with it is
        // returned.
        CommonFunction.getPreferencesEditor()
                .putString(KEY_PREF, Base64.encodeToString(key.getEncoded(), Base64.NO_WRAP)).commit();
        return key;
    }
}
