// Stand-in for the libdatachannel JNI binding (com.galvilor.libdc): the local SDP is ready.
package com.galvilor.libdc;

public interface DescriptionCallback {
    void onDescription(String sdp);
}
