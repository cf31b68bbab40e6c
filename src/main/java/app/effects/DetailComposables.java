/*
 * Builds the pieces of a TV detail screen as Compose-style functions that emit layout nodes
 * through a Composer. The pieces are a clickable tag chip, a hero banner, a small status label, a
 * focusable episode row, a section heading, a poster, and the movie and series detail sheets.
 * Every function opens a restart group, folds per-argument change bits into a dirty mask, and
 * skips when nothing changed and the composer allows skipping; otherwise it emits nodes. It then
 * closes the group and stores an update block built from its arguments. Both sheets install a back
 * handler on onClose, remember focus or per-series state, and hand a remembered content lambda to
 * HeroBanner as the shared frame. Remembered values are looked up by slot position, so the order
 * of group starts, rememberedValue calls and composer.changed calls must stay the same between
 * passes.
 */
package app.effects;

import androidx.compose.foundation.layout.FillElement;

import app.flow.ComposableWrapper;
import app.flow.ContentBlockRenderer;
import app.flow.StateSetter;
import app.flow.TextContentWrapper;

import borders.Borders;
import collections.Lists;
import colors.Color;
import colors.ColorKt;

import com.cyvilix.tv.data.model.Episode;
import com.cyvilix.tv.data.model.SeriesItem;
import com.cyvilix.tv.data.model.VodItem;

import focus.FocusRequester;
import fonts.FontWeight;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import functions.UnaryFunction;
import graphics.Shape;
import helpers.ComposerHelpers;
import images.AsyncImages;
import interaction.MutableInteractionSource;
import kotlin.jvm.internal.Intrinsics;
import lambdas.ComposableLambda;
import lambdas.ComposableLambdas;
import layouts.Arrangements;
import layouts.Boxes;
import layouts.ColumnMeasurePolicy;
import layouts.Columns;
import layouts.RowMeasurePolicy;
import layouts.Rows;
import layouts.Spacers;
import layouts.Weights;
import material.IconPainter;
import material.IconViews;
import measure.ContentScale;
import measure.ContentScales;
import measure.MeasurePolicy;
import modifiers.Alphas;
import modifiers.Clips;
import navigation.BackHandlers;
import nodes.NodeFactory;
import nodes.NodeSetter;
import nodes.NodeSetters;
import runtime.ApplierNode;
import runtime.BooleanState;
import runtime.ComposeNodes;
import runtime.Composer;
import runtime.ComposerDefaults;
import runtime.ComposerSlot;
import runtime.EmptyMarker;
import runtime.IntFlow;
import runtime.RecomposeScope;
import runtime.StateValue;
import shapes.RoundedShapes;
import text.Strings;
import theme.Theme;
import tvkit.Surfaces;
import tvkit.TvKit;
import ui.Alignments;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.ModifierMaterializer;
import ui.VerticalAlignment;
import vectors.ImageVector;

import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * Holder of static composable functions. Each takes a Composer and a changed bit mask as trailing
 * arguments, and functions with optional parameters also take a defaults mask.
 */
public abstract class DetailComposables {
   public static final float DefaultGap = 48;

   /**
    * Emits a clickable rounded surface whose content lambda is built from the tint, icon and
    * label. Bit 3 of defaults means the modifier was omitted and the empty companion modifier is
    * used.
    */
   public static final void TagChip(String label, ImageVector icon, long tint, Modifier modifier, Function0<Object> onClick, Composer composer, int changed, int defaults) {
      composer.startRestartGroup(5847);
      // Bit flags recording which arguments changed since the last composition
      int dirty;
      // Each argument owns three bits of changed, starting at bit 1. When the caller left them
      // zero, the composer compares with the stored value and writes 4 (different) or 2 (same)
      // into the label's slot.
      if ((changed & 6) == 0) {
         dirty = (composer.changed(label) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= composer.changed(icon) ? 32 : 16;
      }

      if ((changed & 0x180) == 0) {
         dirty |= composer.changedLong(tint) ? 256 : 128;
      }

      // An omitted modifier gets its slot marked static (0xc00), so it can never be the reason
      // this chip recomposes.
      int modifierDefaulted = defaults & 8;
      Modifier chipModifier;
      if (modifierDefaulted != 0) {
         dirty |= 0xc00;
         chipModifier = modifier;
      } else if ((changed & 0xc00) == 0) {
         chipModifier = modifier;
         dirty |= composer.changed(modifier) ? 2048 : 1024;
      } else {
         chipModifier = modifier;
      }

      if ((changed & 0x6000) == 0) {
         dirty |= composer.changedInstance(onClick) ? 16384 : 8192;
      }

      // 0x2493 keeps the force bit plus the "same" bit of all five slots. Example: label, icon,
      // tint, modifier and onClick all unchanged gives 2|16|128|1024|8192 = 9362, so the group is
      // skipped if skipping is allowed.
      if ((dirty & 0x2493) == 9362 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         // The default is applied only after the skip test, so a skipped pass leaves the previous
         // tree untouched.
         if (modifierDefaulted != 0) {
            chipModifier = ModifierCompanion.instance;
         }

         // The flags move argument bits into the callee's slots. dirty >> 12 & 0xe moves onClick's
         // bits (13-14) to slot 0, and dirty >> 6 & 0x70 moves the modifier's bits to slot 1. For
         // example, a changed onClick (16384) becomes 4 in slot 0.
         Surfaces.clickableSurface(onClick, chipModifier, RoundedShapes.rounded(8), 1.03F, 0L,
               ComposableLambdas.rememberLambda(-1796040804, new TvCardContent(tint, (k0.e_2) icon, label), composer), composer,
               dirty >> 12 & 0xe | 0x30c00 | dirty >> 6 & 0x70, 16);
      }

      // endRestartGroup returns a scope only when this group can be restarted on its own. The
      // update block stored there lets the runtime rerun the chip with the same arguments and
      // masks.
      RecomposeScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateBlock = new TvSectionContent(label, (k0.e_2) icon, tint, (X.o_2) chipModifier, onClick, changed, defaults);
      }

   }

