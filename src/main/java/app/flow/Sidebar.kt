/*
 * Builds a vertical navigation rail that widens while any of its rows holds focus and narrows when
 * focus leaves. Sidebar lays out a brand header, a divider, the main rows at the top and the
 * settings rows pushed to the bottom, and links every row's up and down focus moves into one chain
 * that spans both groups. Sidebar holds the expansion state and passes it down, while each NavItem
 * keeps its own focus flag, which drives its scale, fill, border, tint and a bring-into-view
 * effect. The selected row can use a caller's FocusRequester so focus can be sent straight to it.
 * Two public overloads adapt both composables for callers that pass untyped lambdas and a
 * composer.
 */
@file:JvmName("Sidebar")

package app.flow

import android.graphics.drawable.BitmapDrawable
import android.util.TypedValue

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import interaction.InteractionSource
import relocation.BringIntoViewHandle

import app.theme.TextPrimary
import com.cyvilix.tv.R
import app.util.isTvDevice

/**
 * The order here is the top-to-bottom drawing order and the start of the focus chain built in
 * Sidebar.
 */
@JvmField
val mainItems = listOf(FocusItem.INICIO, FocusItem.FAVORITOS, FocusItem.CANAIS, FocusItem.FILMES, FocusItem.SERIES)
/**
 * These come after mainItems in allItems, so moving down from SERIES lands on CONFIG even though a
 * weighted spacer separates the two groups.
 */
private val settingsItems = listOf(FocusItem.CONFIG, FocusItem.NOTIFICACOES, FocusItem.USUARIOS)

private val collapsedWidth = 94.dp
private val expandedWidth = 230.dp
private val brandSize = 60.dp
private val brandPadding = 40.dp
/**
 * 202 - 60 = 142dp, the width of the clipped box that holds the brand image beside the logo.
 */
private val brandSpacer = 202.dp - brandSize
/**
 * (94 - 60) / 2 = 17dp of start padding, which centres the 60dp logo in the collapsed rail.
 */
private val brandOffset = (collapsedWidth - brandSize) / 2

