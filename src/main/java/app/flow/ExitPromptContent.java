/*
 * Renders one of two Compose contents, chosen by mode. Mode 0 draws an exit prompt inside an
 * animated-visibility scope: a full-width column with a dark-to-clear vertical gradient. That
 * column holds a row with an optional upper-cased title and a bold body on the left and a fixed
 * hint text on the right. Any other mode wraps given inner content, showing body as placeholder
 * text when title is empty and then calling the inner content. Layout nodes are emitted by hand
 * through the composer, so every start must be matched by an end in the same order.
 */
package app.flow;

import material.IconPainter;

import animation.VisibilityScope;
import graphics.ColorValue;
import helpers.UiUtils;
import keyhash.KeyHashes;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import node.ComposeUi;
import node.LayoutNodeConstants;
import node.NodeFactory;
import node.NodeUpdater;
import runtime.ComposeNodes;
import runtime.Composer;
import runtime.LocalsMap;
import runtime.NodeApplier;
import theme.Theme;

import java.util.Locale;
import kotlin.jvm.functions.Function2;

/**
 * Mode 0 accepts null for title or body, while the other mode reads title's length and so needs it
 * non-null.
 */
public final class ExitPromptContent implements functions.ComposableFunction3 {
    public final int mode;
    public final String title;
    public final String body;

    /**
     * Parameter order differs from field order: the two strings are title then body, and the
     * trailing int is the mode.
     */
    public ExitPromptContent(String str, String str2, int i) {
        this.mode = i;
        this.title = str;
        this.body = str2;
    }

