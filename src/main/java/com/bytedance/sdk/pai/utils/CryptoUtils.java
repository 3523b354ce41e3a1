/*
 * Encrypts and decrypts byte arrays and Base64 strings with AES in CBC mode, writing a fresh
 * random IV before each ciphertext and reading it back on decryption. The String forms derive the
 * key from a salt through KeyUtils.deriveKey, so both sides must use the same salt.
 */
package com.bytedance.sdk.pai.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES/CBC/PKCS5 with the 16-byte IV in front of the ciphertext. Used only when the server sends an
 * X-Salt header.
 */
public final class CryptoUtils {
    private CryptoUtils() {
    }

    /**
     * Null when the data is too short or does not decrypt.
     */
    public static byte[] decrypt(byte[] data, byte[] key) {
        // Needs more than 16 bytes, because exactly 16 would be an IV with no ciphertext.
        if (data == null || key == null || data.length <= 16) {
            return null;
        }
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(Arrays.copyOfRange(data, 0, 16)));
            // Decrypts only the bytes after the IV; a padding or key error lands in the catch and
            // gives null.
            return cipher.doFinal(data, 16, data.length - 16);
        } catch (GeneralSecurityException e) {
            return null;
        }
    }

    public static byte[] encrypt(byte[] data, byte[] key) {
        try {
            byte[] iv = new byte[16];
            // A new IV on each call makes the same input encrypt differently every time.
            new SecureRandom().nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
            byte[] body = cipher.doFinal(data);
            // For example, 20 bytes of input pad to 32, so out is 16 + 32 = 48 bytes.
            byte[] out = new byte[iv.length + body.length];
            System.arraycopy(iv, 0, out, 0, iv.length);
            System.arraycopy(body, 0, out, iv.length, body.length);
            return out;
        } catch (GeneralSecurityException e) {
            return null;
        }
    }

    /**
     * Base64 of the encrypted UTF-8 text, key derived from the salt.
     */
    public static String encrypt(String text, String salt) {
        // NO_WRAP keeps the Base64 on one line; 48 bytes become 64 characters.
        byte[] out = encrypt(text.getBytes(StandardCharsets.UTF_8), KeyUtils.deriveKey(salt));
        return out == null ? null : Base64.encodeToString(out, Base64.NO_WRAP);
    }

    public static String decrypt(String base64, String salt) {
        byte[] out = decrypt(Base64.decode(base64, Base64.DEFAULT), KeyUtils.deriveKey(salt));
        return out == null ? null : new String(out, StandardCharsets.UTF_8);
    }
}
