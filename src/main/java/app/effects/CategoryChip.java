/*
 * Renders one selectable category row for a lazy list, and both kinds build the same row. The
 * kinds differ only in their group keys and in the tag, 1 or 2, that they pass to
 * CategoryClickAction. Each call fetches the category at the given index and compares its id with
 * selectedCategory. That selection flag and the focus state then set the background, the marker,
 * the spacing, the text colour and the weight. The click action lives in a composer slot and is
 * rebuilt only when the callback or the category changes. Every startGroup and startNode call is
 * closed in nesting order before the branch ends.
 */
package app.effects;

import app.components.SuspendContinuation;
import app.components.UiKit;
import app.flow.CategoryClickAction;
import app.controls.FocusState;
import app.theme.Theme;

import com.cyvilix.tv.data.model.Category;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

/**
 * Lambda of arity four whose invoke takes the item scope, index, composer and changed flags in
 * that order. Each argument is cast, so a caller passing other types gets a ClassCastException.
 */
public final class CategoryChip extends kotlin.jvm.internal.Lambda<Object> implements functions.QuadCallback {
    /**
     * Selects the branch of invoke: 0 takes the first branch and any other value takes the default
     * branch.
     */
    public final int kind;
    public final List categories;
    /**
     * Compared with Category.id through Intrinsics.areEqual, so a null value matches only a
     * category whose id is also null.
     */
    public final String selectedCategory;
    public final Function1<Object, Object> onCategorySelected;

