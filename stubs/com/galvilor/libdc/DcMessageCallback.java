// Stand-in for the libdatachannel JNI binding (com.galvilor.libdc): a text or binary message arrived on a data channel.
package com.galvilor.libdc;

public interface DcMessageCallback {
    void onText(String text);

    void onBinary(byte[] data);
}
