// Stand-in for the libdatachannel JNI binding (com.galvilor.libdc): the event a data channel reports to a DcEventCallback.
package com.galvilor.libdc;

public enum DcEvent { OPEN, CLOSED, BUFFERED_AMOUNT_LOW }
