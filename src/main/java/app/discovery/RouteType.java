package app.discovery;

/** UrlNormalizer's companion, under the name it is declared by; it holds nothing the code reads. */
public final class RouteType {
}
