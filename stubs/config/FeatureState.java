// Stand-in name for coil.request.CachePolicy.
package config;

public enum FeatureState {
    ENABLED,
    READ_ONLY,
    WRITE_ONLY,
    DISABLED
}
