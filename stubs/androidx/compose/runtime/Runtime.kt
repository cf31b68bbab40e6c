// Stand-in for the androidx.compose.runtime Kotlin API (Composable, remember, state, effects,
// composition locals). Without the compiler plugin a @Composable function is an ordinary one: it
// reaches the running pass through Composer.current().
@file:JvmName("RuntimeKt")
package androidx.compose.runtime

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.reflect.KProperty
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
@Target(
    AnnotationTarget.FUNCTION,
    AnnotationTarget.TYPE,
    AnnotationTarget.TYPE_PARAMETER,
    AnnotationTarget.PROPERTY_GETTER,
)
annotation class Composable

@Retention(AnnotationRetention.BINARY)
annotation class Stable

@Retention(AnnotationRetention.BINARY)
annotation class Immutable

@Retention(AnnotationRetention.BINARY)
annotation class ReadOnlyComposable

@Retention(AnnotationRetention.BINARY)
annotation class NonRestartableComposable

val currentComposer: Composer
    get() = Composer.current()

// ---- remember

fun <T> remember(calculation: () -> T): T =
    Composer.current().rememberAt(calculation.javaClass, null, calculation)

fun <T> remember(key1: Any?, calculation: () -> T): T =
    Composer.current().rememberAt(calculation.javaClass, arrayOf(key1), calculation)

fun <T> remember(key1: Any?, key2: Any?, calculation: () -> T): T =
    Composer.current().rememberAt(calculation.javaClass, arrayOf(key1, key2), calculation)

fun <T> remember(key1: Any?, key2: Any?, key3: Any?, calculation: () -> T): T =
    Composer.current().rememberAt(calculation.javaClass, arrayOf(key1, key2, key3), calculation)

fun <T> remember(vararg keys: Any?, calculation: () -> T): T =
    Composer.current().rememberAt(calculation.javaClass, arrayOf(*keys), calculation)

// key(...) { } groups its content under the keys, so remembered values follow the keys.
fun <T> key(vararg keys: Any?, block: () -> T): T {
    val composer = Composer.current()
    composer.startGroup(listOf(*keys))
    try {
        return block()
    } finally {
        composer.endGroup()
    }
}

// ---- state

fun <T> structuralEqualityPolicy(): SnapshotMutationPolicy<T> =
    @Suppress("UNCHECKED_CAST") (SnapshotMutationPolicy.STRUCTURAL as SnapshotMutationPolicy<T>)

fun <T> referentialEqualityPolicy(): SnapshotMutationPolicy<T> =
    @Suppress("UNCHECKED_CAST") (SnapshotMutationPolicy.REFERENTIAL as SnapshotMutationPolicy<T>)

fun <T> neverEqualPolicy(): SnapshotMutationPolicy<T> =
    @Suppress("UNCHECKED_CAST") (SnapshotMutationPolicy.NEVER as SnapshotMutationPolicy<T>)

fun <T> mutableStateOf(value: T, policy: SnapshotMutationPolicy<T> = structuralEqualityPolicy()): MutableState<T> =
    StateCell(value, policy)

fun mutableIntStateOf(value: Int): MutableIntState = IntStateCell(value)

fun mutableLongStateOf(value: Long): MutableLongState = LongStateCell(value)

fun mutableFloatStateOf(value: Float): MutableFloatState = FloatStateCell(value)

fun <T> derivedStateOf(calculation: () -> T): State<T> = DerivedState(calculation)

/**
 * The policy is ignored and nothing is cached. The runtime instead keeps the last result and tells
 * readers only when the policy finds a new result different.
 */
fun <T> derivedStateOf(policy: SnapshotMutationPolicy<T>, calculation: () -> T): State<T> = DerivedState(calculation)

fun <T> mutableStateListOf(vararg elements: T): SnapshotStateList<T> = SnapshotStateList<T>().also { it.addAll(elements) }

fun <T> List<T>.toMutableStateList(): SnapshotStateList<T> = SnapshotStateList<T>().also { it.addAll(this) }

fun <T> rememberUpdatedState(newValue: T): State<T> {
    val state = remember { mutableStateOf(newValue) }
    state.value = newValue
    return state
}

