// Stand-in for the settings widgets that R8 merged into android.support.v4.media.session.b_2 (its
// j, m, i, k, g and f): a row with its value that opens a picker (a labeled row), a status row, a
// switch row and its on/off toggle, and the dialog that holds the picker over an
// app.effects.PickerSpec. Nothing is drawn: each is a node with its texts and its click.
@file:JvmName("SettingsWidgets")
package android.support.v4.media.session

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.sp

fun valueRow(label: String, value: String, modifier: Any?, onClick: () -> Any?, composer: L.q_2) {
    val content = T.a_2(0, { _: Any?, _: Any?, _: Any? -> Text(value, fontSize = 13.sp); Unit }, true)
    b_2.m(label, (modifier as? Modifier ?: Modifier).clickable { onClick.invoke() } as X.o_2, 1f, content, composer, 0, 0)
}

fun labeledRow(label: String, modifier: Any?, content: T.a_2, composer: L.q_2) {
    Row(modifier as? Modifier ?: Modifier) {
        Text(label, fontSize = 15.sp)
        content.invoke(this, composer, 0)
    }
}

fun statusRow(title: String, subtitle: String, status: String) {
    Row {
        Text(title, fontSize = 15.sp)
        Text(subtitle, fontSize = 12.sp)
        Text(status, fontSize = 13.sp)
    }
}

fun switchRow(title: String, subtitle: String, checked: Boolean, onToggle: (Any?) -> Any?, composer: L.q_2) {
    Row {
        b_2.g(title, checked, { onToggle.invoke(!checked) }, composer, 0, 0)
        Text(subtitle, fontSize = 12.sp)
    }
}

fun toggle(label: String, checked: Boolean, onClick: () -> Any?) {
    Row(Modifier.clickable { onClick.invoke() }) {
        Text(label, fontSize = 15.sp)
        Text(if (checked) "ON" else "OFF", fontSize = 13.sp)
    }
}

/** The picker dialog: app.effects.SpeedTestDialog's option list (kind 1) over the spec; Back closes it. */
fun pickerDialog(spec: app.effects.PickerSpec, onDismiss: () -> Any?, onSelect: (Any?) -> Any?, composer: L.q_2) {
    BackHandler(true) { onDismiss.invoke() }
    val choose = object : kotlin.jvm.internal.Lambda<Any?>(1), (Any?) -> Any? {
        override fun invoke(p1: Any?): Any? = onSelect.invoke(p1)
    }
    app.effects.SpeedTestDialog(spec, choose, focusing.FocusTarget(), 1).invoke(composer, 0)
}
