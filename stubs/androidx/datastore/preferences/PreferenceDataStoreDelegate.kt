// Stand-in for androidx.datastore.preferences.preferencesDataStore (androidx is not served): one
// store per name and process, kept in filesDir/datastore/<name>.preferences_pb. The file holds the
// values as a serialized map (String, Int, Long, Boolean, Float and Set<String> values).
@file:JvmName("PreferenceDataStoreDelegateKt")

package androidx.datastore.preferences

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import java.io.File
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import kotlin.properties.ReadOnlyProperty
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

private val stores = HashMap<String, FileDataStore>()

fun preferencesDataStore(name: String): ReadOnlyProperty<Context, DataStore<Preferences>> =
    ReadOnlyProperty { context, _ ->
        val file = File(context.applicationContext.filesDir, "datastore/$name.preferences_pb")
        // The same store comes back for a given file path. DataStore instead throws when two
        // instances are active on one file.
        synchronized(stores) { stores.getOrPut(file.absolutePath) { FileDataStore(file) } }
    }

internal class FileDataStore(private val file: File) : DataStore<Preferences> {
    private val mutex = Mutex()
    private var state: MutableStateFlow<Preferences>? = null

    private fun current(): MutableStateFlow<Preferences> = synchronized(this) {
        state ?: MutableStateFlow<Preferences>(read()).also { state = it }
    }

    override val data: Flow<Preferences>
        get() = current() as StateFlow<Preferences>

    override suspend fun updateData(transform: suspend (t: Preferences) -> Preferences): Preferences = mutex.withLock {
        val flow = current()
        val updated = transform(flow.value)
        if (updated != flow.value) {
            write(updated)
            flow.value = s1.b_2(LinkedHashMap(updated.asMap()))
        }
        flow.value
    }

    private fun read(): Preferences {
        val values = LinkedHashMap<Preferences.Key<*>, Any>()
        if (file.exists()) {
            @Suppress("UNCHECKED_CAST")
            val stored = ObjectInputStream(file.inputStream().buffered()).use { it.readObject() as Map<String, Any> }
            stored.forEach { (name, value) -> values[s1.d_2<Any>(name)] = value }
        }
        return s1.b_2(values)
    }

    private fun write(preferences: Preferences) {
        file.parentFile?.mkdirs()
        val stored = LinkedHashMap<String, Any>()
        preferences.asMap().forEach { (key, value) -> stored[key.name] = if (value is Set<*>) HashSet(value) else value }
        val temp = File(file.path + ".tmp")
        ObjectOutputStream(temp.outputStream().buffered()).use { it.writeObject(stored) }
        if (!temp.renameTo(file)) error("Could not write ${file.path}")
    }
}
