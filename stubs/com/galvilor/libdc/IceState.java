// Stand-in for the libdatachannel JNI binding (com.galvilor.libdc): the ICE connection states.
package com.galvilor.libdc;

public enum IceState { NEW, CHECKING, CONNECTED, COMPLETED, FAILED, DISCONNECTED, CLOSED }
