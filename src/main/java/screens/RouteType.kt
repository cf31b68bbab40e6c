@file:JvmName("RouteType")

package screens

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.Theme

/** One row of the live-TV category column: a 3x16 accent bar while selected, the name and the count. */
fun CategoryItem(title: String, count: Int, selected: Boolean, onClick: Function0<*>, modifier: Any?, composer: Composer, changed: Int) {
    Row(modifier = ((modifier as? Modifier) ?: Modifier).clickable { onClick.invoke() }) {
        if (selected) {
            Box(Modifier.width(3.dp).height(16.dp).background(Color(Theme.accent ushr 32)))
        }
        Text(title, fontSize = 14.sp, maxLines = 1)
        Text(count.toString(), fontSize = 12.sp)
    }
}

/** One row of the channel list (ui.ChannelComponents' ChannelItem under this name). */
fun ChannelItem(channel: com.cyvilix.tv.data.model.Channel, selected: Boolean, onClick: Function0<*>, onLongClick: Function0<*>, modifier: Any?, composer: Composer, changed: Int) =
    ui.ChannelItem(channel, selected, onClick, onLongClick, modifier, composer, changed)

/** A section's header line. */
fun SectionHeader(title: String, composer: Composer, changed: Int) {
    Text(title, fontSize = 13.sp)
}

/** A row of an icon and its label; a click runs onClick. */
fun IconItem(icon: Any, label: String, selected: Boolean, onClick: Function0<*>, composer: Composer, changed: Int, defaults: Int) {
    Row(modifier = Modifier.clickable { onClick.invoke() }) {
        androidx.compose.material3.Icon(icon as androidx.compose.ui.graphics.vector.ImageVector, null)
        Text(label, fontSize = 14.sp)
    }
}
