// Stand-in for androidx.compose.foundation.interaction: a source that reports nothing.
package androidx.compose.foundation.interaction

interface Interaction

interface InteractionSource

interface MutableInteractionSource : InteractionSource {
    /**
     * Drops the interaction; Compose's source emits it to its interactions flow.
     */
    fun tryEmit(interaction: Interaction): Boolean = true
}

fun MutableInteractionSource(): MutableInteractionSource = object : MutableInteractionSource {}
