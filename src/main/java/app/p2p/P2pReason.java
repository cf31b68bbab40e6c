package app.p2p;

/**
 * Why a P2pDecision allows P2P or not. The code names no reason, so none is listed.
 */
public enum P2pReason {
}
