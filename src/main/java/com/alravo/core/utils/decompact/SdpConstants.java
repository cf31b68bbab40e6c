/*
 * Holds the static lookup tables SdpConverter uses to expand a compact signal back into SDP text,
 * each key a short code and each value the text it stands for.
 */
package com.alravo.core.utils.decompact;

import kotlin.Pair;

import M3.B_2;

import java.util.Map;

public abstract class SdpConstants {
   /**
    * Line-type letters become SDP line prefixes; a line that turns into "a=" then has its next
    * letter looked up in attributeKeys, so "AUxyz" expands to "a=ice-ufrag:xyz".
    */
   public static final Map lineTypes = B_2.c0(new Pair[]{new Pair("V", "v="), new Pair("O", "o="), new Pair("S", "s="), new Pair("C", "c="), new Pair("A", "a="), new Pair("M", "m="), new Pair("T", "t=")});
   public static final Map attributeKeys;

   public static final Map hashAlgorithms;
   public static final Map candidateFlags;
   public static final Map mediaTypes;
   public static final Map addressTypes;
   public static final Map defaultAddress;

   static {
      Pair[] pairs = new Pair[]{new Pair("U", "ice-ufrag:"), new Pair("P", "ice-pwd:"), new Pair("F", "fingerprint:"), new Pair("C", "candidate:"), new Pair("S", "sctp-port:"), new Pair("M", "max-message-size:")};
      attributeKeys = B_2.c0(pairs);
      // Digit codes for the first field of a fingerprint line; a code not listed is written out
      // unchanged.
      pairs = new Pair[]{new Pair("1", "sha-1"), new Pair("2", "sha-224"), new Pair("3", "sha-256"), new Pair("4", "sha-384"), new Pair("5", "sha-512"), new Pair("6", "md5"), new Pair("7", "md2"), new Pair("8", "token")};
      hashAlgorithms = B_2.c0(pairs);
      // Looked up against each whole token of a candidate line, so "U" becomes "udp" but "UX" is
      // left as it is.
      pairs = new Pair[]{new Pair("P", "typ host generation 0 network-cost 999"), new Pair("W", "rport 0 generation 0 network-cost 999"), new Pair("H", "typ host"), new Pair("S", "typ srflx"), new Pair("R", "rport"), new Pair("A", "raddr"), new Pair("V", "0.0.0.0"), new Pair("F", "ufrag"), new Pair("G", "rport 0 generation 0"), new Pair("N", "network-cost"), new Pair("E", "network-id"), new Pair("C", "tcptype active"), new Pair("Q", "generation 0"), new Pair("U", "udp"), new Pair("T", "tcp")};
      candidateFlags = B_2.c0(pairs);
      pairs = new Pair[]{new Pair("P", "application"), new Pair("U", "UDP/DTLS/SCTP"), new Pair("S", "DTLS/SCTP"), new Pair("D", "webrtc-datachannel")};
      mediaTypes = B_2.c0(pairs);
      pairs = new Pair[]{new Pair("4", "IP4"), new Pair("6", "IP6")};
      addressTypes = B_2.c0(pairs);
      defaultAddress = B_2.b0(new Pair("0", "0.0.0.0"));
   }
}