    @Override // functions.ComposableFunction3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.mode) {
            case 0:
                VisibilityScope AnimatedVisibility = (VisibilityScope) obj;
                Composer composer = (Composer) obj2;
                ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(AnimatedVisibility, "$this$AnimatedVisibility");
                ui.EmptyModifier emptyModifier = ui.EmptyModifier.INSTANCE;
                ui.UiModifier baseModifier = androidx.compose.foundation.layout.a_2.g(emptyModifier, 1.0f);
                ColorValue[] gradientColors = new ColorValue[2];
                // The gradient runs along the vertical axis from the dark color at 82% alpha to
                // fully transparent, behind the whole prompt.
                long shade = ColorValue.copyWithAlpha(ColorValue.dark, 0.82f);
                gradientColors[0] = new ColorValue(shade);
                long clear = ColorValue.clear;
                gradientColors[1] = new ColorValue(clear);
                ui.UiModifier modifier = androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.a_2.a(baseModifier,
                        gradients.Gradients.vertical(collections.Lists.listOf(gradientColors), 0.0f, 14)), 28, 20);
                layout.VerticalArrangement verticalArrangement = layout.Arrangements.top;
                ui.HorizontalAlignment gravity = ui.Alignments.start;
                // The outer column stacks its children from the top and aligns them to the start
                // edge.
                layout.ColumnMeasurePolicy columnMeasurePolicy = layout.ColumnPolicies.measurePolicy(verticalArrangement, gravity, composer, 0);
                int keyHash = composer.compoundKeyHash;
                LocalsMap locals = composer.currentLocals();
                ui.UiModifier rememberComposedModifier = ui.ModifierMaterializer.materialize(composer, modifier);
                ComposeUi.Companion.getClass();
                NodeFactory factory = LayoutNodeConstants.factory;
                // Computed once and checked again before each of the three node emissions below.
                boolean validApplier = composer.applier instanceof NodeApplier;
                if (!validApplier) {
                    ComposeNodes.invalidApplier();
                    throw null;
                }
                // Emits the column node, creating it while inserting and reusing the existing one
                // otherwise, then writes its measure policy, locals, key hash and modifier in that
                // order.
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                NodeUpdater setMeasurePolicy = LayoutNodeConstants.setMeasurePolicy;
                ComposeNodes.update(composer, setMeasurePolicy, columnMeasurePolicy);
                NodeUpdater setLocals = LayoutNodeConstants.setLocals;
                ComposeNodes.update(composer, setLocals, locals);
                NodeUpdater setKeyHash = LayoutNodeConstants.setKeyHash;
                // The key hash is written only on first insertion or when the remembered value
                // differs, which avoids a redundant node update on recomposition.
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                    KeyHashes.update(keyHash, composer, keyHash, setKeyHash);
                }
                NodeUpdater setModifier = LayoutNodeConstants.setModifier;
                ComposeNodes.update(composer, setModifier, rememberComposedModifier);
                ui.UiModifier baseModifier2 = androidx.compose.foundation.layout.a_2.g(emptyModifier, 1.0f);
                // The middle row pushes its children to both ends with space between them and
                // centers them vertically, so the text column sits left and the hint sits right.
                layout.RowMeasurePolicy rowMeasurePolicy = layout.RowPolicies.measurePolicy(layout.Arrangements.spaceBetween, ui.Alignments.centerVertically, composer, 54);
                int keyHash2 = composer.compoundKeyHash;
                LocalsMap locals2 = composer.currentLocals();
                ui.UiModifier rememberComposedModifier2 = ui.ModifierMaterializer.materialize(composer, baseModifier2);
                if (!validApplier) {
                    ComposeNodes.invalidApplier();
                    throw null;
                }
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                ComposeNodes.update(composer, setMeasurePolicy, rowMeasurePolicy);
                ComposeNodes.update(composer, setLocals, locals2);
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash2)) {
                    KeyHashes.update(keyHash2, composer, keyHash2, setKeyHash);
                }
                ComposeNodes.update(composer, setModifier, rememberComposedModifier2);
                // Weight 1 lets the text column take the row's remaining width, leaving the hint
                // at its natural size.
                ui.UiModifier baseModifier3 = layout.RowWeights.weight(1.0f);
                layout.ColumnMeasurePolicy columnMeasurePolicy2 = layout.ColumnPolicies.measurePolicy(verticalArrangement, gravity, composer, 0);
                int keyHash3 = composer.compoundKeyHash;
                LocalsMap locals3 = composer.currentLocals();
                ui.UiModifier rememberComposedModifier3 = ui.ModifierMaterializer.materialize(composer, baseModifier3);
                if (!validApplier) {
                    ComposeNodes.invalidApplier();
                    throw null;
                }
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                ComposeNodes.update(composer, setMeasurePolicy, columnMeasurePolicy2);
                ComposeNodes.update(composer, setLocals, locals3);
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash3)) {
                    KeyHashes.update(keyHash3, composer, keyHash3, setKeyHash);
                }
                ComposeNodes.update(composer, setModifier, rememberComposedModifier3);
                // The title sits in its own group so that drawing it or not between compositions
                // does not shift later slots; the group is closed with end(false) in both cases.
                composer.startGroup(1525810084);
                String titleValue = this.title;
                // A null or blank title draws nothing; otherwise it is shown upper-cased with the
                // root locale, as 11sp bold text in the accent color.
                if (titleValue != null && !text.Strings.isBlank(titleValue)) {
                    String upperCase = titleValue.toUpperCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
                    IconPainter.render(upperCase, null, Theme.accent, UiUtils.sp(11), null, fonts.FontWeights.bold, null, UiUtils.sp(2), null, null, 0L, 0, false, 0, 0, null, null, composer, 12782976, 0, 130898);
                }
                composer.end(false);
                String bodyValue = this.body;
                // A null body is drawn as an empty string, as 22sp bold light text.
                IconPainter.render(bodyValue != null ? bodyValue : "", null, ColorValue.light, UiUtils.sp(22), null, fonts.FontWeights.bold, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 200064, 3072, 122834);
                // Closes the text column, so the hint text that follows becomes the row's second
                // child.
                composer.end(true);
                IconPainter.render("VOLTAR para sair", null, Theme.secondaryText, UiUtils.sp(12), null, fonts.FontWeights.medium, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200070, 0, 131026);
                // Closes the row and then the outer column, balancing the three startReusableNode
                // calls.
                composer.end(true);
                composer.end(true);
                return Unit.INSTANCE;
            default:
                Function2<Object, Object, Object> inner = (Function2<Object, Object, Object>) obj;
                Composer composer2 = (Composer) obj2;
                int flags = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(inner, "inner");
                // When the caller has not supplied the change bits for inner, they are computed
                // here: 4 if inner changed since the last composition, 2 if not.
                if ((flags & 6) == 0) {
                    flags |= composer2.changed(inner) ? 4 : 2;
                }
                // Skips only when inner is unchanged, bit 16 is set and the composer can skip; for
                // example, flags 16 with inner unchanged become 18 and skip, while a changed inner
                // gives 20, which masks to 16 and recomposes.
                if ((flags & 19) == 18 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    composer2.startGroup(-290618129);
                    // An empty title shows body as 17sp placeholder text before the inner content,
                    // and any other title adds nothing.
                    if (this.title.length() == 0) {
                        IconPainter.render(this.body, null, Theme.secondaryText, UiUtils.sp(17), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 3456, 0, 131058);
                    }
                    composer2.end(false);
                    // Passes on only the change bits for inner, masked with 14.
                    inner.invoke(composer2, flags & 14);
                }
                return Unit.INSTANCE;
        }
    }
}
