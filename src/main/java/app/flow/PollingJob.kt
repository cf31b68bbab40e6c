package app.flow

import androidx.compose.runtime.withFrameNanos

/**
 * Polls once, then runs [task] after each of the next three frames.
 */
internal suspend fun pollingJob(owner: Poller, mode: Int, task: () -> Unit) {
    owner.poll(mode)
    repeat(3) {
        withFrameNanos { }
        // A throwing task is swallowed, so the remaining frames still run it.
        runCatching { task() }
    }
}
