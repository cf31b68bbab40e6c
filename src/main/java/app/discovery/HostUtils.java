/*
 * Static helpers for vetting hosts: one decides whether an InetAddress lies outside private,
 * loopback, link-local, multicast and other reserved ranges, and the other reshapes a host string,
 * lowercases it and returns it only when DiscoveryCache accepts it, else null.
 */
package app.discovery;

import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class HostUtils {
    public static boolean isPublicAddress(InetAddress inetAddress) {
        Intrinsics.checkNotNullParameter(inetAddress, "address");
        // The JDK flags cover wildcard, loopback, 169.254/16 and fe80::/10 link-local, the IPv4
        // site-local blocks and multicast; the byte checks below add ranges these miss.
        if (inetAddress.isAnyLocalAddress() || inetAddress.isLoopbackAddress() || inetAddress.isLinkLocalAddress() || inetAddress.isSiteLocalAddress() || inetAddress.isMulticastAddress()) {
            return false;
        }
        byte[] address = inetAddress.getAddress();
        Intrinsics.checkNotNullExpressionValue(address, "getAddress(...)");
        ArrayList arrayList = new ArrayList(address.length);
        int i = 0;
        for (byte b : address) {
            // Masking with 255 turns signed bytes into 0..255, e.g. byte -64 becomes 192, so the
            // range tests below work.
            arrayList.add(Integer.valueOf(b & 255));
        }
        if (inetAddress instanceof Inet4Address) {
            // Rejects 0/8, 10/8, 127/8, every first octet from 224 up, and 169.254/16.
            if (((Number) arrayList.get(0)).intValue() == 0 || ((Number) arrayList.get(0)).intValue() == 10 || ((Number) arrayList.get(0)).intValue() == 127 || ((Number) arrayList.get(0)).intValue() >= 224 || (((Number) arrayList.get(0)).intValue() == 169 && ((Number) arrayList.get(1)).intValue() == 254)) {
                return false;
            }
            if (((Number) arrayList.get(0)).intValue() == 172) {
                if (16 <= ((Number) arrayList.get(1)).intValue() && ((Number) arrayList.get(1)).intValue() < 32) {
                    return false;
                }
            }
            if (!(((Number) arrayList.get(0)).intValue() != 192 || ((Number) arrayList.get(1)).intValue() != 168)) {
                return false;
            }
            if (((Number) arrayList.get(0)).intValue() == 100) {
                // Rejects 100.64/10: second octet 64 through 127.
                if (64 <= ((Number) arrayList.get(1)).intValue() && ((Number) arrayList.get(1)).intValue() < 128) {
                    return false;
                }
            }
            if (((Number) arrayList.get(0)).intValue() == 198) {
                // Rejects 198.18/15: second octet 18 or 19.
                if (18 <= ((Number) arrayList.get(1)).intValue() && ((Number) arrayList.get(1)).intValue() < 20) {
                    return false;
                }
            }
        }
        if (inetAddress instanceof Inet6Address) {
            // XOR with 252 then masking with 254 is zero only for first byte 0xFC or 0xFD, which
            // is fc00::/7.
            if (((((Number) arrayList.get(0)).intValue() ^ 252) & 254) == 0) {
                return false;
            }
            if ((((Number) arrayList.get(0)).intValue() ^ 254) == 0) {
                // First byte 0xFE with the top two bits of the second byte equal to 10 is
                // fe80::/10; i records this match.
                if ((((Number) arrayList.get(1)).intValue() & 192) == 128) {
                    i = 1;
                }
                if (i != 0) {
                    return false;
                }
            }
        }
        return true;
    }

    public static String normalizeHost(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        String trimmed = h4.k_2.q1(value).toString();
        // Lowercasing with Locale.ROOT avoids locale-specific letter mappings such as the Turkish
        // dotless i.
        String lowerCase = h4.k_2.s1(trimmed, '.').toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        if (DiscoveryCache.Companion.isValidHost(lowerCase)) {
            return lowerCase;
        }
        return null;
    }
}
