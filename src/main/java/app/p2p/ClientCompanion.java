package app.p2p;

/**
 * Companion of P2pConfigClient; it has no members.
 */
public final class ClientCompanion {
}
