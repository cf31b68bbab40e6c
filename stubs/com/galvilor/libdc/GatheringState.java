// Stand-in for the libdatachannel JNI binding (com.galvilor.libdc): the candidate gathering states.
package com.galvilor.libdc;

public enum GatheringState { NEW, INPROGRESS, COMPLETE }
