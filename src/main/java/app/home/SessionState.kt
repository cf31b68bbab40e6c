/*
 * Holds the encoded DNS choice for the whole process, empty until something sets it; encodeValue
 * uses form encoding, so "a b" becomes "a+b".
 */
package app.home

/** What the start keeps for the session (LoadClientConfig): the DNS choice in its encoded form. */
object SessionState {
    @JvmField var dnsEncoded: String = ""
}

/** A stored choice as a URL-encoded value (UTF-8). */
fun String.encodeValue(): String = java.net.URLEncoder.encode(this, "UTF-8")
