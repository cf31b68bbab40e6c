/*
 * Sends a heartbeat for the current channel every minute, starting after twelve seconds.
 */
package app.home

import kotlinx.coroutines.delay

suspend fun HomeViewModel.heartbeatLoop() {
    delay(12_000)
    while (true) {
        heartbeat("heartbeat", uiState.value.channel)
        delay(60_000)
    }
}