    /**
     * The arguments are in a different order from the fields: kind, callback, selected id, list.
     */
    public CategoryChip(int i, Function1<Object, Object> composeEffect, String str, ArrayList arrayList) {
        // Declares arity four to match invoke.
        super(4);
        this.kind = i;
        this.categories = arrayList;
        this.selectedCategory = str;
        this.onCategorySelected = composeEffect;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {
            case 0: {
                lazylist.ItemScope itemScope = (lazylist.ItemScope) obj;
                int index = ((Number) obj2).intValue();
                runtime.Composer composer = (runtime.Composer) obj3;
                int changed = ((Number) obj4).intValue();
                int i = changed;
                // Bits under mask 6 describe the item scope. When the caller sent none, the
                // composer is asked, and 4 (changed) or 2 (unchanged) is recorded.
                if ((changed & 6) == 0) {
                    i |= composer.changed(itemScope) ? 4 : 2;
                }
                // The same scheme for the index under mask 48: 32 means changed, 16 means
                // unchanged.
                if ((i & 48) == 0) {
                    i |= composer.changedInt(index) ? 32 : 16;
                }
                // Mask 147 keeps bits 1, 2, 16 and 128. Example: unchanged scope (2) plus
                // unchanged index (16) plus bit 128 gives 146. Only then, and only while the
                // composer is skipping, is the whole row reused without rebuilding.
                if ((i & 147) == 146 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Throws IndexOutOfBoundsException if index is past the list, so the item
                    // count the caller gives must match categories.size().
                    Category category = (Category) this.categories.get(index);
                    composer.startGroup(321077641);
                    boolean selected = Intrinsics.areEqual(category.id, this.selectedCategory);
                    FocusState focus = UiKit.rememberFocusState(composer);
                    ui.EmptyModifier base = ui.EmptyModifier.INSTANCE;
                    ui.Modifier fullWidth = androidx.compose.foundation.layout.a_2.g(base, 1.0f);
                    // Focus takes priority over selection: a focused row gets ACCENT at alpha 0.3
                    // even when it is selected, a selected row without focus gets 0.18, and any
                    // other row is transparent.
                    long background = focus.isFocused() ? graphics.Color.withAlpha(Theme.ACCENT, 0.3f) : selected ? graphics.Color.withAlpha(Theme.ACCENT, 0.18f) : graphics.Color.TRANSPARENT;
                    geometry.Shape rectangle = graphics.ColorKt.RECTANGLE;
                    ui.Modifier highlighted = UiKit.focusHighlight(androidx.compose.foundation.a_2.b(fullWidth, background, rectangle), focus);
                    composer.startGroup(-1236551898);
                    Function1<Object, Object> onSelected = this.onCategorySelected;
                    // The non-short-circuit | makes both changed() checks run on every pass, so
                    // the composer sees the same sequence of checks each time.
                    boolean inputsChanged = composer.changed(onSelected) | composer.changed(category);
                    Object cached = composer.rememberedValue();
                    // EMPTY marks a slot that has never held a value, so the first composition
                    // always creates the action.
                    if (inputsChanged || cached == runtime.Composables.EMPTY) {
                        // Passes tag 1, where the default branch passes 2 for the same kind of
                        // click.
                        cached = new CategoryClickAction(onSelected, category, 1);
                        composer.updateRememberedValue(cached);
                    }
                    Function0<Object> action = (Function0<Object>) cached;
                    composer.endGroup(false);
                    ui.Modifier clickable = androidx.compose.foundation.a_2.d(highlighted, focus.source, null, false, action, 28);
                    ui.Modifier padded = androidx.compose.foundation.layout.a_2.n(clickable, 14, 11);
                    // Row layout with start arrangement and vertical centring; the child marker,
                    // spacer and text are laid out in that order.
                    layouts.BoxMeasurePolicy measurePolicy = layouts.RowLayout.measurePolicy(layouts.Arrangements.START, ui.Alignment2.CENTER_VERTICAL, composer, 48);
                    int keyHash = composer.compoundKeyHash;
                    runtime.ComposerSlot locals = composer.currentLocals();
                    ui.Modifier materialized = ui.LayoutModifiers.materialize(composer, padded);
                    node.UiNode.Companion.getClass();
                    node.LayoutNode layoutNode = node.LayoutNodeConstants.CONSTRUCTOR;
                    // Emitting a node requires the composer's applier to be an ApplierNode.
                    // Otherwise invalidApplier is called and the throw ends the call.
                    if (!(composer.applier instanceof runtime.ApplierNode)) {
                        runtime.ComposeNodes.invalidApplier();
                        throw null;
                    }
                    composer.startNode();
                    // The node is created while inserting (first composition of this slot). On
                    // later passes the existing node is reused and only the setters below are
                    // applied.
                    if (composer.inserting) {
                        composer.createNode(layoutNode);
                    } else {
                        composer.useNode();
                    }
                    runtime.ComposeNodes.set(composer, node.LayoutNodeConstants.SET_MEASURE_POLICY, measurePolicy);
                    runtime.ComposeNodes.set(composer, node.LayoutNodeConstants.SET_LOCALS, locals);
                    node.LayoutNodeSetter layoutNodeSetter = node.LayoutNodeConstants.SET_KEY_HASH;
                    // The key hash is written only on insertion or when the stored value differs
                    // from the current hash, which skips redundant updates.
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                        util.ComposerUtils.applyKeyHash(keyHash, composer, keyHash, layoutNodeSetter);
                    }
                    runtime.ComposeNodes.set(composer, node.LayoutNodeConstants.SET_MODIFIER, materialized);
                    composer.startGroup(-1450506803);
                    // Selection marker before the label
                    if (selected) {
                        // Drawn only for a selected row: a box built from base with values 3 and
                        // 16, clipped to uniform corners of 2 and filled with ACCENT.
                        layouts.Boxes.box(androidx.compose.foundation.a_2.b(draw.ModifierUtils.clip(androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.a_2.w(base, 3), 16), app.ui.shape.CornerSizes.ofUniform(2)), Theme.ACCENT, rectangle), composer, 0);
                    }
                    composer.endGroup(false);
                    // The spacer value is 8 when selected and 11 otherwise. The marker's 3 plus 8
                    // also totals 11.
                    layouts.Spacers.spacer(composer, androidx.compose.foundation.layout.a_2.w(base, selected ? 8 : 11));
                    long textColor = selected ? Theme.TEXT_SELECTED : Theme.TEXT;
                    text.FontWeight weight = selected ? text.FontWeight.STRONG : text.FontWeight.REGULAR;
                    // Fixed text size of 13 sp. Colour and weight switch together with the
                    // selection flag.
                    long fontSize = SuspendContinuation.sp(13);
                    material.IconPainter.text(category.name, null, textColor, fontSize, null, weight, null, 0L, null, null, 0L, 0, false, 2, 0, null, null, composer, 3072, 3072, 122834);
                    // endGroup(true) closes the node opened by startNode, and endGroup(false)
                    // closes the group opened at the top of the branch. Dropping either would
                    // unbalance the composer.
                    composer.endGroup(true);
                    composer.endGroup(false);
                }
                break;
            }
            // Mirrors case 0 step for step, with its own group keys and tag 2. A change to one
            // branch has to be repeated in the other to keep the rows identical.
            default: {
                lazylist.ItemScope itemScope = (lazylist.ItemScope) obj;
                int index = ((Number) obj2).intValue();
                runtime.Composer composer = (runtime.Composer) obj3;
                int changed = ((Number) obj4).intValue();
                int i = changed;
                if ((changed & 6) == 0) {
                    i |= composer.changed(itemScope) ? 4 : 2;
                }
                if ((i & 48) == 0) {
                    i |= composer.changedInt(index) ? 32 : 16;
                }
                if ((i & 147) == 146 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Category category = (Category) this.categories.get(index);
                    composer.startGroup(487080599);
                    boolean selected = Intrinsics.areEqual(category.id, this.selectedCategory);
                    FocusState focus = UiKit.rememberFocusState(composer);
                    ui.EmptyModifier base = ui.EmptyModifier.INSTANCE;
                    ui.Modifier fullWidth = androidx.compose.foundation.layout.a_2.g(base, 1.0f);
                    long background = focus.isFocused() ? graphics.Color.withAlpha(Theme.ACCENT, 0.3f) : selected ? graphics.Color.withAlpha(Theme.ACCENT, 0.18f) : graphics.Color.TRANSPARENT;
                    geometry.Shape rectangle = graphics.ColorKt.RECTANGLE;
                    ui.Modifier highlighted = UiKit.focusHighlight(androidx.compose.foundation.a_2.b(fullWidth, background, rectangle), focus);
                    composer.startGroup(-1369744296);
                    Function1<Object, Object> onSelected = this.onCategorySelected;
                    boolean inputsChanged = composer.changed(onSelected) | composer.changed(category);
                    Object cached = composer.rememberedValue();
                    if (inputsChanged || cached == runtime.Composables.EMPTY) {
                        // Tag 2 for this kind, against 1 in the first branch.
                        cached = new CategoryClickAction(onSelected, category, 2);
                        composer.updateRememberedValue(cached);
                    }
                    Function0<Object> action = (Function0<Object>) cached;
                    composer.endGroup(false);
                    ui.Modifier clickable = androidx.compose.foundation.a_2.d(highlighted, focus.source, null, false, action, 28);
                    ui.Modifier padded = androidx.compose.foundation.layout.a_2.n(clickable, 14, 11);
                    layouts.BoxMeasurePolicy measurePolicy = layouts.RowLayout.measurePolicy(layouts.Arrangements.START, ui.Alignment2.CENTER_VERTICAL, composer, 48);
                    int keyHash = composer.compoundKeyHash;
                    runtime.ComposerSlot locals = composer.currentLocals();
                    ui.Modifier materialized = ui.LayoutModifiers.materialize(composer, padded);
                    node.UiNode.Companion.getClass();
                    node.LayoutNode layoutNode = node.LayoutNodeConstants.CONSTRUCTOR;
                    if (!(composer.applier instanceof runtime.ApplierNode)) {
                        runtime.ComposeNodes.invalidApplier();
                        throw null;
                    }
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(layoutNode);
                    } else {
                        composer.useNode();
                    }
                    runtime.ComposeNodes.set(composer, node.LayoutNodeConstants.SET_MEASURE_POLICY, measurePolicy);
                    runtime.ComposeNodes.set(composer, node.LayoutNodeConstants.SET_LOCALS, locals);
                    node.LayoutNodeSetter layoutNodeSetter = node.LayoutNodeConstants.SET_KEY_HASH;
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                        util.ComposerUtils.applyKeyHash(keyHash, composer, keyHash, layoutNodeSetter);
                    }
                    runtime.ComposeNodes.set(composer, node.LayoutNodeConstants.SET_MODIFIER, materialized);
                    composer.startGroup(2079924223);
                    if (selected) {
                        layouts.Boxes.box(androidx.compose.foundation.a_2.b(draw.ModifierUtils.clip(androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.a_2.w(base, 3), 16), app.ui.shape.CornerSizes.ofUniform(2)), Theme.ACCENT, rectangle), composer, 0);
                    }
                    composer.endGroup(false);
                    layouts.Spacers.spacer(composer, androidx.compose.foundation.layout.a_2.w(base, selected ? 8 : 11));
                    long textColor = selected ? Theme.TEXT_SELECTED : Theme.TEXT;
                    text.FontWeight weight = selected ? text.FontWeight.STRONG : text.FontWeight.REGULAR;
                    long fontSize = SuspendContinuation.sp(13);
                    material.IconPainter.text(category.name, null, textColor, fontSize, null, weight, null, 0L, null, null, 0L, 0, false, 2, 0, null, null, composer, 3072, 3072, 122834);
                    composer.endGroup(true);
                    composer.endGroup(false);
                }
                break;
            }
        }
        // Returns Unit for every kind; all output goes through the composer.
        return kotlin.Unit.INSTANCE;
    }
}
