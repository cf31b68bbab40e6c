/*
 * Provides small Compose helpers for screens: a film card, and a focus state that a modifier keeps
 * in step with focus events. rememberFocusState gives a FocusState that survives recomposition,
 * and focusHighlight writes its flag on every focus change, so the two are used together on one
 * control.
 */
@file:JvmName("UiKit")

package app.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.onFocusChanged
import app.controls.FocusState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cyvilix.tv.data.model.VodItem

/** A film's grid card: title, then year and rating ("✓" when it is the selected film); a click opens it. */
fun vodCard(vod: VodItem, selected: Boolean, onClick: Function0<*>, composer: Composer, changed: Int) {
    Column(Modifier.width(150.dp).clickable { onClick.invoke() }) {
        Text(if (selected) vod.title + "  \u2713" else vod.title, fontSize = 13.sp, maxLines = 2)
        // Joins year and a star-prefixed rating, skipping nulls: year "2020" and rating "7.5" give
        // "2020  ★ 7.5". When both are null, the line is empty.
        Text(listOfNotNull(vod.year, vod.rating?.let { "\u2605 $it" }).joinToString("  "), fontSize = 11.sp, maxLines = 1)
    }
}

/** A control's focus state, kept across compositions. */
fun rememberFocusState(composer: Composer): FocusState = remember { FocusState(s.i_2()) }

/** The control's modifier, keeping its focus state up to date. */
fun focusHighlight(modifier: ui.Modifier, focus: FocusState): ui.Modifier =
    (modifier as Modifier).onFocusChanged { focus.focused.value = it.isFocused } as ui.Modifier
