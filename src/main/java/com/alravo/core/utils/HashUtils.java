/*
 * Digests the whole array with a fresh MD5 instance on each call and hex-encodes the result. Any
 * exception along the way returns null.
 */
package com.alravo.core.utils;

import com.alravo.core.download.Md5Hex;

import java.security.MessageDigest;

/** The hash peers compare a segment's bytes by: MD5, as hex. */
public final class HashUtils {
    public static String computeHash(byte[] data) {
        try {
            return Md5Hex.toHex(MessageDigest.getInstance("MD5").digest(data));
        } catch (Exception e) {
            return null;
        }
    }
}
