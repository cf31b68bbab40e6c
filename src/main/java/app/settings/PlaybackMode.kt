/*
 * fromValue matches the display text exactly, so null, "hls" or any unknown text gives AUTO.
 */
package app.settings

/** The stream type chosen in the settings ("Tipo de stream"). */
enum class PlaybackMode(val value: String) {
    AUTO("Autom\u00e1tico"),
    HLS("HLS"),
    MPEG_TS("MPEG-TS");

    companion object {
        @JvmStatic
        fun fromValue(value: String?): PlaybackMode = entries.firstOrNull { it.value == value } ?: AUTO
    }
}
