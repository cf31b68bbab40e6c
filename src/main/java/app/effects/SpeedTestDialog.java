/*
 * Builds the body of one of two dialogs, chosen by kind, each inside a rounded panel node. Kind 0
 * reads a speed test state and shows a title, a row of five equal-weight metric tiles, a status
 * line and a button row. In that row the retry button runs onClose and is disabled while the test
 * runs, and the close button runs onCancel. Any other kind reads a PickerSpec and lists its
 * options as focus cards in a bordered column; clicking one passes that option to onClose. Both
 * paths skip when the composer allows it and return Unit.
 */
package app.effects;

import java.util.Arrays;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Dialog body: kind 0 shows connection test results from a speed test state; other kinds show an
 * option list from a PickerSpec. The meaning of state, onClose and onCancel depends on kind.
 */
public final class SpeedTestDialog implements Function2<Object, Object, Object> {

    // 0: connection test results; otherwise an option picker
    public final int kind;

    /**
     * In kind 0 cast to a no-argument function for the retry button; otherwise cast to a
     * one-argument function that receives the chosen option.
     */
    public final kotlin.jvm.internal.Lambda<Object> onClose;

    /**
     * In kind 0 the close button's callback; otherwise the focus target attached to the selected
     * option.
     */
    public final Object onCancel;

    /**
     * SpeedTestState for kind 0 and PickerSpec otherwise; a wrong pairing throws
     * ClassCastException during composition.
     */
    public final Object state;

