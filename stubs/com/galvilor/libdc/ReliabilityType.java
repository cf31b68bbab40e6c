// Stand-in for the libdatachannel JNI binding (com.galvilor.libdc): a data channel's delivery guarantee.
package com.galvilor.libdc;

public enum ReliabilityType { RELIABLE, REXMIT, TIMED }