operator fun <T> State<T>.getValue(thisObj: Any?, property: KProperty<*>): T = value

operator fun <T> MutableState<T>.setValue(thisObj: Any?, property: KProperty<*>, value: T) {
    this.value = value
}

operator fun MutableIntState.getValue(thisObj: Any?, property: KProperty<*>): Int = intValue

operator fun MutableIntState.setValue(thisObj: Any?, property: KProperty<*>, value: Int) {
    intValue = value
}

operator fun MutableLongState.getValue(thisObj: Any?, property: KProperty<*>): Long = longValue

operator fun MutableLongState.setValue(thisObj: Any?, property: KProperty<*>, value: Long) {
    longValue = value
}

operator fun MutableFloatState.getValue(thisObj: Any?, property: KProperty<*>): Float = floatValue

operator fun MutableFloatState.setValue(thisObj: Any?, property: KProperty<*>, value: Float) {
    floatValue = value
}

// StateFlow.collectAsState: a state that a main-looper coroutine keeps up to date while the call
// stays in the composition.
fun <T> StateFlow<T>.collectAsState(context: CoroutineContext = EmptyCoroutineContext): State<T> =
    collectAsState(value, context)

fun <T : R, R> Flow<T>.collectAsState(initial: R, context: CoroutineContext = EmptyCoroutineContext): State<R> {
    val state = remember(this) { mutableStateOf(initial) }
    LaunchedEffect(this, context) {
        if (context == EmptyCoroutineContext) {
            collect { state.value = it }
        } else {
            kotlinx.coroutines.withContext(context) { collect { state.value = it } }
        }
    }
    return state
}

fun <T> produceState(initialValue: T, vararg keys: Any?, producer: suspend ProduceStateScope<T>.() -> Unit): State<T> {
    val state = remember { mutableStateOf(initialValue) }
    LaunchedEffect(*keys) {
        val scope = object : ProduceStateScope<T>, MutableState<T> by state, CoroutineScope by this {
            override suspend fun awaitDispose(onDispose: () -> Unit): Nothing {
                try {
                    kotlinx.coroutines.awaitCancellation()
                } finally {
                    onDispose()
                }
            }
        }
        scope.producer()
    }
    return state
}

interface ProduceStateScope<T> : MutableState<T>, CoroutineScope {
    suspend fun awaitDispose(onDispose: () -> Unit): Nothing
}

// ---- effects

internal class LaunchedEffectImpl(
    private val block: suspend CoroutineScope.() -> Unit,
) : RememberObserver {
    private val scope = CoroutineScope(MainLooper.INSTANCE + SupervisorJob())
    private var job: Job? = null

    override fun onRemembered() {
        job?.cancel()
        job = scope.launch(block = block)
    }

    override fun onForgotten() {
        job?.cancel()
        job = null
    }

    override fun onAbandoned() {
        job?.cancel()
    }
}

fun LaunchedEffect(key1: Any?, block: suspend CoroutineScope.() -> Unit) {
    Composer.current().rememberAt(block.javaClass, arrayOf(key1)) { LaunchedEffectImpl(block) }
}

fun LaunchedEffect(key1: Any?, key2: Any?, block: suspend CoroutineScope.() -> Unit) {
    Composer.current().rememberAt(block.javaClass, arrayOf(key1, key2)) { LaunchedEffectImpl(block) }
}

fun LaunchedEffect(key1: Any?, key2: Any?, key3: Any?, block: suspend CoroutineScope.() -> Unit) {
    Composer.current().rememberAt(block.javaClass, arrayOf(key1, key2, key3)) { LaunchedEffectImpl(block) }
}

fun LaunchedEffect(vararg keys: Any?, block: suspend CoroutineScope.() -> Unit) {
    Composer.current().rememberAt(block.javaClass, arrayOf(*keys)) { LaunchedEffectImpl(block) }
}

class DisposableEffectScope {
    inline fun onDispose(crossinline onDisposeEffect: () -> Unit): DisposableEffectResult =
        object : DisposableEffectResult {
            override fun dispose() {
                onDisposeEffect()
            }
        }
}

interface DisposableEffectResult {
    fun dispose()
}

