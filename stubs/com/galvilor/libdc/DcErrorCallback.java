// Stand-in for the libdatachannel JNI binding (com.galvilor.libdc): a data channel error.
package com.galvilor.libdc;

public interface DcErrorCallback {
    void onError(String error);
}
