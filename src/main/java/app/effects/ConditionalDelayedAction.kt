package app.effects

import kotlinx.coroutines.delay

private suspend fun conditionalDelayedAction(
    enabled: Boolean,
    action: () -> Unit,
) {
    // Disabled returns at once without waiting.
    if (!enabled) return
    delay(60)
    runCatching { action() }
}
