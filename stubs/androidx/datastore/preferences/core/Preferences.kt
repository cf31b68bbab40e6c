// Stand-in for androidx.datastore.preferences.core.Preferences, MutablePreferences and their key
// factories and edit() (androidx is not served). s1.d_2 (Key) and s1.b_2 (MutablePreferences) are
// the same classes under the names the Java code uses.
@file:JvmName("PreferencesKt")

package androidx.datastore.preferences.core

import androidx.datastore.core.DataStore

abstract class Preferences {
    open class Key<T>(val name: String) {
        override fun equals(other: Any?): Boolean = other is Key<*> && other.name == name

        override fun hashCode(): Int = name.hashCode()

        override fun toString(): String = name
    }

    abstract operator fun <T> get(key: Key<T>): T?

    abstract fun asMap(): Map<Key<*>, Any>

    fun toMutablePreferences(): MutablePreferences = s1.b_2(LinkedHashMap(asMap()))
}

open class MutablePreferences(private val values: MutableMap<Key<*>, Any>) : Preferences() {
    @Suppress("UNCHECKED_CAST")
    override fun <T> get(key: Key<T>): T? = values[key] as T?

    override fun asMap(): Map<Key<*>, Any> = java.util.Collections.unmodifiableMap(LinkedHashMap(values))

    operator fun <T> set(key: Key<T>, value: T?) {
        // Sets are stored as given rather than copied as DataStore does, so later changes to the
        // caller's set show through.
        if (value == null) values.remove(key) else values[key] = value
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> remove(key: Key<T>): T? = values.remove(key) as T?

    fun clear() = values.clear()

    override fun equals(other: Any?): Boolean = other is MutablePreferences && other.values == values

    override fun hashCode(): Int = values.hashCode()

    override fun toString(): String = values.toString()
}

fun stringPreferencesKey(name: String): Preferences.Key<String> = s1.d_2(name)

fun stringSetPreferencesKey(name: String): Preferences.Key<Set<String>> = s1.d_2(name)

fun emptyPreferences(): Preferences = s1.b_2(LinkedHashMap<Preferences.Key<*>, Any>())

// Runs transform on a mutable copy of the current preferences and stores the result.
suspend fun DataStore<Preferences>.edit(transform: suspend (MutablePreferences) -> Unit): Preferences =
    updateData { current ->
        val copy = current.toMutablePreferences()
        transform(copy)
        // The copy stays mutable after edit returns. DataStore freezes it, so changing it later
        // would throw there.
        copy
    }
