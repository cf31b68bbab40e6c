/*
 * Composables for the channel list: a full channel row, and a small text label used where a logo
 * is missing.
 */
@file:JvmName("ChannelComponents")

package ui

import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.sp
import com.cyvilix.tv.data.model.Channel

/** One row of the channel list: number and name; a click selects it, a long press runs onLongClick. */
fun ChannelItem(channel: Channel, selected: Boolean, onClick: Function0<*>, onLongClick: Function0<*>, modifier: Any?, composer: Composer, changed: Int) {
    // A null or non-Modifier modifier falls back to a plain Modifier; combinedClickable sends a
    // tap to onClick and a long press to onLongClick.
    Row(
        modifier = ((modifier as? Modifier) ?: Modifier)
            .combinedClickable(onLongClick = { onLongClick.invoke() }) { onClick.invoke() },
    ) {
        // %03d pads the number to three digits, so 7 shows as 007 and 42 as 042, while 1234 stays
        // 1234.
        Text(String.format("%03d", channel.number), fontSize = 12.sp)
        // The name stays on one line, with two spaces and a check mark appended when the row is
        // selected.
        Text(if (selected) channel.name + "  \u2713" else channel.name, fontSize = 15.sp, maxLines = 1)
    }
}

/** The channel's name where its logo is missing. */
fun ChannelLabel(name: String, composer: Composer, changed: Int) {
    Text(name, fontSize = 9.sp, maxLines = 1)
}
