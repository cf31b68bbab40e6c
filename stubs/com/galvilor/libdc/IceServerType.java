// Stand-in for the libdatachannel JNI binding (com.galvilor.libdc): the kind of an ICE server.
package com.galvilor.libdc;

public enum IceServerType { STUN, TURN }
