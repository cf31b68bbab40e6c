// Stand-in for the libdatachannel JNI binding (com.galvilor.libdc): how a TURN server relays.
package com.galvilor.libdc;

public enum IceServerRelayType { TURNUDP, TURNTCP, TURNTLS }
