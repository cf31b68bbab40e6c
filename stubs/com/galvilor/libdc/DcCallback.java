// Stand-in for the libdatachannel JNI binding (com.galvilor.libdc): the remote side opened a data channel.
package com.galvilor.libdc;

public interface DcCallback {
    void onDataChannel(DataChannel dc);
}
