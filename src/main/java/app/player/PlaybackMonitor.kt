/*
 * Reads SnapshotCache.current anew on each access to state, so nothing is cached here.
 */
package app.player

import telemetry.Snapshot
import telemetry.SnapshotCache

/** What the player is showing, as the player screen publishes it in telemetry.SnapshotCache. */
object playbackMonitor {
    val state: Snapshot get() = SnapshotCache.current.snapshot
}
