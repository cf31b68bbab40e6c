package media.decoder;

/**
 * Holder of a sample's decryption details, kept by its input buffer.
 */
public final class CryptoInfoHolder {
}
