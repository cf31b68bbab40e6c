// Stand-in for androidx.compose.ui.res.painterResource: a painter named after the resource.
package androidx.compose.ui.res

import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext

fun painterResource(id: Int): Painter {
    val context = LocalContext.current
    // An unknown id still gives a painter here. Compose's painterResource throws for an id it
    // cannot find.
    val name = try {
        context.resources.getResourceEntryName(id)
    } catch (e: Exception) {
        "res#" + Integer.toHexString(id)
    }
    return Painter(name)
}

fun stringResource(id: Int): String = LocalContext.current.getString(id)

fun stringResource(id: Int, vararg formatArgs: Any): String = LocalContext.current.getString(id, *formatArgs)
