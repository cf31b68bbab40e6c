// Stand-in for the libdatachannel JNI binding (com.galvilor.libdc): the connection state changed.
package com.galvilor.libdc;

public interface IceStateCallback {
    void onStateChanged(IceState state);
}
