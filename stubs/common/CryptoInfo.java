// Stand-in name for androidx.media3.decoder.CryptoInfo: the encryption data of a sample (none here).
package common;

/**
 * Has none of media3's fields, such as iv and key.
 */
public class CryptoInfo {
}
