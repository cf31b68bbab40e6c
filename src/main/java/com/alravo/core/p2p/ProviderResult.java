/*
 * Plain mutable fields, all nullable; port is a boxed Short, so it can be left unset.
 */
package com.alravo.core.p2p;

/** One ICE server: a url, or a host and port with TURN credentials. */
public final class ProviderResult {
    public String url;
    public String host;
    public Short port;
    public String username;
    public String credential;
}
