// Stand-in for the libdatachannel JNI binding (com.galvilor.libdc): a local ICE candidate is ready.
package com.galvilor.libdc;

public interface CandidateCallback {
    void onCandidate(String candidate, String sdpMid);
}
