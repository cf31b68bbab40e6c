package telemetry;

/**
 * Companion of DeviceAuthStore; it has no members.
 */
public final class DeviceAuthStoreCompanion {
}
