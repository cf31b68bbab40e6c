// Stand-in for the libdatachannel JNI binding (com.galvilor.libdc): one STUN or TURN server.
package com.galvilor.libdc;

public final class IceServer {
    public final String url;
    public final String host;
    public final short port;
    public final IceServerType type;
    public final String username;
    public final String password;
    public final IceServerRelayType relayType;

    public IceServer(String url, String host, short port, IceServerType type, String username, String password,
            IceServerRelayType relayType) {
        this.url = url;
        this.host = host;
        this.port = port;
        this.type = type;
        this.username = username;
        this.password = password;
        this.relayType = relayType;
    }
}