internal class DisposableEffectImpl(
    private val effect: DisposableEffectScope.() -> DisposableEffectResult,
) : RememberObserver {
    private var result: DisposableEffectResult? = null

    override fun onRemembered() {
        result = DisposableEffectScope().effect()
    }

    override fun onForgotten() {
        result?.dispose()
        result = null
    }

    override fun onAbandoned() {
    }
}

fun DisposableEffect(key1: Any?, effect: DisposableEffectScope.() -> DisposableEffectResult) {
    Composer.current().rememberAt(effect.javaClass, arrayOf(key1)) { DisposableEffectImpl(effect) }
}

fun DisposableEffect(key1: Any?, key2: Any?, effect: DisposableEffectScope.() -> DisposableEffectResult) {
    Composer.current().rememberAt(effect.javaClass, arrayOf(key1, key2)) { DisposableEffectImpl(effect) }
}

fun DisposableEffect(key1: Any?, key2: Any?, key3: Any?, effect: DisposableEffectScope.() -> DisposableEffectResult) {
    Composer.current().rememberAt(effect.javaClass, arrayOf(key1, key2, key3)) { DisposableEffectImpl(effect) }
}

fun DisposableEffect(vararg keys: Any?, effect: DisposableEffectScope.() -> DisposableEffectResult) {
    Composer.current().rememberAt(effect.javaClass, arrayOf(*keys)) { DisposableEffectImpl(effect) }
}

fun SideEffect(effect: () -> Unit) {
    Composer.current().sideEffect(Runnable { effect() })
}

internal class RememberedScope : RememberObserver {
    val scope = CoroutineScope(MainLooper.INSTANCE + SupervisorJob())

    override fun onRemembered() {
    }

    override fun onForgotten() {
        scope.cancel()
    }

    override fun onAbandoned() {
        scope.cancel()
    }
}

/**
 * getContext is never called, so its context is not added to the scope, unlike in the runtime.
 */
fun rememberCoroutineScope(getContext: () -> CoroutineContext = { EmptyCoroutineContext }): CoroutineScope {
    val holder = Composer.current().rememberAt(getContext.javaClass, null) { RememberedScope() }
    return holder.scope
}

// One frame is taken as 16 ms on the main looper; nothing is drawn.
suspend fun <R> withFrameNanos(onFrame: (frameTimeNanos: Long) -> R): R {
    delay(16)
    return onFrame(System.nanoTime())
}

suspend fun <R> withFrameMillis(onFrame: (frameTimeMillis: Long) -> R): R = withFrameNanos { onFrame(it / 1_000_000) }

// ---- composition locals

fun <T> compositionLocalOf(policy: SnapshotMutationPolicy<T> = structuralEqualityPolicy(), defaultFactory: () -> T): ProvidableCompositionLocal<T> =
    ProvidableCompositionLocal(defaultFactory)

/**
 * This is built just like compositionLocalOf, whose policy is dropped too. In the runtime, a
 * static local recomposes all of its provided content on change, while a dynamic one recomposes
 * only its readers.
 */
fun <T> staticCompositionLocalOf(defaultFactory: () -> T): ProvidableCompositionLocal<T> =
    ProvidableCompositionLocal(defaultFactory)

infix fun <T> ProvidableCompositionLocal<T>.provides(value: T): ProvidedValue<T> = ProvidedValue(this, value)

/**
 * This is the same as provides. The runtime's providesDefault takes effect only where no outer
 * provider already gave a value.
 */
infix fun <T> ProvidableCompositionLocal<T>.providesDefault(value: T): ProvidedValue<T> = ProvidedValue(this, value)

fun CompositionLocalProvider(vararg values: ProvidedValue<*>, content: () -> Unit) {
    val pairs = ArrayList<Any?>()
    for (v in values) {
        pairs.add(v.compositionLocal)
        pairs.add(v.value)
    }
    Composer.current().provide(pairs.toTypedArray(), Runnable { content() })
}

fun CompositionLocalProvider(value: ProvidedValue<*>, content: () -> Unit) {
    CompositionLocalProvider(*arrayOf(value), content = content)
}

/**
 * The body is empty. The runtime's CompositionContext carries the parent composition's state.
 */
abstract class CompositionContext
