// Stand-in for the libdatachannel JNI binding (com.galvilor.libdc): a data channel opened, closed or drained.
package com.galvilor.libdc;

public interface DcEventCallback {
    void onEvent(DcEvent event);
}