   /**
    * Fills the parent with the theme background and optionally draws a dimmed, cropped backdrop
    * image. It lays two gradient overlays on top, then runs content inside the box scope so caller
    * content draws above everything.
    */
   public static final void HeroBanner(String imageUrl, ComposableLambda content, Composer composer, int changed) {
      composer.startRestartGroup(1111519527);
      int labelDirty;
      if ((changed & 6) == 0) {
         labelDirty = (composer.changed(imageUrl) ? 4 : 2) | changed;
      } else {
         labelDirty = changed;
      }

      // Content sits in slot 1 (bits 4-6) and is compared by instance, so passing a new lambda
      // object counts as a change even if it behaves the same.
      int dirty = (changed & 0x30) == 0 ? labelDirty | (composer.changedInstance(content) ? 32 : 16) : labelDirty;
      // 0x13 keeps the force bit and the "same" bit of both slots. 18 (2|16) means the URL and
      // content are both unchanged and recomposition was not forced.
      if ((dirty & 0x13) == 18 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         long background = Theme.background;
         Shape rectangle = ColorKt.rectangleShape;
         FillElement fillMaxSize = androidx.compose.foundation.layout.a_2.c;
         // The outer box paints the background with a rectangle shape, so the area is opaque even
         // while no image is drawn.
         Modifier boxModifier = androidx.compose.foundation.a_2.b(fillMaxSize, background, rectangle);
         MeasurePolicy measurePolicy = Boxes.rememberBoxMeasurePolicy(Alignments.topStart, false);
         int keyHash = composer.compoundKeyHash;
         ComposerSlot localMap = composer.currentCompositionLocalMap();
         Modifier materialized = ModifierMaterializer.materialize(composer, boxModifier);
         NodeFactory factory = NodeSetters.constructor;
         // Nodes can only be emitted into a layout-node applier; with any other applier emission
         // stops here.
         if (!(composer.applier instanceof ApplierNode)) {
            ComposeNodes.invalidApplier();
            throw null;
         }

         // On first composition a fresh node comes from the factory. On later passes the existing
         // node is reused, and only the properties set below are updated.
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         ComposeNodes.set(composer, NodeSetters.setMeasurePolicy, measurePolicy);
         ComposeNodes.set(composer, NodeSetters.setLocalMap, localMap);
         NodeSetter setKeyHash = NodeSetters.setCompositeKeyHash;
         // The composite key hash is written on insert, or when the remembered value differs,
         // which avoids rewriting it on every pass.
         if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
            ComposerHelpers.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
         }

         ComposeNodes.set(composer, NodeSetters.setModifier, materialized);
         androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
         // The optional image sits in its own replace group, so adding or removing it does not
         // shift the slots that follow.
         composer.startReplaceGroup(1753681061);
         // A null or blank URL draws no image, leaving only the background and overlays.
         if (imageUrl != null && !Strings.isBlank(imageUrl)) {
            ContentScale crop = ContentScales.crop;
            // The image fills the box at 30% alpha with crop scaling. dirty & 0xe forwards the
            // URL's change bits into the loader call's first slot.
            AsyncImages.asyncImage(imageUrl, null, Alphas.alpha(fillMaxSize, 0.3F), crop, composer, dirty & 0xe | 0x1801b0);
         }

         composer.endGroup(false);
         // Darken the image towards the background color
         Color[] fadeColors = new Color[3];
         // The stops run from solid background, through 86% alpha, to 45% alpha at the last stop.
         // The image shows through least where the first stop lies.
         fadeColors[0] = new Color(background);
         long strongFade = Color.withAlpha(background, 0.86F);
         fadeColors[1] = new Color(strongFade);
         long lightFade = Color.withAlpha(background, 0.45F);
         fadeColors[2] = new Color(lightFade);
         Boxes.box(androidx.compose.foundation.a_2.a(fillMaxSize, Shape.verticalGradient(Lists.listOf(fadeColors))), composer, 0);
         // The second overlay runs horizontally from fully transparent to the background color,
         // adding to the vertical fade.
         Color[] edgeColors = new Color[2];
         long transparent = Color.transparent;
         edgeColors[0] = new Color(transparent);
         edgeColors[1] = new Color(background);
         Boxes.box(androidx.compose.foundation.a_2.a(fillMaxSize, Shape.horizontalGradient(Lists.listOf(edgeColors), 320.0F, 12)), composer, 0);
         // Content is invoked last so it draws above both overlays. dirty & 0x70 passes its own
         // change bits, and 6 marks the box scope argument as static.
         content.invoke(boxScope, composer, dirty & 0x70 | 6);
         // endGroup(true) closes the node group opened by startReusableNode.
         composer.endGroup(true);
      }

      RecomposeScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateBlock = new HeroBannerRecompose(imageUrl, content, changed, 0);
      }

   }

   /**
    * Draws a short text label in a clipped rounded box. Bit 1 of defaults means highlighted was
    * omitted, in which case it is treated as false.
    */
   public static final void StatusText(String text, boolean highlighted, Composer composer, int changed, int defaults) {
      composer.startRestartGroup(383578420);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composer.changed(text) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      int highlightedDefaulted = defaults & 2;
      // An omitted highlighted argument is marked static (0x30), so only the text slot can trigger
      // recomposition.
      if (highlightedDefaulted != 0) {
         dirty |= 0x30;
      } else if ((changed & 0x30) == 0) {
         dirty |= composer.changedBoolean(highlighted) ? 32 : 16;
      }

      if ((dirty & 0x13) == 18 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         if (highlightedDefaulted != 0) {
            highlighted = false;
         }

         Modifier clipped = Clips.clip(ModifierCompanion.instance, RoundedShapes.rounded(6));
         long baseColor;
         float alpha;
         // Highlighted labels get the accent color at 25% alpha; others get white at 8%, a faint
         // neutral backing.
         if (highlighted) {
            baseColor = Theme.accent;
            alpha = 0.25F;
         } else {
            baseColor = Color.white;
            alpha = 0.08F;
         }

         Modifier boxModifier = androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.a_2.b(clipped, Color.withAlpha(baseColor, alpha),
               ColorKt.rectangleShape), 9, 5);
         MeasurePolicy measurePolicy = Boxes.rememberBoxMeasurePolicy(Alignments.topStart, false);
         int keyHash = composer.compoundKeyHash;
         ComposerSlot localMap = composer.currentCompositionLocalMap();
         Modifier materialized = ModifierMaterializer.materialize(composer, boxModifier);
         NodeFactory factory = NodeSetters.constructor;
         if (!(composer.applier instanceof ApplierNode)) {
            ComposeNodes.invalidApplier();
            throw null;
         }

         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         ComposeNodes.set(composer, NodeSetters.setMeasurePolicy, measurePolicy);
         ComposeNodes.set(composer, NodeSetters.setLocalMap, localMap);
         NodeSetter setKeyHash = NodeSetters.setCompositeKeyHash;
         if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
            ComposerHelpers.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
         }

         ComposeNodes.set(composer, NodeSetters.setModifier, materialized);
         // Highlighted text uses a fixed ARGB color; otherwise primary text at 80% alpha. The text
         // is 12sp semibold, and dirty & 0xe passes the text's change bits.
         IconPainter.text(text, null, highlighted ? ColorKt.fromArgb(4294956800L) : Color.withAlpha(Theme.textPrimary, 0.8F), TvKit.sp(12), null,
               FontWeight.semiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, dirty & 0xe | 0x30c00, 0, 131026);
         composer.endGroup(true);
      }

      RecomposeScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateBlock = new StatusTextRecompose(changed, defaults, text, highlighted);
      }

   }

   /**
    * Draws one focusable episode row: a number badge, a title with optional duration, and a
    * chevron. The row tracks its own focus state to restyle itself, runs effects when selection or
    * focus changes, and calls onClick on click.
    */
   public static final void EpisodeCard(Episode episode, boolean selected, int index, Function0<Object> onFocus, Function0<Object> onClick, Composer composer, int changed) {
      composer.startRestartGroup(-1075446037);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composer.changed(episode) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= composer.changedBoolean(selected) ? 32 : 16;
      }

      if ((changed & 0x180) == 0) {
         dirty |= composer.changedInt(index) ? 256 : 128;
      }

      if ((changed & 0xc00) == 0) {
         dirty |= composer.changedInstance(onFocus) ? 2048 : 1024;
      }

      if ((changed & 0x6000) == 0) {
         dirty |= composer.changedInstance(onClick) ? 16384 : 8192;
      }

      // As in TagChip, 9362 means episode, selected, index, onFocus and onClick all report "same"
      // and nothing forced recomposition.
      if ((dirty & 0x2493) == 9362 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         // Three objects are remembered once per card and kept for as long as it stays in
         // composition: a focused flag starting false, a FocusRequester and an interaction source.
         composer.startReplaceGroup(-1449254717);
         Object focusedValue = composer.rememberedValue();
         EmptyMarker empty = ComposerDefaults.empty;
         if (focusedValue == empty) {
            focusedValue = ComposeNodes.mutableStateOf(Boolean.FALSE, EmptyMarker.defaultPolicy);
            composer.updateRememberedValue(focusedValue);
         }

         BooleanState focused = (BooleanState) focusedValue;
         // nextRememberedValue reads the following slot after entering a group with the given key.
         // The order of these three reads must not change.
         Object requesterValue = ComposerHelpers.nextRememberedValue(composer, false, -1449252802);
         if (requesterValue == empty) {
            requesterValue = new FocusRequester();
            composer.updateRememberedValue(requesterValue);
         }

         FocusRequester focusRequester = (FocusRequester) requesterValue;
         Object sourceValue = ComposerHelpers.nextRememberedValue(composer, false, -1449251128);
         if (sourceValue == empty) {
            sourceValue = new MutableInteractionSource();
            composer.updateRememberedValue(sourceValue);
         }

         MutableInteractionSource interactionSource = (MutableInteractionSource) sourceValue;
         composer.endGroup(false);
         Boolean selectedKey = selected;
         Integer indexKey = index;
         String episodeId = episode.id;
         composer.startReplaceGroup(-1449239138);
         // (dirty & 0x70) == 32 only when selected's slot reads "different". A caller that marks
         // selected static or same reuses the remembered effect.
         int selectedChanged = (dirty & 0x70) == 32 ? 1 : 0;
         Object requestFocusValue = composer.rememberedValue();
         // The effect object is rebuilt from the current selected value and the requester whenever
         // selected changed or nothing is stored yet.
         if (selectedChanged != 0 || requestFocusValue == empty) {
            requestFocusValue = new ConditionalDelayedAction(selected, focusRequester, null);
            composer.updateRememberedValue(requestFocusValue);
         }

         Function2<Object, Object, Object> requestFocusEffect = (Function2<Object, Object, Object>) requestFocusValue;
         composer.endGroup(false);
         // Keying on selected, index and episode id restarts the effect when any of them changes,
         // for instance when the row is reused for another episode.
         ComposeNodes.launchedEffectThreeKeys(selectedKey, indexKey, episodeId, requestFocusEffect, composer);
         Boolean isFocused = (Boolean) focused.getValue();
         composer.startReplaceGroup(-1449228936);
         // The focus effect is rebuilt only when the onFocus instance changed, so it always holds
         // the latest callback together with the shared focused state.
         int onFocusChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
         Object focusCallbackValue = composer.rememberedValue();
         if (onFocusChanged != 0 || focusCallbackValue == empty) {
            focusCallbackValue = new DelayedInvokeIfEnabled(onFocus, focused, null);
            composer.updateRememberedValue(focusCallbackValue);
         }

         Function2<Object, Object, Object> focusCallbackEffect = (Function2<Object, Object, Object>) focusCallbackValue;
         composer.endGroup(false);
         // Keyed on the current focus value and episode id, the effect restarts on every focus
         // gain or loss and when the episode changes.
         ComposeNodes.launchedEffectTwoKeys(isFocused, episode.id, focusCallbackEffect, composer);
         ModifierCompanion modifierCompanion = ModifierCompanion.instance;
         // The requester is attached to the row's modifier chain, so the selection effect can
         // target this row.
         Modifier requesterModifier = androidx.compose.ui.focus.a_2.b(androidx.compose.foundation.layout.a_2.g(modifierCompanion, 1.0F), focusRequester);
         composer.startReplaceGroup(-1449222117);
         Object listenerValue = composer.rememberedValue();
         // The listener wraps the focused state and is remembered without keys. The same instance
         // is handed to the focus-change modifier on each pass.
         if (listenerValue == empty) {
            listenerValue = new StateSetter(focused, 3);
            composer.updateRememberedValue(listenerValue);
         }

         Function1<Object, Object> focusListener = (Function1<Object, Object>) listenerValue;
         composer.endGroup(false);
         // The interaction source is shared by the focusable and the click modifiers, so both
         // report through one source.
         Modifier focusableModifier = androidx.compose.foundation.c_2.c(androidx.compose.ui.focus.a_2.c(requesterModifier, focusListener), interactionSource, 1);
         float cornerRadius = 10;
         Modifier clipped = Clips.clip(focusableModifier, RoundedShapes.rounded(cornerRadius));
         long baseColor;
         float alpha;
         // The focused row gets accent at 55% alpha behind it; unfocused rows get white at 6%.
         if ((Boolean) focused.getValue()) {
            baseColor = Theme.accent;
            alpha = 0.55F;
         } else {
            baseColor = Color.white;
            alpha = 0.06F;
         }

         long backgroundColor = Color.withAlpha(baseColor, alpha);
         Shape rectangle = ColorKt.rectangleShape;
         // Focused cards get an accent border
         Modifier cardModifier = androidx.compose.foundation.a_2.d(androidx.compose.foundation.a_2.b(clipped, backgroundColor, rectangle)
               .then(((Boolean) focused.getValue()).booleanValue() ? Borders.border(2, Theme.accent, modifierCompanion, RoundedShapes.rounded(cornerRadius)) : modifierCompanion), interactionSource,
               null, false, onClick, 28);
         // The value 12 is reused for the row modifier call below and for the spacer after the
         // number badge.
         float spacing = 12;
         Modifier paddedModifier = androidx.compose.foundation.layout.a_2.n(cardModifier, 14, spacing);
         VerticalAlignment centerVertically = Alignments.centerVertically;
         // The row aligns children to its start and centers them vertically, so the badge, text
         // column and chevron line up.
         RowMeasurePolicy rowPolicy = Rows.rowMeasurePolicy(Arrangements.start, centerVertically, composer, 48);
         int rowKeyHash = composer.compoundKeyHash;
         ComposerSlot rowLocalMap = composer.currentCompositionLocalMap();
         Modifier rowModifier = ModifierMaterializer.materialize(composer, paddedModifier);
         NodeFactory factory = NodeSetters.constructor;
         // The applier check is computed once and reused for the three nested nodes emitted in
         // this call.
         boolean validApplier = composer.applier instanceof ApplierNode;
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

         NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
         ComposeNodes.set(composer, setMeasurePolicy, rowPolicy);
         NodeSetter setLocalMap = NodeSetters.setLocalMap;
         ComposeNodes.set(composer, setLocalMap, rowLocalMap);
         NodeSetter setKeyHash = NodeSetters.setCompositeKeyHash;
         if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
            ComposerHelpers.applyCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
         }

         NodeSetter setModifier = NodeSetters.setModifier;
         ComposeNodes.set(composer, setModifier, rowModifier);
         // The number badge is clipped to a small rounded square, accent when focused and surface
         // otherwise.
         Modifier numberBoxModifier = androidx.compose.foundation.a_2.b(Clips.clip(androidx.compose.foundation.layout.a_2.s(modifierCompanion, 34),
               RoundedShapes.rounded(7)), ((Boolean) focused.getValue()).booleanValue() ? Theme.accent : Theme.surface, rectangle);
         MeasurePolicy boxPolicy = Boxes.rememberBoxMeasurePolicy(Alignments.center, false);
         int boxKeyHash = composer.compoundKeyHash;
         ComposerSlot boxLocalMap = composer.currentCompositionLocalMap();
         Modifier boxModifier = ModifierMaterializer.materialize(composer, numberBoxModifier);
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

         ComposeNodes.set(composer, setMeasurePolicy, boxPolicy);
         ComposeNodes.set(composer, setLocalMap, boxLocalMap);
         if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
            ComposerHelpers.applyCompositeKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
         }

         ComposeNodes.set(composer, setModifier, boxModifier);
         // The episode number is shown as plain decimal text in 13sp semibold.
         String number = String.valueOf(episode.number);
         long textColor = Theme.textPrimary;
         FontWeight semiBold = FontWeight.semiBold;
         long numberSize = TvKit.sp(13);
         StateValue focusState = focused;
         IconPainter.text(number, null, textColor, numberSize, null, semiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0,
               131026);
         // Closes the badge node before the spacer, so the spacer becomes a sibling in the row.
         composer.endGroup(true);
         Spacers.spacer(composer, androidx.compose.foundation.layout.a_2.w(modifierCompanion, spacing));
         // Weight 1 lets the text column take the width left between the badge and the chevron.
         Modifier columnModifier = Weights.weight(1.0F);
         ColumnMeasurePolicy columnPolicy = Columns.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0);
         int columnKeyHash = composer.compoundKeyHash;
         ComposerSlot columnLocalMap = composer.currentCompositionLocalMap();
         Modifier columnMaterialized = ModifierMaterializer.materialize(composer, columnModifier);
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

         ComposeNodes.set(composer, setMeasurePolicy, columnPolicy);
         ComposeNodes.set(composer, setLocalMap, columnLocalMap);
         if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
            ComposerHelpers.applyCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
         }

         ComposeNodes.set(composer, setModifier, columnMaterialized);
         // The title turns medium weight while focused and normal otherwise. It is read through
         // the same focused state as the colors.
         FontWeight titleWeight = ((Boolean) focusState.getValue()).booleanValue() ? FontWeight.medium : FontWeight.normal;
         long titleSize = TvKit.sp(13);
         IconPainter.text(episode.title, null, textColor, titleSize, null, titleWeight, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 3072,
               3120, 120786);
         composer.startReplaceGroup(-592760403);
         int durationSeconds = episode.durationSeconds;
         // Duration is shown only when positive, as whole minutes by integer division. For
         // example, 2700 seconds gives "45min", while 59 seconds gives "0min".
         if (durationSeconds > 0) {
            IconPainter.text(durationSeconds / 60 + "min", null, Theme.textSecondary, TvKit.sp(11), null, null, null, 0L, null, null, 0L, 0, false,
                  0, 0, null, null, composer, 3072, 0, 131058);
         }

         // The first call closes the optional duration group and the second the text column node.
         composer.endGroup(false);
         composer.endGroup(true);
         ImageVector chevron = TvKit.chevronRight();
         // The chevron is white on a focused row and secondary text color otherwise.
         long chevronColor = ((Boolean) focusState.getValue()).booleanValue() ? Color.white : Theme.textSecondary;
         IconViews.icon(chevron, null, androidx.compose.foundation.layout.a_2.s(modifierCompanion, 18), chevronColor, composer, 432);
         // Closes the row node opened for the card.
         composer.endGroup(true);
      }

      RecomposeScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateBlock = new ComposableWrapper(episode, selected, index, onFocus, onClick, changed);
      }

   }

   /**
    * Draws a heading row: a small accent bar, a fixed gap, and the title in bold accent text.
    */
   public static final void SectionTitle(String title, Composer composer, int changed) {
      composer.startRestartGroup(1951589802);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composer.changed(title) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      // (dirty & 3) == 2 means the title reads "same" and recomposition was not forced, so the row
      // is skipped.
      if ((dirty & 3) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         VerticalAlignment centerVertically = Alignments.centerVertically;
         ModifierCompanion modifierCompanion = ModifierCompanion.instance;
         RowMeasurePolicy rowPolicy = Rows.rowMeasurePolicy(Arrangements.start, centerVertically, composer, 48);
         int keyHash = composer.compoundKeyHash;
         ComposerSlot localMap = composer.currentCompositionLocalMap();
         Modifier materialized = ModifierMaterializer.materialize(composer, modifierCompanion);
         NodeFactory factory = NodeSetters.constructor;
         if (!(composer.applier instanceof ApplierNode)) {
            ComposeNodes.invalidApplier();
            throw null;
         }

         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         ComposeNodes.set(composer, NodeSetters.setMeasurePolicy, rowPolicy);
         ComposeNodes.set(composer, NodeSetters.setLocalMap, localMap);
         NodeSetter setKeyHash = NodeSetters.setCompositeKeyHash;
         if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
            ComposerHelpers.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
         }

         ComposeNodes.set(composer, NodeSetters.setModifier, materialized);
         // Small accent bar in front of the title
         Modifier barModifier = Clips.clip(androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.a_2.w(modifierCompanion,
               26), 3), RoundedShapes.rounded(2));
         long accent = Theme.accent;
         // The bar is painted in the accent color, matching the title text beside it.
         Boxes.box(androidx.compose.foundation.a_2.b(barModifier, accent, ColorKt.rectangleShape), composer, 0);
         Spacers.spacer(composer, androidx.compose.foundation.layout.a_2.w(modifierCompanion, 10));
         // The title is 11sp bold accent text, and dirty & 0xe forwards its change bits.
         IconPainter.text(title, null, accent, TvKit.sp(11), null, FontWeight.bold, null, TvKit.sp(2), null, null, 0L, 0, false, 0, 0,
               null, null, composer, dirty & 0xe | 0xc30c00, 0, 130898);
         composer.endGroup(true);
      }

      RecomposeScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateBlock = new TextContentWrapper(title, changed, 1);
      }

   }

   /**
    * Shows a rounded, cropped poster for the URL on a fixed dark backing. With no usable URL it
    * emits nothing.
    */
   public static final void PosterImage(String imageUrl, Composer composer, int changed) {
      composer.startRestartGroup(1296179856);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composer.changed(imageUrl) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      // (dirty & 3) == 2 skips only when the URL is unchanged and nothing forced recomposition.
      if ((dirty & 3) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         // Nothing to show without an image
         if (imageUrl == null || Strings.isBlank(imageUrl)) {
            // Returning early still has to close the restart group opened at the top and store an
            // update block; otherwise the composer's group stack would be left unbalanced.
            RecomposeScope scope = composer.endRestartGroup();
            if (scope != null) {
               scope.updateBlock = new TextContentWrapper(imageUrl, changed, 2);
            }

            return;
         }

         // The poster box is clipped to 14-unit rounded corners and filled with a fixed ARGB
         // color, which stays visible behind transparent or unloaded image areas.
         Modifier posterModifier = androidx.compose.foundation.a_2.b(Clips.clip(androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.layout.a_2.w(ModifierCompanion.instance,
               220)), RoundedShapes.rounded(14)), ColorKt.fromArgb(4278980374L), ColorKt.rectangleShape);
         MeasurePolicy measurePolicy = Boxes.rememberBoxMeasurePolicy(Alignments.topStart, false);
         int keyHash = composer.compoundKeyHash;
         ComposerSlot localMap = composer.currentCompositionLocalMap();
         Modifier materialized = ModifierMaterializer.materialize(composer, posterModifier);
         NodeFactory factory = NodeSetters.constructor;
         if (!(composer.applier instanceof ApplierNode)) {
            ComposeNodes.invalidApplier();
            throw null;
         }

         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         ComposeNodes.set(composer, NodeSetters.setMeasurePolicy, measurePolicy);
         ComposeNodes.set(composer, NodeSetters.setLocalMap, localMap);
         NodeSetter setKeyHash = NodeSetters.setCompositeKeyHash;
         if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
            ComposerHelpers.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
         }

         ComposeNodes.set(composer, NodeSetters.setModifier, materialized);
         ContentScale crop = ContentScales.crop;
         // The image fills the poster box with crop scaling, so its aspect ratio does not distort
         // the card.
         AsyncImages.asyncImage(imageUrl, null, androidx.compose.foundation.layout.a_2.c, crop, composer, dirty & 0xe | 0x1801b0);
         composer.endGroup(true);
      }

      RecomposeScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateBlock = new TextContentWrapper(imageUrl, changed, 3);
      }

   }

   /**
    * Shows a movie's details over its backdrop using HeroBanner. Back presses go to onClose, and
    * an effect tied to a remembered FocusRequester restarts whenever a different item id is shown.
    */
   public static final void VodDetailSheet(VodItem vod, boolean isFavorite, boolean isLoading, Function0<Object> onPlay, Function0<Object> onToggleFavorite, Function0<Object> onClose, Composer composer, int changed) {
      composer.startRestartGroup(-159677516);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composer.changed(vod) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= composer.changedBoolean(isFavorite) ? 32 : 16;
      }

      if ((changed & 0x180) == 0) {
         dirty |= composer.changedBoolean(isLoading) ? 256 : 128;
      }

      if ((changed & 0xc00) == 0) {
         dirty |= composer.changedInstance(onPlay) ? 2048 : 1024;
      }

      if ((changed & 0x6000) == 0) {
         dirty |= composer.changedInstance(onToggleFavorite) ? 16384 : 8192;
      }

      if ((0x30000 & changed) == 0) {
         dirty |= composer.changedInstance(onClose) ? 131072 : 65536;
      }

      // 74898 (0x12492) means all six arguments read "same" and nothing forced recomposition.
      if ((0x12493 & dirty) == 74898 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         // dirty >> 12 & 0x70 moves onClose's change bits from slot 5 into the handler call's slot
         // 1. The leading false is passed as the handler's first argument.
         BackHandlers.backHandler(false, onClose, composer, dirty >> 12 & 0x70, 1);
         composer.startReplaceGroup(1412712185);
         // The requester is remembered once and shared by the effect and the content lambda, so
         // both refer to the same focus target.
         Object requesterValue = composer.rememberedValue();
         EmptyMarker empty = ComposerDefaults.empty;
         if (requesterValue == empty) {
            requesterValue = new FocusRequester();
            composer.updateRememberedValue(requesterValue);
         }

         FocusRequester focusRequester = (FocusRequester) requesterValue;
         // The effect object is created once with the requester; only its launch key below decides
         // when it runs again.
         Object effectValue = ComposerHelpers.nextRememberedValue(composer, false, 1412714024);
         if (effectValue == empty) {
            effectValue = new ConnectionTestAction(focusRequester, null);
            composer.updateRememberedValue(effectValue);
         }

         Function2<Object, Object, Object> focusEffect = (Function2<Object, Object, Object>) effectValue;
         composer.endGroup(false);
         // Keying on vod.id restarts the effect when a different item is shown in the same sheet.
         ComposeNodes.launchedEffectOneKey(composer, focusEffect, vod.id);
         // The content lambda is remembered under a fixed key and captures the item, loading flag,
         // requester and all three callbacks.
         ComposableLambda content = ComposableLambdas.rememberLambda(251802976, new DetailContent(vod, isLoading, focusRequester, onPlay, isFavorite, onToggleFavorite, onClose), composer);
         // Flags 48 mark the content slot static, while the backdrop URL slot is left for
         // HeroBanner to compare itself.
         HeroBanner(vod.backdropUrl, content, composer, 48);
      }

      RecomposeScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateBlock = new ContentBlockRenderer(vod, isFavorite, isLoading, onPlay, onToggleFavorite, onClose, changed, 1);
      }

   }

   /**
    * Shows a series' details over its backdrop. It keeps the selected season index, focused
    * episode, a loading-handled flag and a focus trigger counter, all reset when the series id
    * changes. Back presses go to onClose.
    */
   public static final void SeriesDetailSheet(SeriesItem series, List seasons, boolean isFavorite, boolean isLoading, boolean isResumable, UnaryFunction onPlayEpisode, UnaryFunction onEpisodeFocused,
         Function0<Object> onToggleFavorite, Function0<Object> onClose, Composer composer, int changed) {
      composer.startRestartGroup(2094467459);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composer.changed(series) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= composer.changedInstance(seasons) ? 32 : 16;
      }

      if ((changed & 0x180) == 0) {
         dirty |= composer.changedBoolean(isFavorite) ? 256 : 128;
      }

      if ((changed & 0xc00) == 0) {
         dirty |= composer.changedBoolean(isLoading) ? 2048 : 1024;
      }

      if ((changed & 0x6000) == 0) {
         dirty |= composer.changedBoolean(isResumable) ? 16384 : 8192;
      }

      if ((0x30000 & changed) == 0) {
         dirty |= composer.changedInstance(onPlayEpisode) ? 131072 : 65536;
      }

      if ((0x180000 & changed) == 0) {
         dirty |= composer.changedInstance(onEpisodeFocused) ? 1048576 : 524288;
      }

      if ((0xc00000 & changed) == 0) {
         dirty |= composer.changedInstance(onToggleFavorite) ? 8388608 : 4194304;
      }

      if ((0x6000000 & changed) == 0) {
         dirty |= composer.changedInstance(onClose) ? 67108864 : 33554432;
      }

      // The mask covers the force bit and the "same" bit of all nine slots; 38347922 (0x2492492)
      // means every argument reads "same".
      if ((0x2492493 & dirty) == 38347922 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         // dirty >> 21 & 0x70 moves onClose's bits from slot 8 (bits 25-27) into slot 1 of the
         // back handler call.
         BackHandlers.backHandler(false, onClose, composer, dirty >> 21 & 0x70, 1);
         // The following states are reset whenever another series is shown
         composer.startReplaceGroup(-192285487);
         String seriesId = series.id;
         // Each composer.changed call uses a slot of its own, so every remembered state below
         // checks the series id separately and is rebuilt when it differs.
         boolean seasonKeyChanged = composer.changed(seriesId);
         Object seasonValue = composer.rememberedValue();
         EmptyMarker empty = ComposerDefaults.empty;
         if (seasonKeyChanged || seasonValue == empty) {
            // The season index starts at 0 for each new series.
            seasonValue = ComposeNodes.mutableIntStateOf(0);
            composer.updateRememberedValue(seasonValue);
         }

         IntFlow selectedSeason = (IntFlow) seasonValue;
         composer.endGroup(false);
         composer.startReplaceGroup(-192283046);
         boolean episodeKeyChanged = composer.changed(seriesId);
         Object episodeValue = composer.rememberedValue();
         EmptyMarker policy = EmptyMarker.defaultPolicy;
         if (episodeKeyChanged || episodeValue == empty) {
            // The focused episode state starts at null, meaning no episode has been focused yet.
            episodeValue = ComposeNodes.mutableStateOf(null, policy);
            composer.updateRememberedValue(episodeValue);
         }

         BooleanState focusedEpisode = (BooleanState) episodeValue;
         composer.endGroup(false);
         composer.startReplaceGroup(-192280398);
         boolean handledKeyChanged = composer.changed(seriesId);
         Object handledValue = composer.rememberedValue();
         if (handledKeyChanged || handledValue == empty) {
            // The loading-handled flag starts false for each new series.
            handledValue = ComposeNodes.mutableStateOf(Boolean.FALSE, policy);
            composer.updateRememberedValue(handledValue);
         }

         BooleanState loadHandled = (BooleanState) handledValue;
         composer.endGroup(false);
         composer.startReplaceGroup(-192277839);
         boolean triggerKeyChanged = composer.changed(seriesId);
         Object triggerValue = composer.rememberedValue();
         if (triggerKeyChanged || triggerValue == empty) {
            // The focus trigger counter starts at 0 and is shared by the loading effect and the
            // content lambda.
            triggerValue = ComposeNodes.mutableIntStateOf(0);
            composer.updateRememberedValue(triggerValue);
         }

         IntFlow focusTrigger = (IntFlow) triggerValue;
         composer.endGroup(false);
         Boolean loadingKey = isLoading;
         composer.startReplaceGroup(-192261712);
         // Plain | instead of || makes every composer.changed call run on every pass;
         // short-circuiting would skip slot reads and misalign later slots. The middle term is
         // true when isLoading's slot reads "different".
         boolean effectInputsChanged = composer.changed(loadHandled) | (dirty & 0x1c00) == 2048 | composer.changed(focusTrigger);
         Object effectValue = composer.rememberedValue();
         if (effectInputsChanged || effectValue == empty) {
            effectValue = new DelayedCounterIncrement(isLoading, loadHandled, focusTrigger, null);
            composer.updateRememberedValue(effectValue);
         }

         Function2<Object, Object, Object> loadingEffect = (Function2<Object, Object, Object>) effectValue;
         composer.endGroup(false);
         // The effect is keyed only on isLoading, so it restarts each time loading starts or
         // finishes.
         ComposeNodes.launchedEffectOneKey(composer, loadingEffect, loadingKey);
         // The content lambda captures the remembered season, trigger and focused-episode states
         // with the callbacks. Reading and writing them from inside keeps the sheet's state in one
         // place.
         ComposableLambda content = ComposableLambdas.rememberLambda(-1826968489, new SeriesDetailContent(series, isLoading, seasons, isFavorite, onToggleFavorite, onClose, selectedSeason, isResumable, focusTrigger, onEpisodeFocused, focusedEpisode, onPlayEpisode), composer);
         // As in the movie sheet, flags 48 mark the content slot static and leave the backdrop URL
         // for HeroBanner to compare.
         HeroBanner(series.backdropUrl, content, composer, 48);
      }

      RecomposeScope scope = composer.endRestartGroup();
      if (scope != null) {
         // The update block captures all nine arguments and the original changed mask for
         // restarting this sheet.
         scope.updateBlock = new SeriesDetailSheetRecompose(series, seasons, isFavorite, isLoading, isResumable, onPlayEpisode, onEpisodeFocused, onToggleFavorite, onClose, changed);
      }

   }
}
