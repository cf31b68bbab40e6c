/*
 * Each sidebar section is one enum constant that pairs a Material filled icon with a label spelled
 * exactly like the constant's name.
 */
package app.flow

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.Movie
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.filled.Tv
import androidx.compose.material.icons.filled.VideoLibrary
import androidx.compose.ui.graphics.vector.ImageVector

/** The sidebar's sections: the icon and label of each row. */
enum class FocusItem(val icon: ImageVector, val label: String) {
    /**
     * Declaration order fixes each ordinal and the order of values(): INICIO is 0 and USUARIOS is
     * 7, so inserting or moving a constant shifts every later ordinal.
     */
    INICIO(Icons.Filled.Home, "INICIO"),
    FAVORITOS(Icons.Filled.Favorite, "FAVORITOS"),
    CANAIS(Icons.Filled.Tv, "CANAIS"),
    FILMES(Icons.Filled.Movie, "FILMES"),
    SERIES(Icons.Filled.VideoLibrary, "SERIES"),
    CONFIG(Icons.Filled.Settings, "CONFIG"),
    NOTIFICACOES(Icons.Filled.Notifications, "NOTIFICACOES"),
    USUARIOS(Icons.Filled.Person, "USUARIOS"),
}