    /**
     * Parameters arrive as state, close, cancel, kind, which differs from the field declaration
     * order.
     */
    public SpeedTestDialog(Object stateValue, kotlin.jvm.internal.Lambda<Object> closeValue, Object cancelValue, int kindValue) {
        this.kind = kindValue;
        this.state = stateValue;
        this.onClose = closeValue;
        this.onCancel = cancelValue;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Fields are copied into locals once, and both branches read them under different casts.
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object extra = this.onCancel;
        kotlin.jvm.internal.Lambda<Object> callback = onClose;
        Object model = this.state;
        ui.EmptyModifier modifier = ui.EmptyModifier.INSTANCE;
        switch (this.kind) {
            case 0:
                {
                    runtime.TreeComposer composer = (runtime.TreeComposer) composerArg;
                    // Skips only when the low two bits of the change flags equal 2 and the
                    // composer is skipping; flags with low bits 0, 1 or 3 always compose.
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        ui.UiModifier widthModifier = androidx.compose.foundation.layout.a_2.w(modifier, 620);
                        float spacing = 18;
                        // spacing (18) is reused as the panel corner radius and as the argument of
                        // every spacer between sections.
                        ui.UiModifier clipped = clip.Clipping.clip(widthModifier, corners.RoundedShapes.rounded(spacing));
                        long background = theme.AppColors.BACKGROUND;
                        shapes.Shape rectangle = graphics.ColorKt.RECTANGLE_SHAPE;
                        ui.UiModifier panelModifier = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.a_2.b(clipped, background,
                                rectangle), 26);
                        layout.ColumnLayoutPolicy columnPolicy = layout.ColumnPolicies.measurePolicy(layout.Arrangements.TOP, ui.Alignments.START, composer, 0);
                        int keyHash = composer.compoundKeyHash;
                        runtime.LocalMap localMap = composer.currentLocalMap();
                        ui.UiModifier materialized = ui.ModifierMaterializer.materialize(composer, panelModifier);
                        node.UiNode.COMPANION.getClass();
                        node.NodeConstructor constructor = node.NodeOps.CONSTRUCTOR;
                        // Checked once and reused before each nested node below.
                        boolean validApplier = composer.applier instanceof runtime.Applier;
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
                        node.NodeSetter setMeasurePolicy = node.NodeOps.SET_MEASURE_POLICY;
                        runtime.ComposerHelpers.update(composer, setMeasurePolicy, columnPolicy);
                        node.NodeSetter setLocalMap = node.NodeOps.SET_LOCAL_MAP;
                        runtime.ComposerHelpers.update(composer, setLocalMap, localMap);
                        node.NodeSetter setKeyHash = node.NodeOps.SET_KEY_HASH;
                        // The key hash is written only when inserting or when it differs from what
                        // the composer remembered, so an unchanged position writes nothing.
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                            keys.KeyHashes.update(keyHash, composer, keyHash, setKeyHash);
                        }
                        node.NodeSetter setModifier = node.NodeOps.SET_MODIFIER;
                        runtime.ComposerHelpers.update(composer, setModifier, materialized);
                        material.TextViews.text("Teste de conexao", null, theme.AppColors.TEXT_PRIMARY, tv.Units.sp(24), null, fonts.Weights.BOLD, null, 0L, null, null,
                                0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131026);
                        layout.Spacers.spacer(composer, androidx.compose.foundation.layout.a_2.h(modifier, spacing));
                        // Row of metric tiles
                        float gap = 10;
                        // gap (10) serves as both the spacing between tiles and each tile's corner
                        // radius.
                        layout.SpacedArrangement metricsArrangement = new layout.SpacedArrangement(gap);
                        ui.RowAlignment top = ui.Alignments.TOP;
                        layout.RowLayoutPolicy metricsPolicy = layout.RowPolicies.measurePolicy(metricsArrangement, top, composer, 6);
                        int metricsKeyHash = composer.compoundKeyHash;
                        runtime.LocalMap metricsLocalMap = composer.currentLocalMap();
                        // The metrics row gets the bare empty modifier, with no decoration of its
                        // own.
                        ui.UiModifier metricsMaterialized = ui.ModifierMaterializer.materialize(composer, modifier);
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
                        runtime.ComposerHelpers.update(composer, setMeasurePolicy, metricsPolicy);
                        runtime.ComposerHelpers.update(composer, setLocalMap, metricsLocalMap);
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), metricsKeyHash)) {
                            keys.KeyHashes.update(metricsKeyHash, composer, metricsKeyHash, setKeyHash);
                        }
                        runtime.ComposerHelpers.update(composer, setModifier, metricsMaterialized);
                        // Wraps the tile loop; it is closed by end(false) after the loop, before
                        // end(true) closes the row node.
                        composer.startReplaceGroup(-1557834863);
                        kotlin.Pair[] metrics = new kotlin.Pair[5];
                        Object[] lossArgs = new Object[1];
                        Object[] jitterArgs = new Object[1];
                        Object[] pingArgs = new Object[1];
                        Object[] uploadArgs = new Object[1];
                        Object[] downloadArgs = new Object[1];
                        // Each value goes through String.format with the default locale, so the
                        // decimal separator follows device settings. The fields must be floating
                        // point or BigDecimal, or the %f conversions throw
                        // IllegalFormatConversionException. Example: download 12.345 gives "12.3
                        // Mbps", ping 23.6 gives "24 ms", loss 2.4 gives "2%".
                        speedtest.SpeedTestState testState = (speedtest.SpeedTestState) model;
                        downloadArgs[0] = testState.download;
                        String download = String.format("%.1f Mbps", Arrays.copyOf(downloadArgs, 1));
                        kotlin.Pair downloadMetric = new kotlin.Pair("DOWNLOAD", download);
                        uploadArgs[0] = testState.upload;
                        String upload = String.format("%.1f Mbps", Arrays.copyOf(uploadArgs, 1));
                        kotlin.Pair uploadMetric = new kotlin.Pair("UPLOAD", upload);
                        pingArgs[0] = testState.ping;
                        String ping = String.format("%.0f ms", Arrays.copyOf(pingArgs, 1));
                        kotlin.Pair pingMetric = new kotlin.Pair("PING", ping);
                        jitterArgs[0] = testState.jitter;
                        String jitter = String.format("%.1f ms", Arrays.copyOf(jitterArgs, 1));
                        kotlin.Pair jitterMetric = new kotlin.Pair("JITTER", jitter);
                        lossArgs[0] = testState.loss;
                        metrics[0] = downloadMetric;
                        metrics[1] = uploadMetric;
                        metrics[2] = pingMetric;
                        metrics[3] = jitterMetric;
                        // %% yields a literal percent sign after the rounded whole number.
                        String loss = String.format("%.0f%%", Arrays.copyOf(lossArgs, 1));
                        metrics[4] = new kotlin.Pair("PERDA", loss);
                        // Tiles appear in array order from DOWNLOAD to PERDA; each label is the
                        // first element of its pair and the formatted value the second.
                        for (kotlin.Pair metric : (List<kotlin.Pair>) collections.Lists.listOf(metrics)) {
                            String name = (String) metric.getFirst();
                            String value = (String) metric.getSecond();
                            // Every tile gets the same weight, 1.0, and the same surface
                            // background and rounded clip.
                            ui.UiModifier tileModifier = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.a_2.b(clip.Clipping.clip(layout.Weights.weight(1.0F),
                                    corners.RoundedShapes.rounded(gap)), theme.AppColors.SURFACE, rectangle), 12);
                            ui.ColumnAlignment centerHorizontally = ui.Alignments.CENTER_HORIZONTALLY;
                            layout.ColumnLayoutPolicy tilePolicy = layout.ColumnPolicies.measurePolicy(layout.Arrangements.TOP, centerHorizontally, composer, 48);
                            int tileKeyHash = composer.compoundKeyHash;
                            runtime.LocalMap tileLocalMap = composer.currentLocalMap();
                            ui.UiModifier tileMaterialized = ui.ModifierMaterializer.materialize(composer, tileModifier);
                            node.UiNode.COMPANION.getClass();
                            node.NodeConstructor tileConstructor = node.NodeOps.CONSTRUCTOR;
                            if (!validApplier) {
                                runtime.ComposerHelpers.invalidApplier();
                                throw null;
                            }
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(tileConstructor);
                            } else {
                                composer.useNode();
                            }
                            runtime.ComposerHelpers.update(composer, node.NodeOps.SET_MEASURE_POLICY, tilePolicy);
                            runtime.ComposerHelpers.update(composer, node.NodeOps.SET_LOCAL_MAP, tileLocalMap);
                            node.NodeSetter tileSetKeyHash = node.NodeOps.SET_KEY_HASH;
                            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), tileKeyHash)) {
                                keys.KeyHashes.update(tileKeyHash, composer, tileKeyHash, tileSetKeyHash);
                            }
                            runtime.ComposerHelpers.update(composer, node.NodeOps.SET_MODIFIER, tileMaterialized);
                            // Value is drawn above its label: 15 sp bold, then the label at 9 sp
                            // in the secondary color.
                            material.TextViews.text(value, null, theme.AppColors.TEXT_PRIMARY, tv.Units.sp(15), null, fonts.Weights.BOLD, null, 0L, null, null, 0L, 0,
                                    false, 0, 0, null, null, composer, 199680, 0, 131026);
                            material.TextViews.text(name, null, theme.AppColors.TEXT_SECONDARY, tv.Units.sp(9), null, null, null, 0L, null, null, 0L, 0, false, 0,
                                    0, null, null, composer, 3072, 0, 131058);
                            // Closes the tile node opened in this iteration; each pass starts and
                            // ends exactly one node.
                            composer.end(true);
                        }
                        composer.end(false);
                        composer.end(true);
                        // The same spacer is placed before and after the status line.
                        layout.Spacers.spacer(composer, androidx.compose.foundation.layout.a_2.h(modifier, spacing));
                        // running drives three things: the status text, the retry label, and
                        // whether retry is enabled.
                        boolean running = testState.running;
                        material.TextViews.text(running ? "Medindo sua conexao..." : "Resultado enviado ao suporte para diagnostico.", null,
                                theme.AppColors.TEXT_SECONDARY, tv.Units.sp(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                null, composer, 3072, 0, 131058);
                        layout.Spacers.spacer(composer, androidx.compose.foundation.layout.a_2.h(modifier, spacing));
                        // Row with the retry and close buttons
                        layout.HorizontalArrangement start = layout.Arrangements.START;
                        // Buttons use the same top alignment as the metrics row, with 12 between
                        // them.
                        layout.RowLayoutPolicy buttonsPolicy = layout.RowPolicies.measurePolicy(new layout.SpacedArrangement(12), top, composer, 6);
                        int buttonsKeyHash = composer.compoundKeyHash;
                        runtime.LocalMap buttonsLocalMap = composer.currentLocalMap();
                        ui.UiModifier buttonsMaterialized = ui.ModifierMaterializer.materialize(composer, modifier);
                        node.UiNode.COMPANION.getClass();
                        node.NodeConstructor buttonsConstructor = node.NodeOps.CONSTRUCTOR;
                        if (!validApplier) {
                            runtime.ComposerHelpers.invalidApplier();
                            throw null;
                        }
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(buttonsConstructor);
                        } else {
                            composer.useNode();
                        }
                        runtime.ComposerHelpers.update(composer, node.NodeOps.SET_MEASURE_POLICY, buttonsPolicy);
                        runtime.ComposerHelpers.update(composer, node.NodeOps.SET_LOCAL_MAP, buttonsLocalMap);
                        node.NodeSetter buttonsSetKeyHash = node.NodeOps.SET_KEY_HASH;
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), buttonsKeyHash)) {
                            keys.KeyHashes.update(buttonsKeyHash, composer, buttonsKeyHash, buttonsSetKeyHash);
                        }
                        runtime.ComposerHelpers.update(composer, node.NodeOps.SET_MODIFIER, buttonsMaterialized);
                        String buttonLabel = running ? "TESTANDO..." : "TESTAR NOVAMENTE";
                        ui.UiModifier retryModifier = layout.Weights.weight(1.0F);
                        // Enabled only when not running, so a retry cannot start while a test is
                        // in progress; the click runs onClose cast to a no-argument function.
                        DialogButtons.button(buttonLabel, !running, (Function0<Object>) callback, retryModifier, composer, 0);
                        // Weights 1.0 and 0.45 give the retry and close buttons a ratio of about
                        // 2.2 to 1.
                        ui.UiModifier closeModifier = layout.Weights.weight(0.45F);
                        // Close is always enabled and runs onCancel.
                        DialogButtons.button("FECHAR", true, (Function0<Object>) extra, closeModifier, composer, 54);
                        // Closes the buttons row; the next end(true) closes the panel column.
                        composer.end(true);
                        composer.end(true);
                    }
                    return unit;
                }
            default:
                {
                    runtime.TreeComposer composer = (runtime.TreeComposer) composerArg;
                    // Same change-flag test as kind 0.
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        ui.UiModifier sizeModifier = androidx.compose.foundation.layout.a_2.x(modifier, 360, 520);
                        // corner (14) is used for the clip and again for the border shape.
                        float corner = 14;
                        ui.UiModifier panelBackground = androidx.compose.foundation.a_2.b(clip.Clipping.clip(sizeModifier, corners.RoundedShapes.rounded(corner)), theme.AppColors.SURFACE, graphics.ColorKt.RECTANGLE_SHAPE);
                        // One-unit border in white at 16% alpha follows the same rounded shape as
                        // the clip, so the outline matches the clipped corners.
                        ui.UiModifier panelModifier = androidx.compose.foundation.layout.a_2.m(borders.Borders.border(1, graphics.Color.withAlpha(graphics.Color.WHITE, 0.16F), panelBackground,
                                corners.RoundedShapes.rounded(corner)), 20);
                        layout.HorizontalArrangement start = layout.Arrangements.START;
                        // Children, the title and then the option cards, are spaced 10 apart and
                        // start-aligned.
                        layout.ColumnLayoutPolicy columnPolicy = layout.ColumnPolicies.measurePolicy(new layout.SpacedArrangement(10), ui.Alignments.START, composer, 6);
                        int keyHash = composer.compoundKeyHash;
                        runtime.LocalMap localMap = composer.currentLocalMap();
                        ui.UiModifier materialized = ui.ModifierMaterializer.materialize(composer, panelModifier);
                        node.UiNode.COMPANION.getClass();
                        node.NodeConstructor constructor = node.NodeOps.CONSTRUCTOR;
                        if (!(composer.applier instanceof runtime.Applier)) {
                            runtime.ComposerHelpers.invalidApplier();
                            throw null;
                        }
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        runtime.ComposerHelpers.update(composer, node.NodeOps.SET_MEASURE_POLICY, columnPolicy);
                        runtime.ComposerHelpers.update(composer, node.NodeOps.SET_LOCAL_MAP, localMap);
                        node.NodeSetter setKeyHash = node.NodeOps.SET_KEY_HASH;
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                            keys.KeyHashes.update(keyHash, composer, keyHash, setKeyHash);
                        }
                        runtime.ComposerHelpers.update(composer, node.NodeOps.SET_MODIFIER, materialized);
                        // In this kind state is a PickerSpec, onClose receives the chosen
                        // option, and onCancel is the focus target.
                        PickerSpec group = (PickerSpec) model;
                        String groupTitle = group.title;
                        long textColor = theme.AppColors.TEXT_PRIMARY;
                        fonts.Weights bold = fonts.Weights.BOLD;
                        // Spec title in 18 sp bold, above the options.
                        material.TextViews.text(groupTitle, null, textColor, tv.Units.sp(18), null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                null, composer, 199680, 0, 131026);
                        // Wraps the whole option loop; closed by end(false) after the loop, before
                        // end(true) closes the column.
                        composer.startReplaceGroup(-1214542744);
                        // An empty options list leaves only the title in the panel.
                        for (String option : (List<String>) group.options) {
                            // Every option opens a group with the same key; it only wraps the
                            // remembered click handler and ends before focusCard is called.
                            composer.startReplaceGroup(75346712);
                            Function1<Object, Object> onSelect = (Function1<Object, Object>) callback;
                            // Uses | instead of || so both changed() calls run on every pass,
                            // keeping the same sequence of composer calls whether or not the
                            // callback changed.
                            boolean changed = composer.changed(onSelect) | composer.changed(option);
                            Object remembered = composer.rememberedValue();
                            // Reuse the click handler unless the callback or option changed
                            if (changed || remembered == runtime.ComposerMarkers.EMPTY) {
                                // Built from onSelect and this option, then stored so later passes
                                // reuse the same instance.
                                remembered = new entries.ClickLambda(onSelect, 5, option);
                                composer.updateRememberedValue(remembered);
                            }
                            Function0<Object> onClick = (Function0<Object>) remembered;
                            composer.end(false);
                            // Only an option equal to spec.selected gets the focus modifier with
                            // onCancel as target; Intrinsics.areEqual accepts null. If none
                            // matches, no card gets it, and repeated copies of the selected value
                            // each get it.
                            tv.TvUi.focusCard(onClick, Intrinsics.areEqual(option, group.selected) ? androidx.compose.ui.focus.a_2.b(modifier, (focusing.FocusTarget) extra) : modifier,
                                    corners.RoundedShapes.rounded(8), 1.03F, 0L, lambdas.ComposableLambdas.remember(1318617342, new entries.OptionContent(option, group, 1), composer), composer, 199680,
                                    16);
                        }
                        composer.end(false);
                        // Closes the panel column.
                        composer.end(true);
                    }
                    return unit;
                }
        }
    }
}
