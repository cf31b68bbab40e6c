/*
 * Rewrites a URL string: protocol-relative links get an https scheme, one logo link on two fixed
 * hosts is swapped for a fixed image URL, and http links move to https unless their host is in the
 * blocked list. Any other input comes back only when the trimmed form differs from it; otherwise
 * the result is null.
 */
package app.discovery;

import M3.G;

import h4.r;

import java.net.URI;
import java.util.Collection;
import java.util.Locale;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class UrlNormalizer implements X2.b_2 {
    public static final RouteType Companion = new RouteType();
    // Hosts (and their subdomains) that stay on plain HTTP instead of being upgraded to HTTPS.
    public static final Set<String> blockedDomains = G.W(new String[]{"legacy-a.example", "legacy-b.example", "legacy-c.example", "legacy-d.example", "legacy-e.example", "legacy-f.example", "legacy-g.example", "legacy-h.example", "legacy-i.example", "legacy-j.example"});

    @Override // X2.b_2
    public final Object a(Object obj, a3.m_2 options) {
        String url = (String) obj;
        Companion.getClass();
        String trimmed = h4.k_2.q1(url).toString();
        if (r.E0(trimmed, "//", false)) {
            // Returned without parsing or any host check.
            trimmed = "https:".concat(trimmed);
        } else {
            Object parsed;
            try {
                parsed = new URI(trimmed);
            } catch (Throwable e) {
                parsed = a.a_2.T(e);
            }
            // A parse result of type L3.l_2 becomes null, and each later host lookup then treats
            // the host as null.
            URI uri = (URI) (parsed instanceof L3.l_2 ? null : parsed);
            Iterable logoHosts = (Iterable) G.W(new String[]{"logos.example", "www.logos.example"});
            String host;
            String lowerHost;
            if (uri != null && (host = uri.getHost()) != null) {
                // Hosts are lowercased with Locale.ROOT so the set lookups match regardless of
                // case.
                lowerHost = host.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerHost, "toLowerCase(...)");
            } else {
                lowerHost = null;
            }
            if (M3.m_2.n0(logoHosts, lowerHost) && r.x0(uri != null ? uri.getPath() : null, "/logos/canais/globo.png")) {
                trimmed = "https://raw.githubusercontent.com/tv-logo/tv-logos/main/countries/brazil/globo-br.png";
            } else {
                // Leaving "changed" returns the trimmed URL; leaving "unchanged" returns null.
                changed: {
                    unchanged: {
                        if (r.E0(trimmed, "http://", true)) {
                            String httpHost;
                            String lowerHttpHost;
                            if (uri != null && (httpHost = uri.getHost()) != null) {
                                lowerHttpHost = httpHost.toLowerCase(Locale.ROOT);
                                Intrinsics.checkNotNullExpressionValue(lowerHttpHost, "toLowerCase(...)");
                            } else {
                                lowerHttpHost = null;
                            }
                            if (lowerHttpHost != null) {
                                Iterable domains = (Iterable) blockedDomains;
                                // An empty collection skips the loop, so every http URL is then
                                // upgraded.
                                if (!(domains instanceof Collection) || !((Collection) domains).isEmpty()) {
                                    for (String domain : (Iterable<String>) domains) {
                                        if (!lowerHttpHost.equals(domain) && !r.w0(lowerHttpHost, "." + domain, false)) {
                                            continue;
                                        }
                                        // A listed host keeps http: the URL comes back only if
                                        // trimming changed it, otherwise null.
                                        if (!trimmed.equals(url)) {
                                            break changed;
                                        }
                                        break unchanged;
                                    }
                                }
                            }
                            String rest = trimmed.substring(7);
                            Intrinsics.checkNotNullExpressionValue(rest, "substring(...)");
                            return "https://".concat(rest);
                        }
                        if (!trimmed.equals(url)) {
                            break changed;
                        }
                    }
                    // null tells the caller the input needs no rewrite.
                    trimmed = null;
                }
            }
        }
        return trimmed;
    }
}
