/*
 * Lists the services by name. Document keys match these names case-insensitively, and so do the
 * names in the hosts setting.
 */
package app.discovery;

/**
 * The app's own services that discovery locates.
 */
public enum ServiceType {
    CONFIG_API,
    HOME_API,
    UPDATE_API
}
