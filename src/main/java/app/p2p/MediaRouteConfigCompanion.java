package app.p2p;

/**
 * Companion of MediaRouteConfig; it has no members.
 */
public final class MediaRouteConfigCompanion {
}
