/*
 * Hashes a string's UTF-8 bytes with MD5 and renders the 16-byte digest as 32 lowercase hex
 * characters; toHex also works on any byte array.
 */
package com.alravo.core.download;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.Charsets;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

/**
 * MD5 hex digest helpers.
 */
public abstract class Md5Hex {
    public static String md5(String string) {
        Intrinsics.checkNotNullParameter(string, "string");
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            // Fixing the charset to UTF-8 makes the hash independent of the platform default
            // charset.
            byte[] bytes = string.getBytes(Charsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
            byte[] digest = messageDigest.digest(bytes);
            Intrinsics.checkNotNull(digest);
            return toHex(digest);
        } catch (NoSuchAlgorithmException e) {
            // Java platforms are required to provide MD5, so this only turns the checked exception
            // into an unchecked one.
            throw new IllegalStateException(e);
        }
    }

    public static String toHex(byte[] bs) {
        StringBuffer stringBuffer = new StringBuffer();
        int length = bs.length;
        int i = 0;
        while (i < length) {
            Object[] args = {Byte.valueOf(bs[i])};
            // For a Byte argument %x formats the unsigned value, so byte -1 becomes "ff" and 10
            // becomes "0a"; an empty array yields "".
            String format = String.format("%02x", Arrays.copyOf(args, 1));
            stringBuffer.append(format);
            i++;
        }
        String hex = stringBuffer.toString();
        Intrinsics.checkNotNullExpressionValue(hex, "toString(...)");
        return hex;
    }
}
