// Stand-in for the libdatachannel JNI binding (com.galvilor.libdc): a peer connection's settings.
package com.galvilor.libdc;

import java.util.List;

public final class Configuration {
    public final List<IceServer> iceServers;

    public Configuration(List<IceServer> iceServers) {
        this.iceServers = iceServers;
    }
}
