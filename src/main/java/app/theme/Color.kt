package app.theme

import androidx.compose.ui.graphics.Color

/** Theme.textPrimary for Kotlin code. */
val TextPrimary = Color(0xFFFFFFFF)
