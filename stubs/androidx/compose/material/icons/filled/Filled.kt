// Stand-in for the androidx.compose.material.icons.filled icons the app shows.
package androidx.compose.material.icons.filled

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.icon
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Each icon here is only a name, with no path data to draw.
 */
val Icons.Filled.Home: ImageVector get() = icon("Filled.Home")
val Icons.Filled.Favorite: ImageVector get() = icon("Filled.Favorite")
val Icons.Filled.Tv: ImageVector get() = icon("Filled.Tv")
val Icons.Filled.Movie: ImageVector get() = icon("Filled.Movie")
val Icons.Filled.VideoLibrary: ImageVector get() = icon("Filled.VideoLibrary")
val Icons.Filled.Settings: ImageVector get() = icon("Filled.Settings")
val Icons.Filled.Notifications: ImageVector get() = icon("Filled.Notifications")
val Icons.Filled.Person: ImageVector get() = icon("Filled.Person")