@Composable
internal fun Sidebar(
    selected: FocusItem,
    title: String?,
    subtitle: String?,
    onSelect: (FocusItem) -> Unit,
    firstItemFocusRequester: FocusRequester? = null,
    modifier: Modifier = Modifier,
) {
    // allItems is built once, and each row's index in this list decides its up and down
    // neighbours.
    val allItems = remember { mainItems + settingsItems }
    // Holds one requester per item. It is remembered without a key, so each row keeps the same
    // requester across recompositions.
    val focusRequesters = remember {
        allItems.associateWith { FocusRequester() }
    }
    // Starts collapsed. The only writer is the Column's onFocusChanged below.
    val expanded = remember { mutableStateOf(false) }
    val isExpanded = expanded.value
    // Expanding animates over 220ms with no delay. Collapsing waits 60ms and then runs 190ms, so
    // the rail is fully narrow 250ms after focus leaves.
    val sidebarWidth by animateDpAsState(
        targetValue = if (isExpanded) expandedWidth else collapsedWidth,
        animationSpec = tween(
            durationMillis = if (isExpanded) 220 else 190,
            delayMillis = if (isExpanded) 0 else 60,
            easing = FastOutSlowInEasing,
        ),
        label = "sidebarWidth",
    )
    // When collapsing, the brand image finishes fading at 180ms. That is before the width
    // animation, delayed by 60ms, reaches its end.
    val expandAlpha by animateFloatAsState(
        targetValue = if (isExpanded) 1f else 0f,
        animationSpec = tween(durationMillis = if (isExpanded) 220 else 180, easing = FastOutSlowInEasing),
        label = "sidebarBrandPlayAlpha",
    )
    // Slides the brand image in from 12dp to the left of its resting place as the rail expands.
    val expandOffset by animateDpAsState(
        targetValue = if (isExpanded) 0.dp else (-12).dp,
        animationSpec = tween(durationMillis = 220, easing = FastOutSlowInEasing),
        label = "sidebarBrandPlaySlide",
    )

    val context = LocalContext.current
    val typedValue = remember { TypedValue() }
    // Resolves the resource into the remembered TypedValue on every composition. The !! on the
    // next line throws if the resolved string is null.
    context.resources.getValue(R.drawable.brand_asset, typedValue, true)
    // Keyed on the resolved resource path so the bitmap is reloaded only when it changes
    val brandImageBitmap = remember(typedValue.string!!.toString()) {
        (context.resources.getDrawable(R.drawable.brand_asset, null) as BitmapDrawable)
            .bitmap
            .asImageBitmap()
    }

    // After focusGroup, hasFocus is true while any row inside has focus. Moving between rows
    // therefore keeps the rail expanded, and it collapses only when focus leaves the whole group.
    Column(
        modifier = modifier
            .fillMaxHeight()
            .width(sidebarWidth)
            .background(
                brush = Brush.verticalGradient(
                    listOf(
                        Color(0xFF070707),
                        Color(0xFF0B0B0B),
                    ),
                ),
            )
            .focusGroup()
            .onFocusChanged { focusState ->
                expanded.value = focusState.hasFocus
            },
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The header is 82dp tall, and its contents start at brandOffset.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(82.dp)
                .padding(start = brandOffset),
            contentAlignment = Alignment.CenterStart,
        ) {
            // The logo gets a 60dp by 40dp slot. brandPadding serves as its height.
            Image(
                painter = painterResource(R.drawable.brand_logo),
                contentDescription = "IZ",
                modifier = Modifier
                    .width(brandSize)
                    .height(brandPadding),
                contentScale = ContentScale.Fit,
            )
            // The x offset is 60dp plus expandOffset, so this box slides from 48dp to 60dp, just
            // right of the logo. clipToBounds cuts the image to 142dp by 40dp, and the layer alpha
            // fades it in and out.
            Box(
                modifier = Modifier
                    .offset(x = brandSize + expandOffset)
                    .width(brandSpacer)
                    .height(brandPadding)
                    .clipToBounds()
                    .graphicsLayer { alpha = expandAlpha },
                contentAlignment = Alignment.CenterStart,
            ) {
                // drawImage paints the bitmap at its own pixel size from the top-left corner,
                // without scaling. Anything beyond the box is clipped.
                Canvas(modifier = Modifier.fillMaxSize()) {
                    drawImage(brandImageBitmap)
                }
            }
        }
        // A 44dp by 1dp divider drawn at 12% white.
        Box(
            modifier = Modifier
                .width(44.dp)
                .height(1.dp)
                .background(Color.White.copy(alpha = 0.12f)),
        )
        Spacer(modifier = Modifier.height(12.dp))

        mainItems.forEach { item ->
            val isSelected = item == selected
            // For main rows this index equals the row's position in the forEach loop.
            val index = allItems.indexOf(item)
            NavItem(
                item = item,
                selected = isSelected,
                expanded = isExpanded,
                onActiveChange = {},
                onClick = { onSelect(item) },
                modifier = Modifier
                    // Links vertical focus moves to the neighbouring items
                    .focusProperties {
                        // The first row (index 0) and the last row (index 7) get no up and no down
                        // link respectively, so those moves keep the default behaviour. When a
                        // neighbour is the selected row and a caller requester exists, the link
                        // targets that requester, because it is the one attached to the selected
                        // row. For example, with FILMES selected, down from CANAIS goes to
                        // firstItemFocusRequester.
                        allItems.getOrNull(index - 1)?.let { previous ->
                            up = if (previous == selected && firstItemFocusRequester != null) firstItemFocusRequester else focusRequesters.getValue(previous)
                        }
                        allItems.getOrNull(index + 1)?.let { next ->
                            down = if (next == selected && firstItemFocusRequester != null) firstItemFocusRequester else focusRequesters.getValue(next)
                        }
                    }
                    .focusRequester(
                        if (item == selected && firstItemFocusRequester != null) {
                            // The selected row takes the caller's requester in place of its own
                            // map entry. This is why the neighbour links above make the same swap.
                            firstItemFocusRequester
                        } else {
                            focusRequesters.getValue(item)
                        },
                    ),
            )
            Spacer(modifier = Modifier.height(3.dp))
        }

        // Takes all remaining height, which pushes the settings rows to the bottom of the rail.
        Spacer(modifier = Modifier.weight(1f))

        settingsItems.forEach { item ->
            val isSelected = item == selected
            // Settings rows sit after the five main rows in allItems, so CONFIG has index 5 and
            // its up link goes to SERIES.
            val index = allItems.indexOf(item)
            NavItem(
                item = item,
                selected = isSelected,
                expanded = isExpanded,
                onActiveChange = {},
                onClick = { onSelect(item) },
                modifier = Modifier
                    // Links vertical focus moves to the neighbouring items
                    .focusProperties {
                        allItems.getOrNull(index - 1)?.let { previous ->
                            up = if (previous == selected && firstItemFocusRequester != null) firstItemFocusRequester else focusRequesters.getValue(previous)
                        }
                        // USUARIOS is last (index 7), so getOrNull returns null and no down link
                        // is set.
                        allItems.getOrNull(index + 1)?.let { next ->
                            down = if (next == selected && firstItemFocusRequester != null) firstItemFocusRequester else focusRequesters.getValue(next)
                        }
                    }
                    .focusRequester(
                        if (item == selected && firstItemFocusRequester != null) {
                            firstItemFocusRequester
                        } else {
                            focusRequesters.getValue(item)
                        },
                    ),
            )
            Spacer(modifier = Modifier.height(3.dp))
        }

        Spacer(modifier = Modifier.height(4.dp))
    }
}

/**
 * Draws one rail row. Its own focus flag and the selected and expanded inputs choose the scale,
 * fill, border and tint, and the label appears only when expanded is true.
 */
