/*
 * Shared constants: two blocked host names and two compiled patterns.
 */
package app.p2p;

import java.util.Set;

public abstract class UrlPatterns {
    public static final Set<String> blockedHosts;
    public static final h4.Regex wordPattern;
    public static final h4.Regex urlPattern;

    static {
        blockedHosts = M3.G.W(new String[]{"blocked-one.example", "blocked-two.example"});
        wordPattern = new h4.Regex("[A-Za-z0-9_-]+");
        // Matches a URL prefix in groups: scheme with "://", optional user-info ending in '@',
        // host, and optional numeric port.
        urlPattern = new h4.Regex("^([A-Za-z][A-Za-z0-9+.-]*://)([^/@]*@)?([^/:?#]+)(:[0-9]+)?");
    }
}
