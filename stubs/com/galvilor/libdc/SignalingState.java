// Stand-in for the libdatachannel JNI binding (com.galvilor.libdc): the signalling states.
package com.galvilor.libdc;

public enum SignalingState { STABLE, HAVELOCALOFFER, HAVEREMOTEOFFER, HAVELOCALPRANSWER, HAVEREMOTEPRANSWER }
