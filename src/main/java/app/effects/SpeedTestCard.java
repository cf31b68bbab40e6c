/*
 * Composes the content of a focusable card from four arguments: scope, focused flag, composer and
 * change flags. It emits a box with a gradient background that holds the image from iconPainter,
 * or a tinted placeholder icon when that is null. A badge with an icon and the subtitle sits in
 * the top end corner when subtitle is non-null, and a bottom gradient overlay with the title
 * appears only while focused. Each nested node follows the same sequence: read key hash and local
 * map, materialize the modifier, start or reuse a node, write policy, locals, key hash and
 * modifier, emit children, then end the node.
 */
package app.effects;

import kotlin.jvm.internal.Intrinsics;

public final class SpeedTestCard implements functions.QuadCallback {

    /**
     * Null selects the placeholder branch; when non-null it is passed to the image call together
     * with title.
     */
    public final player.PlayerConfig iconPainter;

    /**
     * Null means no badge row is emitted.
     */
    public final String subtitle;

    public final String title;

    public SpeedTestCard(player.PlayerConfig playerConfig, String titleValue, String subtitleValue) {
        this.iconPainter = playerConfig;
        this.title = titleValue;
        this.subtitle = subtitleValue;
    }

    @Override
    public final Object invoke(Object scopeArg, Object focusedArg, Object composerArg, Object changedArg) {
        layout.ContentScope contentScope = (layout.ContentScope) scopeArg;
        boolean isFocused = (Boolean) focusedArg;
        runtime.TreeComposer composer = (runtime.TreeComposer) composerArg;
        int changedFlags = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(contentScope, "$this$TvCard");
        // If bits 0x30 of changedFlags are clear, 32 or 16 is ORed in depending on whether the
        // composer reports isFocused as changed. The body is skipped only when the result masked
        // with 0x91 equals 144 and the composer is skipping. Example: changedFlags 128 with focus
        // unchanged gives 144, and 144 & 0x91 = 144, so it skips; changedFlags 0 with focus
        // changed gives 32, which never matches.
        if ((((changedFlags & 0x30) == 0 ? changedFlags | (composer.changed(isFocused) ? 32 : 16) : changedFlags) & 0x91) == 144 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ui.EmptyModifier modifier = ui.EmptyModifier.INSTANCE;
            ui.UiModifier cardModifier = androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.layout.a_2.w(modifier, 150));
            // Card background: vertical gradient between two dark tones
            graphics.Color[] gradientColors = new graphics.Color[2];
            long topColor = graphics.ColorKt.colorOf(4279703319L);
            gradientColors[0] = new graphics.Color(topColor);
            long bottomColor = graphics.ColorKt.colorOf(4278782217L);
            gradientColors[1] = new graphics.Color(bottomColor);
            ui.UiModifier backgroundModifier = androidx.compose.foundation.a_2.a(cardModifier, shapes.Shape.verticalGradient(collections.Lists.listOf(gradientColors), 0.0F, 14));
            ui.BoxAlignment topStart = ui.Alignments.TOP_START;
            measure.LayoutPolicy boxPolicy = layout.BoxPolicies.measurePolicy(topStart, false);
            // Read before materializing and starting the node, and later written to the node only
            // when inserting or when it differs from the remembered value.
            int keyHash = composer.compoundKeyHash;
            runtime.LocalMap localMap = composer.currentLocalMap();
            ui.UiModifier materialized = ui.ModifierMaterializer.materialize(composer, backgroundModifier);
            node.UiNode.COMPANION.getClass();
            node.NodeConstructor constructor = node.NodeOps.CONSTRUCTOR;
            // Checked once; the badge and overlay nodes reuse this result instead of testing the
            // applier again.
            boolean validApplier = composer.applier instanceof runtime.Applier;
            if (!validApplier) {
                runtime.ComposerHelpers.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // A first composition creates a fresh node; a recomposition reuses the node already in
            // that slot.
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            node.NodeSetter setMeasurePolicy = node.NodeOps.SET_MEASURE_POLICY;
            runtime.ComposerHelpers.update(composer, setMeasurePolicy, boxPolicy);
            node.NodeSetter setLocalMap = node.NodeOps.SET_LOCAL_MAP;
            runtime.ComposerHelpers.update(composer, setLocalMap, localMap);
            node.NodeSetter setKeyHash = node.NodeOps.SET_KEY_HASH;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                keys.KeyHashes.update(keyHash, composer, keyHash, setKeyHash);
            }
            node.NodeSetter setModifier = node.NodeOps.SET_MODIFIER;
            runtime.ComposerHelpers.update(composer, setModifier, materialized);
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            player.PlayerConfig painter = iconPainter;
            String titleText = title;
            // The two branches open replace groups with different keys, so switching iconPainter
            // between null and non-null changes which group is emitted.
            if (painter != null) {
                composer.startReplaceGroup(-496998278);
                measure.ScaleMode crop = measure.ScaleModes.CROP;
                images.Images.image(painter, titleText, androidx.compose.foundation.layout.a_2.c, crop, composer, 1573248);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-496739552);
                vectors.VectorIcon placeholder = input.InputHelpers.placeholderIcon();
                // Placeholder tint is the secondary text color at 45% alpha.
                long tint = graphics.Color.withAlpha(theme.AppColors.TEXT_SECONDARY, 0.45F);
                material.IconViews.icon(placeholder, null, boxScope.a(androidx.compose.foundation.layout.a_2.s(modifier, 42), ui.Alignments.CENTER), tint, composer, 48);
                composer.end(false);
            }
            // Badge with icon and subtitle in the top end corner
            composer.startReplaceGroup(-1540034676);
            String subtitleText = subtitle;
            if (subtitleText != null) {
                ui.UiModifier badgePosition = androidx.compose.foundation.layout.a_2.m(boxScope.a(modifier, ui.Alignments.TOP_END), 7);
                // Used both as the clip corner radius and as an argument to the outer modifier
                // call around the badge.
                float corner = 6;
                ui.UiModifier badgeModifier = androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.a_2.b(clip.Clipping.clip(badgePosition,
                        corners.RoundedShapes.rounded(corner)), graphics.Color.withAlpha(graphics.Color.BLACK, 0.72F), graphics.ColorKt.RECTANGLE_SHAPE), corner, 4);
                ui.RowAlignment centerVertically = ui.Alignments.CENTER_VERTICALLY;
                layout.RowLayoutPolicy rowPolicy = layout.RowPolicies.measurePolicy(layout.Arrangements.START, centerVertically, composer, 48);
                int rowKeyHash = composer.compoundKeyHash;
                runtime.LocalMap rowLocalMap = composer.currentLocalMap();
                ui.UiModifier rowMaterialized = ui.ModifierMaterializer.materialize(composer, badgeModifier);
                if (!validApplier) {
                    runtime.ComposerHelpers.invalidApplier();
                    throw null;
                }
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                runtime.ComposerHelpers.update(composer, setMeasurePolicy, rowPolicy);
                runtime.ComposerHelpers.update(composer, setLocalMap, rowLocalMap);
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                    keys.KeyHashes.update(rowKeyHash, composer, rowKeyHash, setKeyHash);
                }
                runtime.ComposerHelpers.update(composer, setModifier, rowMaterialized);
                // Badge content, in order: icon tinted with the accent color, a spacer, then the
                // subtitle at 10 sp semi-bold.
                vectors.VectorIcon badgeIcon = icons.AppIcons.badgeIcon();
                long iconTint = theme.AppColors.ACCENT;
                material.IconViews.icon(badgeIcon, null, androidx.compose.foundation.layout.a_2.s(modifier, 12), iconTint, composer, 432);
                layout.Spacers.spacer(composer, androidx.compose.foundation.layout.a_2.w(modifier, 3));
                material.TextViews.text(subtitleText, null, theme.AppColors.TEXT_PRIMARY, tv.Units.sp(10), null, fonts.Weights.SEMI_BOLD, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 199680, 0, 131026);
                // Closes the badge row node; the end(false) that follows closes the replace group.
                composer.end(true);
            }
            composer.end(false);
            // Title overlay at the bottom, shown only while focused
            composer.startReplaceGroup(-1540010531);
            // With isFocused false the group is still opened and closed empty, so only the overlay
            // node appears and disappears with focus.
            if (isFocused) {
                ui.UiModifier overlayPosition = androidx.compose.foundation.layout.a_2.g(boxScope.a(modifier, ui.Alignments.BOTTOM_START), 1.0F);
                graphics.Color[] overlayColors = new graphics.Color[2];
                long transparent = graphics.Color.TRANSPARENT;
                overlayColors[0] = new graphics.Color(transparent);
                // Overlay gradient runs from transparent at the top to black at 94% alpha.
                long dark = graphics.Color.withAlpha(graphics.Color.BLACK, 0.94F);
                overlayColors[1] = new graphics.Color(dark);
                ui.UiModifier overlayBackground = androidx.compose.foundation.a_2.a(overlayPosition, shapes.Shape.verticalGradient(collections.Lists.listOf(overlayColors), 0.0F, 14));
                // Passed in three positions of the modifier call, with 32 in the second position.
                float padding = 10;
                ui.UiModifier overlayModifier = androidx.compose.foundation.layout.a_2.p(overlayBackground, padding, 32, padding, padding);
                measure.LayoutPolicy overlayPolicy = layout.BoxPolicies.measurePolicy(topStart, false);
                int overlayKeyHash = composer.compoundKeyHash;
                runtime.LocalMap overlayLocalMap = composer.currentLocalMap();
                ui.UiModifier overlayMaterialized = ui.ModifierMaterializer.materialize(composer, overlayModifier);
                if (!validApplier) {
                    runtime.ComposerHelpers.invalidApplier();
                    throw null;
                }
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                runtime.ComposerHelpers.update(composer, setMeasurePolicy, overlayPolicy);
                runtime.ComposerHelpers.update(composer, setLocalMap, overlayLocalMap);
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), overlayKeyHash)) {
                    keys.KeyHashes.update(overlayKeyHash, composer, overlayKeyHash, setKeyHash);
                }
                runtime.ComposerHelpers.update(composer, setModifier, overlayMaterialized);
                long white = graphics.Color.WHITE;
                fonts.Weights semiBold = fonts.Weights.SEMI_BOLD;
                // Title is drawn in white at 12 sp semi-bold.
                material.TextViews.text(titleText, null, white, tv.Units.sp(12), null, semiBold, null, 0L, null, null, 0L, 2, false, 2, 0, null, null, composer,
                        200064, 3120, 120786);
                composer.end(true);
            }
            composer.end(false);
            // Closes the outer box node; the end calls pair with the starts above in reverse
            // order.
            composer.end(true);
        }
        // Unit is returned on both the skip and compose paths.
        return kotlin.Unit.INSTANCE;
    }
}
