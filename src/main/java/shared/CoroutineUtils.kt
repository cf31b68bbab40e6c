/*
 * Composables for the series screen, with two small helpers beside them. SeriesCard and
 * SeriesCategoryList open with a call on the composer and then draw: SeriesCard through
 * seriesCard, SeriesCategoryList through app.effects.categoryColumn. Each then hands a holder of
 * its arguments, tagged 3 and 2 respectively, to composer.u()?.f. interpolate blends linearly, so
 * fraction 0.5 between 1 and 1.1 gives 1.05.
 */
@file:JvmName("CoroutineUtils")

package shared

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cyvilix.tv.data.model.SeriesItem

/** A series' grid card: name, then year and rating ("✓" when it is the selected series); a click opens it. */
fun seriesCard(series: SeriesItem, selected: Boolean, onClick: Function0<*>, composer: Composer, changed: Int) {
    // The card is fixed at 150 dp wide, and a click anywhere on it runs onClick.
    Column(Modifier.width(150.dp).clickable { onClick.invoke() }) {
        // The name wraps to at most two lines; a selected series gets two spaces and a check mark
        // appended.
        Text(if (selected) series.name + "  \u2713" else series.name, fontSize = 13.sp, maxLines = 2)
        // listOfNotNull drops whichever part is missing: year 2020 with rating 7.5 gives "2020  ★
        // 7.5", no rating gives "2020", and neither gives an empty line.
        Text(listOfNotNull(series.year, series.rating?.let { "\u2605 $it" }).joinToString("  "), fontSize = 11.sp, maxLines = 1)
    }
}

/** A series' grid card (seriesCard). */
fun SeriesCard(series: SeriesItem, selected: Boolean, onClick: () -> Any?, composer: L.q_2, changed: Int) {
    composer.X(551877203)
    // The card is drawn before the holder is registered, with the same arguments the holder keeps.
    seriesCard(series, selected, onClick, composer, changed)
    composer.u()?.f(app.effects.ComposeDispatcher2(series, selected, onClick, changed, 3))
}

/** The series' category column: label is the selected category's id, content gets a row's id. */
fun SeriesCategoryList(changed: Int, composer: L.q_2, content: (Any?) -> Any?, label: String?, items: ArrayList<com.cyvilix.tv.data.model.Category>) {
    composer.X(-1298871450)
    // content and label pass through unchanged, so the column reports ids to content and marks the
    // row whose id equals label.
    app.effects.categoryColumn(1, content, label, items)
    composer.u()?.f(app.effects.ScopedComposable(items, label, content, changed, 2))
}

/** kotlin's Result.throwOnFailure, by the name the suspend lambdas (InitialLoadJob) call it. */
fun throwOnFailure(result: Any?) = a.a_2.n0(result)

/** Compose's lerp: start at fraction 0, stop at 1 (ScaleGraphicsLayer's focus scale). */
fun interpolate(fraction: Float, start: Float, stop: Float): Float = (1 - fraction) * start + fraction * stop
