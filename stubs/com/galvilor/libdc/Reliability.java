// Stand-in for the libdatachannel JNI binding (com.galvilor.libdc): a data channel's reliability.
package com.galvilor.libdc;

public final class Reliability {
    public final ReliabilityType type;
    public final boolean unordered;
    public final long rexmit;

    public Reliability(ReliabilityType type, boolean unordered, long rexmit) {
        this.type = type;
        this.unordered = unordered;
        this.rexmit = rexmit;
    }
}
