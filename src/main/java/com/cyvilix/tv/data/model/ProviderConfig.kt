/*
 * Holds either Xtream credentials or a playlist URL, chosen by type, with unused fields left as
 * empty strings. isReady needs all three Xtream fields for XTREAM, or only the playlist URL for
 * M3U. Whitespace alone counts as blank, and the EPG URL is never required.
 */
package com.cyvilix.tv.data.model

/**
 * The saved IPTV provider: an Xtream-style server with its account, or one M3U playlist.
 */
data class ProviderConfig(
    @JvmField val type: Mode,
    @JvmField val serverUrl: String = "",
    @JvmField val username: String = "",
    @JvmField val password: String = "",
    @JvmField val playlistUrl: String = "",
    @JvmField val epgUrl: String = "",
) {
    enum class Mode { XTREAM, M3U }

    /** A config the start can load at once: an Xtream server with its account, or a playlist. */
    val isReady: Boolean get() = if (type == Mode.XTREAM) serverUrl.isNotBlank() && username.isNotBlank() && password.isNotBlank() else playlistUrl.isNotBlank()
}
