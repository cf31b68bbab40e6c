// Stand-in for androidx.compose.ui.input.key (onKeyEvent, Key, KeyEventType).
package androidx.compose.ui.input.key

import androidx.compose.ui.Modifier
import androidx.compose.ui.ModifierChain

fun Modifier.onKeyEvent(onKeyEvent: (KeyEvent) -> Boolean): Modifier =
    ModifierChain.of(this).then(ModifierChain.with(null, ModifierChain.Key({ e: Any? -> onKeyEvent(e as KeyEvent) }, false)))

fun Modifier.onPreviewKeyEvent(onPreviewKeyEvent: (KeyEvent) -> Boolean): Modifier =
    ModifierChain.of(this).then(ModifierChain.with(null, ModifierChain.Key({ e: Any? -> onPreviewKeyEvent(e as KeyEvent) }, true)))

@JvmInline
value class Key(val keyCode: Long) {
    val nativeKeyCode: Int get() = keyCode.toInt()

    companion object {
        // Only eight keys are named here, far fewer than the public Key companion has; build any
        // other from its platform key code with Key(Int).
        val DirectionUp = Key(android.view.KeyEvent.KEYCODE_DPAD_UP.toLong())
        val DirectionDown = Key(android.view.KeyEvent.KEYCODE_DPAD_DOWN.toLong())
        val DirectionLeft = Key(android.view.KeyEvent.KEYCODE_DPAD_LEFT.toLong())
        val DirectionRight = Key(android.view.KeyEvent.KEYCODE_DPAD_RIGHT.toLong())
        val DirectionCenter = Key(android.view.KeyEvent.KEYCODE_DPAD_CENTER.toLong())
        val Enter = Key(android.view.KeyEvent.KEYCODE_ENTER.toLong())
        val Back = Key(android.view.KeyEvent.KEYCODE_BACK.toLong())
        val Menu = Key(android.view.KeyEvent.KEYCODE_MENU.toLong())
    }
}

fun Key(nativeKeyCode: Int): Key = Key(nativeKeyCode.toLong())

@JvmInline
value class KeyEventType(val value: Int) {
    companion object {
        val Unknown = KeyEventType(0)
        val KeyUp = KeyEventType(1)
        val KeyDown = KeyEventType(2)
    }
}

val KeyEvent.key: Key get() = Key(nativeKeyEvent.keyCode.toLong())

val KeyEvent.type: KeyEventType
    get() = when (nativeKeyEvent.action) {
        android.view.KeyEvent.ACTION_DOWN -> KeyEventType.KeyDown
        android.view.KeyEvent.ACTION_UP -> KeyEventType.KeyUp
        else -> KeyEventType.Unknown
    }