@Composable
private fun NavItem(
    item: FocusItem,
    selected: Boolean,
    expanded: Boolean,
    onActiveChange: () -> Unit,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The row's interaction source, focus flag and bring-into-view requester; a row that gains
    // focus is brought into view.
    val scrollState = remember { FocusScrollState(InteractionSource(), BringIntoViewHandle()) }
    val interactionSource = scrollState.source
    @Suppress("UNCHECKED_CAST")
    val focused = scrollState.focused as MutableState<Boolean>
    // The effect restarts each time the focus flag flips. Its block scrolls the row into view only
    // while the state reports focus, and it ignores any failure.
    LaunchedEffect(focused.value, block = scrollState.bringIntoViewIfFocused())
    val context = LocalContext.current
    // Computed once for each context, not on every recomposition.
    val isTv = remember(context) {
        isTvDevice(context)
    }
    // Off TV, a focused row grows to 1.06 over 120ms. On TV the target stays at 1 and the duration
    // is 0, so the row never scales.
    val scale by animateFloatAsState(
        targetValue = if (focused.value && !isTv) 1.06f else 1f,
        animationSpec = tween(durationMillis = if (isTv) 0 else 120),
        label = "navScale",
    )
    val shape = RoundedCornerShape(10.dp)
    // Selection takes priority for the fill, so a focused selected row keeps the dark red
    // background.
    val containerColor = when {
        selected -> Color(0xFF180606)
        focused.value -> Color.White.copy(alpha = 0.04f)
        else -> Color.Transparent
    }
    // The row width jumps straight to 210dp or 68dp when expanded changes, while the parent rail
    // animates its own width.
    val railWidth = if (expanded) 210.dp else 68.dp

    Row(
        modifier = modifier
            .width(railWidth)
            .height(54.dp)
            .graphicsLayer {
                scaleX = scale
                scaleY = scale
            }
            .clip(shape)
            .background(containerColor)
            .then(
                when {
                    // For the border, focus takes priority over selection: a focused row gets a
                    // 2dp bright red edge, and a selected row that is not focused gets a 1dp
                    // darker one.
                    focused.value -> Modifier.border(2.dp, Color(0xFFE00000), shape)
                    selected -> Modifier.border(1.dp, Color(0xFFB80000), shape)
                    else -> Modifier
                },
            )
            .onFocusChanged { focusState ->
                focused.value = focusState.isFocused
                // Fires only when the row gains focus. Sidebar passes empty callbacks here.
                if (focusState.isFocused) onActiveChange()
            }
            .bringIntoViewRequester(scrollState.bringIntoViewRequester)
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = onClick,
            )
            .padding(horizontal = if (expanded) 17.dp else 0.dp),
        horizontalArrangement = if (expanded) Arrangement.Start else Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon is dimmed to 72% only when the row is neither focused nor selected.
        Icon(
            imageVector = item.icon,
            contentDescription = item.label,
            modifier = Modifier.size(28.dp),
            tint = TextPrimary.copy(
                alpha = if (!focused.value && !selected) 0.72f else 1f,
            ),
        )
        // The 16dp gap and the label exist only in the expanded layout. Otherwise the icon sits
        // centred alone.
        if (expanded) {
            Spacer(modifier = Modifier.width(16.dp))
            // Limited to one line, and dimmed to 82% under the same rule as the icon.
            Text(
                text = item.label,
                color = TextPrimary.copy(
                    alpha = if (!focused.value && !selected) 0.82f else 1f,
                ),
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium,
                maxLines = 1,
            )
        }
    }
}

/** NavItem for Java callers (its restart lambda ContentBlockRenderer kind 0). */
@Composable
fun NavItem(item: FocusItem, selected: Boolean, expanded: Boolean, onActiveChange: () -> Any?, onClick: () -> Any?, modifier: X.o_2?, composer: L.q_2, changed: Int) {
    // Wraps the untyped callbacks so their results are discarded. It uses an empty Modifier when
    // modifier is null or is not a Modifier.
    NavItem(item, selected, expanded, { onActiveChange.invoke() }, { onClick.invoke() }, (modifier as? Modifier) ?: Modifier)
    // The ?. skips this step when composer.u() returns null. Otherwise a ContentBlockRenderer
    // built from the same arguments, changed and the constant 0 is passed to f.
    composer.u()?.f(ContentBlockRenderer(item, selected, expanded, onActiveChange, onClick, modifier, changed, 0))
}

/** Sidebar for Java callers (its restart lambda ChannelRowContent among them). */
@Composable
fun Sidebar(
    selected: FocusItem,
    title: String?,
    subtitle: String?,
    onSelect: (Any?) -> Any?,
    firstItemFocusRequester: c0.p_2?,
    modifier: X.o_2?,
    composer: L.q_2,
    changed: Int,
) {
    composer.X(-1738204417)
    // onSelect receives the item as Any?, and its result is dropped. The modifier falls back to an
    // empty Modifier as in the NavItem overload.
    Sidebar(selected, title, subtitle, { onSelect.invoke(it) }, firstItemFocusRequester, (modifier as? Modifier) ?: Modifier)
    // As with NavItem, the ?. skips this step when composer.u() returns null, and otherwise a
    // ChannelRowContent built from the original arguments is passed on.
    composer.u()?.f(ChannelRowContent(selected, title, subtitle, onSelect, firstItemFocusRequester, modifier, changed))
}
