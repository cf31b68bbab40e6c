/*
 * Rebuilds a full signaling message from a compact string whose first character selects the kind:
 * 'C' an ICE candidate, 'O' an offer, anything else an answer. For offers and answers the body is
 * split on '~', each piece's one-letter line type and attribute key are expanded through the
 * SdpConstants tables, and the lines are then rewritten by kind (origin, media, candidate,
 * fingerprint, connection, single-letter shorthands) into SDP text behind a fixed session header.
 * Candidates go through toCandidateLine both at top level and inside the SDP. The finished map is
 * serialized with GsonUtils and read back through JsonMapper as a q_2.
 */
package com.alravo.core.utils.decompact;

import kotlin.Pair;

import M3.B_2;
import M3.m_2;
import M3.n_2;
import M3.o_2;
import M3.s_2;

import a.a_2;

import com.alravo.core.utils.GsonUtils;
import com.alravo.core.utils.JsonMapper;

import h4.e_2;
import h4.h_2;
import h4.r;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import n3.q_2;

public abstract class SdpConverter {
   // Matches any compact media token, e.g. "P|U|S|D".
   public static final h_2 prefixPattern = new h_2(
      m_2.w0(SdpConstants.mediaTypes.keySet(), "|", null, null, null, 62)
   );

   // Expands a compact signal string into a candidate or offer/answer object.
   public static final q_2 parse(String compact) {
      // Null or empty input yields null; any other input yields a q_2, falling back to a new empty
      // one when serialization or parsing returns null.
      if (compact != null && compact.length() != 0) {
         Map result = new LinkedHashMap();
         boolean isOffer = false;
         char first = compact.charAt(0);
         if (first == 'C') {
            result.put("type", "candidate");
            // The whole string, leading 'C' included, goes to toCandidateLine, which swaps that
            // letter for "candidate:"; the line index 0 and mid "0" are fixed.
            Pair candidate = new Pair("candidate", toCandidateLine(compact));
            Integer lineIndex = 0;
            result.put("candidate", B_2.c0(new Pair[]{candidate, new Pair("sdpMLineIndex", lineIndex), new Pair("sdpMid", "0")}));
         } else {
            if (compact.charAt(0) == 'O') {
               isOffer = true;
            }

            String body = h4.k_2.J0(1, compact);
            String type;
            if (isOffer) {
               type = "offer";
            } else {
               type = "answer";
            }

            result.put("type", type);
            // Empty pieces are dropped, so doubled or trailing '~' separators add no lines and
            // every kept line has at least one character for the substring calls below.
            Iterable parts = h4.k_2.g1(body, new String[]{"~"});
            ArrayList nonEmpty = new ArrayList();
            Iterator partIterator = parts.iterator();

            while (partIterator.hasNext()) {
               Object part = partIterator.next();
               if (!Intrinsics.areEqual((String) part, "")) {
                  nonEmpty.add(part);
               }
            }

            ArrayList sdpLines = new ArrayList();
            ArrayList expanded = new ArrayList(o_2.f0(nonEmpty, 10));
            Iterator lineIterator = nonEmpty.iterator();

            // Expand the one-letter line and attribute prefixes.
            while (lineIterator.hasNext()) {
               String line = (String) lineIterator.next();
               String prefix = line.substring(0, 1);
               Intrinsics.checkNotNullExpressionValue(prefix, "substring(...)");
               String value = line.substring(1);
               Intrinsics.checkNotNullExpressionValue(value, "substring(...)");
               Map lineTypes = SdpConstants.lineTypes;
               // Letters not in lineTypes stay as they are, so a bare "B" keeps prefix "B" with an
               // empty value and reaches the single-letter shorthands later.
               if (lineTypes.containsKey(prefix)) {
                  Object mapped = lineTypes.get(prefix);
                  Intrinsics.checkNotNull(mapped);
                  prefix = (String) mapped;
               }

               if (Intrinsics.areEqual(prefix, "a=")) {
                  String key = value.substring(0, 1);
                  Intrinsics.checkNotNullExpressionValue(key, "substring(...)");
                  String rest = value.substring(1);
                  Intrinsics.checkNotNullExpressionValue(rest, "substring(...)");
                  Map attributeKeys = SdpConstants.attributeKeys;
                  // Unknown attribute letters stay in the value untouched, so "AXfoo" stays
                  // "a=Xfoo".
                  if (attributeKeys.containsKey(key)) {
                     Object mapped = attributeKeys.get(key);
                     Intrinsics.checkNotNull(mapped);
                     value = ((String) mapped).concat(rest);
                  }
               }

               expanded.add(prefix + value);
            }

            // The fixed header lines come first; the origin line and the bundle line are inserted
            // into this list later by index.
            sdpLines.add("v=0");
            sdpLines.add("s=-");
            sdpLines.add("t=0 0");
            sdpLines.add("a=msid-semantic: WMS");
            int midCount = 0;
            Iterator expandedIterator = expanded.iterator();

            while (expandedIterator.hasNext()) {
               String line = (String) expandedIterator.next();
               if (r.E0(line, "o=", false)) {
                  String originText = line.substring(2);
                  Intrinsics.checkNotNullExpressionValue(originText, "substring(...)");
                  ArrayList fields = m_2.H0(h4.k_2.g1(originText, new String[]{" "}));
                  ArrayList origin = new ArrayList();
                  origin.add("-");
                  origin.add((String) s_2.j0(fields));
                  String tail;
                  if (fields.isEmpty()) {
                     tail = "2 IN IP4 127.0.0.1";
                  } else {
                     origin.add((String) s_2.j0(fields));
                     if (fields.isEmpty()) {
                        tail = "IN IP4 127.0.0.1";
                     } else {
                        origin.add("IN");
                        origin.add((String) s_2.j0(fields));
                        tail = (String) s_2.j0(fields);
                     }
                  }

                  origin.add(tail);
                  // Each o= line goes in at index 1, between "v=0" and "s=-", so with more than
                  // one the last one read ends up first.
                  sdpLines.add(1, "o=".concat(m_2.w0(origin, " ", null, null, null, 62)));
                  continue;
               }

               if (r.E0(line, "m=", false)) {
                  sdpLines.add(prefixPattern.d(line, (matchResult) -> {
                     Intrinsics.checkNotNullParameter(matchResult, "matchResult");
                     Map mediaTypes = SdpConstants.mediaTypes;
                     e_2 match = (e_2) matchResult;
                     String mediaName = (String) mediaTypes.get(match.c());
                     return mediaName == null ? match.c() : mediaName;
                  }));
                  // Every m= line is followed by a setup and a mid line: offers say actpass,
                  // answers active, and mids count up from 0 in the order the m= lines appear.
                  String setup;
                  if (isOffer) {
                     setup = "actpass";
                  } else {
                     setup = "active";
                  }

                  sdpLines.add("a=setup:".concat(setup));
                  sdpLines.add("a=mid:" + midCount);
                  midCount++;
                  continue;
               }

               String decoded;
               if (r.E0(line, "a=candidate:", false)) {
                  // Here the line begins with "a=", so toCandidateLine only expands its tokens and
                  // its leading-'C' rule does not apply.
                  decoded = toCandidateLine(line);
               } else if (r.E0(line, "a=fingerprint:", false)) {
                  // 14 is the length of "a=fingerprint:"; the rest must hold an algorithm code and
                  // a base64 digest separated by a space, so "3 <digest>" gives "sha-256" followed
                  // by colon-separated hex.
                  String fingerprint = line.substring(14);
                  Intrinsics.checkNotNullExpressionValue(fingerprint, "substring(...)");
                  List fingerprintParts = h4.k_2.g1(fingerprint, new String[]{" "});
                  String algorithm = (String) fingerprintParts.get(0);
                  String encoded = (String) fingerprintParts.get(1);
                  String algorithmName = (String) SdpConstants.hashAlgorithms.get(algorithm);
                  if (algorithmName != null) {
                     algorithm = algorithmName;
                  }

                  decoded = "a=fingerprint:" + algorithm + " " + FingerprintFormatter.base64ToHex(encoded);
               } else if (r.E0(line, "c=", false)) {
                  String connection = line.substring(2);
                  Intrinsics.checkNotNullExpressionValue(connection, "substring(...)");
                  List connectionParts = h4.k_2.g1(connection, new String[]{" "});
                  String addressType = (String) connectionParts.get(0);
                  String address = (String) connectionParts.get(1);
                  String addressTypeName = (String) SdpConstants.addressTypes.get(addressType);
                  if (addressTypeName != null) {
                     addressType = addressTypeName;
                  }

                  String fullAddress = (String) SdpConstants.defaultAddress.get(address);
                  if (fullAddress != null) {
                     address = fullAddress;
                  }

                  decoded = "c=IN " + addressType + " " + address;
               } else {
                  // Single-letter shorthands for common attribute lines.
                  switch (line.hashCode()) {
                  // Cases compare the full line after the hash match; any other line, including
                  // one that only shares a hash, falls to default and is kept as is.
                  case 66:
                     if (line.equals("B")) {
                        decoded = "a=sendrecv";
                        break;
                     }
                  case 67:
                  case 68:
                  case 69:
                  case 70:
                  case 71:
                  case 72:
                  case 74:
                  case 75:
                  case 76:
                  case 77:
                  case 78:
                  case 79:
                  case 80:
                  case 81:
                  case 82:
                  case 83:
                  case 84:
                  case 85:
                  case 86:
                  case 87:
                  case 88:
                  case 89:
                  default:
                     decoded = line;
                     break;
                  case 73:
                     decoded = line;
                     if (line.equals("I")) {
                        decoded = "a=ice-options:trickle";
                     }
                     break;
                  case 90:
                     decoded = line;
                     if (line.equals("Z")) {
                        decoded = "a=ice-options:ice2,trickle";
                     }
                  }
               }

               sdpLines.add(decoded);
            }

            // The bundle line goes at session level, right after the msid-semantic line, listing every mid from 0
            // up to midCount minus one; with two m= lines it reads "a=group:BUNDLE 0 1".
            sdpLines.add(sdpLines.indexOf("a=msid-semantic: WMS") + 1, "a=group:BUNDLE ".concat(m_2.w0(a_2.q0(0, midCount), " ", null, null, null, 62)));
            // Lines are joined with CRLF, the separator SDP uses.
            result.put("sdp", m_2.w0(sdpLines, "\r\n", null, null, null, 62));
         }

         // The map reaches the q_2 only through this JSON round trip, so renaming a key above
         // changes what the parsed object receives.
         String json = GsonUtils.toJson(result);
         if (json != null) {
            q_2 parsed = (q_2) JsonMapper.fromJson(json, q_2.class);
            if (parsed != null) {
               return parsed;
            }
         }

         return new q_2();
      } else {
         return null;
      }
   }

   // Restores a compact candidate line, expanding its shortened tokens.
   public static final String toCandidateLine(String line) {
      Intrinsics.checkNotNullParameter(line, "line");
      if (r.E0(line, "C", false)) {
         String rest = line.substring(1);
         Intrinsics.checkNotNullExpressionValue(rest, "substring(...)");
         line = "candidate:".concat(rest);
      }

      return m_2.w0(h4.k_2.g1(line, new String[]{" "}), " ", null, null, (item) -> {
         Intrinsics.checkNotNullParameter(item, "item");
         Map candidateFlags = SdpConstants.candidateFlags;
         String flag = (String) candidateFlags.get(item);
         return flag != null ? flag : item;
      }, 30);
   }
}
