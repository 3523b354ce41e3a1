/*
 * Makes AES keys: deriveKey hashes a salt with SHA-256 into 32 bytes, generateKey draws 16 random
 * bytes, and keyToString prints a key as hex.
 */
package com.bytedance.sdk.pai.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

/**
 * AES keys of the SDK's payload encryption: derived from the server's salt (SHA-256), or random.
 */
public final class KeyUtils {
    private KeyUtils() {
    }

    /**
     * 32-byte key from a salt.
     */
    public static byte[] deriveKey(String salt) {
        try {
            // String.valueOf lets a null salt through without throwing, and the same salt always
            // gives the same key.
            return MessageDigest.getInstance("SHA-256").digest(String.valueOf(salt).getBytes(StandardCharsets.UTF_8));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Same as deriveKey.
     */
    public static byte[] toKeyBytes(String salt) {
        return deriveKey(salt);
    }

    public static byte[] generateKey() {
        byte[] key = new byte[16];
        new SecureRandom().nextBytes(key);
        return key;
    }

    /**
     * Lower-case hex of a key.
     */
    public static String keyToString(byte[] key) {
        StringBuilder sb = new StringBuilder();
        for (byte b : key) {
            // Masking with 0xff keeps negative bytes to two digits, so a 16-byte key gives 32
            // characters.
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }
}
