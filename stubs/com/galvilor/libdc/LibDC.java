// Stand-in for the libdatachannel JNI binding (com.galvilor.libdc): its factory functions for
// configurations and ICE servers.
package com.galvilor.libdc;

import java.util.List;

public final class LibDC {
    private LibDC() {
    }

    public static Configuration rtcConfiguration(List<IceServer> iceServers) {
        return new Configuration(iceServers);
    }

    public static IceServer rtcIceServer(String url) {
        // Always STUN with no host or port, even for a turn: url, unlike libdatachannel, which
        // parses the url.
        return new IceServer(url, null, (short) 0, IceServerType.STUN, null, null, null);
    }
}
