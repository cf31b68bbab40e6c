/*
 * The field is volatile, so a mode set on one thread is seen on all; it stays AUTO until set.
 */
package app.data

import app.settings.PlaybackMode

/** The playback mode in force, set when the preferences change. */
object PreferenceStore {
    @Volatile
    @JvmStatic
    var current: PlaybackMode = PlaybackMode.AUTO
}
