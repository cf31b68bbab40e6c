// Stand-in for the libdatachannel JNI binding (com.galvilor.libdc): the options of a new data channel.
package com.galvilor.libdc;

public final class DataChannelInit {
    public final Reliability reliability;
    public final boolean negotiated;
    public final Integer stream;
    public final String protocol;

    public DataChannelInit(Reliability reliability, boolean negotiated, Integer stream, String protocol) {
        this.reliability = reliability;
        this.negotiated = negotiated;
        this.stream = stream;
        this.protocol = protocol;
    }
}
