// Stand-in for androidx.compose.ui.Modifier: the interface and its empty companion. The chain
// itself is ModifierChain.
package androidx.compose.ui

interface Modifier {
    infix fun then(other: Modifier): Modifier

    companion object : ModifierChain(emptyList<Any>()) {
        override fun toString(): String = "Modifier"
    }
}
