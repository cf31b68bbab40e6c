package com.alravo.core.utils.decompact;

import L3.j_2;

import M3.B_2;

import java.util.Map;

/**
 * Lookup tables for expanding compact signals. Keys are one-character codes, and a code missing
 * from a table is left unchanged by its users.
 */
public abstract class SdpConstants {
   public static final Map lineTypes = B_2.c0(new j_2[]{new j_2("V", "v="), new j_2("O", "o="), new j_2("S", "s="), new j_2("C", "c="), new j_2("A", "a="), new j_2("M", "m="), new j_2("T", "t=")});
   public static final Map attributeKeys;

   public static final Map hashAlgorithms;
   public static final Map candidateFlags;
   public static final Map mediaTypes;
   public static final Map addressTypes;
   public static final Map defaultAddress;

   static {
      // Attribute codes are distinct from the line-type codes because they are read only after an
      // "A" prefix has been mapped to "a=".
      j_2[] pairs = new j_2[]{new j_2("U", "ice-ufrag:"), new j_2("P", "ice-pwd:"), new j_2("F", "fingerprint:"), new j_2("C", "candidate:"), new j_2("S", "sctp-port:"), new j_2("M", "max-message-size:")};
      attributeKeys = B_2.c0(pairs);
      pairs = new j_2[]{new j_2("1", "sha-1"), new j_2("2", "sha-224"), new j_2("3", "sha-256"), new j_2("4", "sha-384"), new j_2("5", "sha-512"), new j_2("6", "md5"), new j_2("7", "md2"), new j_2("8", "token")};
      hashAlgorithms = B_2.c0(pairs);
      // Some flags expand to several tokens at once; "P" stands for a whole host-candidate tail.
      pairs = new j_2[]{new j_2("P", "typ host generation 0 network-cost 999"), new j_2("W", "rport 0 generation 0 network-cost 999"), new j_2("H", "typ host"), new j_2("S", "typ srflx"), new j_2("R", "rport"), new j_2("A", "raddr"), new j_2("V", "0.0.0.0"), new j_2("F", "ufrag"), new j_2("G", "rport 0 generation 0"), new j_2("N", "network-cost"), new j_2("E", "network-id"), new j_2("C", "tcptype active"), new j_2("Q", "generation 0"), new j_2("U", "udp"), new j_2("T", "tcp")};
      candidateFlags = B_2.c0(pairs);
      pairs = new j_2[]{new j_2("P", "application"), new j_2("U", "UDP/DTLS/SCTP"), new j_2("S", "DTLS/SCTP"), new j_2("D", "webrtc-datachannel")};
      mediaTypes = B_2.c0(pairs);
      pairs = new j_2[]{new j_2("4", "IP4"), new j_2("6", "IP6")};
      addressTypes = B_2.c0(pairs);
      // Only the address "0" is abbreviated; any other address is used exactly as written.
      defaultAddress = B_2.b0(new j_2("0", "0.0.0.0"));
   }
}
