/*
 * Decodes a base64 digest bit by bit and writes each byte as two uppercase hex digits, the form
 * SdpConverter puts after the algorithm name in an a=fingerprint line.
 */
package com.alravo.core.utils.decompact;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

public abstract class FingerprintFormatter {
   // Decodes base64 into uppercase hex bytes separated by colons.
   public static String base64ToHex(String base64String) {
      Intrinsics.checkNotNullParameter(base64String, "base64String");
      int length = base64String.length();
      String hex = "";
      int index = 0;
      // buffer gathers 6 bits per input character and bitCount counts the low bits not yet written
      // out; bits pushed past the top of the int were already emitted, so losing them changes
      // nothing.
      int buffer = 0;
      int bitCount = 0;

      while (index < length) {
         char current = base64String.charAt(index);
         // Padding ends decoding, so nothing after the first '=' is read.
         if (current == '=') {
            break;
         }

         buffer = buffer << 6 | h4.k_2.P0("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/", current, 0, false, 6);
         bitCount += 6;

         while (bitCount >= 8) {
            Object[] args = new Object[1];
            bitCount -= 8;
            StringBuilder builder = new StringBuilder().append(hex);
            args[0] = buffer >> bitCount & 255;
            hex = builder.append(String.format("%02X", Arrays.copyOf(args, 1))).toString();
         }

         ++index;
      }

      StringBuilder separated = new StringBuilder();
      length = hex.length();
      index = 0;

      while (index < length) {
         separated.append(hex.charAt(index));
         // A colon follows every second digit unless it is the last one, so "0A1BFF" becomes
         // "0A:1B:FF", and an empty input gives an empty string.
         if (index % 2 == 1 && index != hex.length() - 1) {
            separated.append(":");
         }

         ++index;
      }

      String formatted = separated.toString();
      Intrinsics.checkNotNullExpressionValue(formatted, "toString(...)");
      return formatted;
   }
}
