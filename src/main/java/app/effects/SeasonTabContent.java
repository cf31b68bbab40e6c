/*
 * Renders one lazy-list entry in either of two roles, fixed by the constructor that was used. Kind
 * 0 draws a season tab: items holds season indexes, handler is the IntFlow holding the chosen
 * index, and channels is the Season list. The tab keeps its own focus flag in a remembered state,
 * colours its background by focus and selection, and sets the IntFlow through SeasonSelectAction
 * when clicked. Kind 1 draws a channel row: items holds channels, channels holds the selected
 * Channel or null, handler is the HomeViewModel, and a click goes to ItemClickAction kind 1, which
 * calls selectChannel.
 */
package app.effects;

import app.home.HomeViewModel;
import app.modifiers.ModifierUtils;
import app.theme.Theme;
import box.BoxLayouts;
import com.cyvilix.tv.data.model.Channel;
import com.cyvilix.tv.data.model.Season;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import functions.QuadCallback;
import graphics.Colors;
import graphics.Shapes;
import interaction.InteractionSource;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import layout.MeasurePolicy;
import lazy.ItemScope;
import material.Texts;
import node.ComposeUi;
import node.LayoutNode;
import node.LayoutNodeConstants;
import node.LayoutNodeSetter;
import runtime.ApplierNode;
import runtime.ComposeNodes;
import runtime.Composables;
import runtime.Composer;
import runtime.ComposerSlot;
import runtime.EmptyMarker;
import runtime.IntFlow;
import runtime.ReadableState;
import runtime.ValueState;
import shape.CornerShapes;
import strings.Concat;
import text.TextWeight;
import ui.Alignments;
import ui.EmptyModifier;
import ui.LayoutModifiers;
import ui.Modifier;
import units.TextUnits;
import util.ComposerUtils;

import java.util.ArrayList;
import java.util.List;

public final class SeasonTabContent extends Lambda<Object> implements QuadCallback {
    public final List items;
    public final int kind;
    /**
     * Typed Object because it holds a Season list in kind 0 and a Channel in kind 1.
     */
    public final Object channels;
    /**
     * An IntFlow in kind 0 and a HomeViewModel in kind 1.
     */
    public final Object handler;

    /**
     * list holds season numbers used as indexes into seasons, not Season objects.
     */
    public SeasonTabContent(List list, IntFlow intFlow, List seasons) {
        super(4);
        this.kind = 0;
        this.items = list;
        this.handler = intFlow;
        this.channels = seasons;
    }

    public SeasonTabContent(ArrayList channelList, Channel channel, HomeViewModel homeViewModel) {
        super(4);
        this.kind = 1;
        this.items = channelList;
        this.channels = channel;
        this.handler = homeViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object indexArg, Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        EmptyMarker empty = Composables.EMPTY;
        Object handler = this.handler;
        Object channels = this.channels;
        List list = this.items;
        // Starts as 4 (scope changed) and drops to 2 when the composer reports the scope
        // unchanged, which gives the same bits as the other item lambdas.
        int i = 4;
        switch (this.kind) {
            case 0: {
                ItemScope scope = (ItemScope) obj;
                int index = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 6) == 0) {
                    if (!composer.changed(scope)) {
                        i = 2;
                    }
                    changed |= i;
                }
                if ((changed & 48) == 0) {
                    changed |= composer.changedInt(index) ? 32 : 16;
                }
                // Skipping needs the scope and index reported unchanged plus bit 128 from the
                // caller, with bit 1 clear.
                if ((changed & 147) == 146 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // This value is compared with the IntFlow and also used to index the seasons
                    // list for the label, so it must be within that list's range.
                    int seasonIndex = ((Number) list.get(index)).intValue();
                    composer.startReplaceGroup(305712176);
                    IntFlow intFlow = (IntFlow) handler;
                    // z marks the tab whose index equals the IntFlow's current value.
                    boolean z = seasonIndex == intFlow.getIntValue();
                    composer.startReplaceGroup(9862593);
                    Object focusedValue = composer.rememberedValue();
                    // No inputs invalidate this slot, so the focus flag is created once, starting
                    // false, and kept across recompositions of this entry.
                    if (focusedValue == empty) {
                        focusedValue = ComposeNodes.mutableStateOf(Boolean.FALSE, EmptyMarker.DEFAULT_POLICY);
                        composer.updateRememberedValue(focusedValue);
                    }
                    ReadableState focusState = (ValueState) focusedValue;
                    Object sourceValue = ComposerUtils.restartGroup(composer, false, 9865318);
                    if (sourceValue == empty) {
                        // The same InteractionSource object is passed to the focus chain and to
                        // the click modifier below, so both use one source.
                        sourceValue = new InteractionSource();
                        composer.updateRememberedValue(sourceValue);
                    }
                    InteractionSource interactionSource = (InteractionSource) sourceValue;
                    composer.end(false);
                    EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
                    composer.startReplaceGroup(9871001);
                    Object focusValue = composer.rememberedValue();
                    if (focusValue == empty) {
                        // Remembered once and bound to focusState; it is the only code here given
                        // that state to update.
                        focusValue = new FocusChangeHandler(0, focusState);
                        composer.updateRememberedValue(focusValue);
                    }
                    Function1<Object, Object> onFocusChanged = (Function1<Object, Object>) focusValue;
                    composer.end(false);
                    Modifier clipped = ModifierUtils.clipToShape(androidx.compose.foundation.c_2.c(androidx.compose.ui.focus.a_2.c(emptyModifier, onFocusChanged), interactionSource, 1), CornerShapes.rounded(8));
                    long background = Theme.defaultBackground;
                    long selected = Theme.selectedBackground;
                    // Focus wins over selection. Example: a focused tab gets selectedBackground, a
                    // selected but unfocused tab gets that colour at alpha 0.55, and any other tab
                    // gets defaultBackground.
                    long color = ((Boolean) focusState.getValue()).booleanValue() ? selected : z ? Colors.withAlpha(selected, 0.55f) : background;
                    Modifier backgrounded = androidx.compose.foundation.a_2.b(clipped, color, Shapes.DEFAULT);
                    composer.startReplaceGroup(9897463);
                    // The click action is rebuilt when the IntFlow reports a change or this tab's
                    // season index differs.
                    boolean invalid = composer.changed(intFlow) | composer.changedInt(seasonIndex);
                    Object selectValue = composer.rememberedValue();
                    if (invalid || selectValue == empty) {
                        selectValue = new SeasonSelectAction(seasonIndex, intFlow);
                        composer.updateRememberedValue(selectValue);
                    }
                    composer.end(false);
                    Modifier padded = androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.a_2.d(backgrounded, interactionSource, null, false, (Function0<Object>) selectValue, 28), 16, 9);
                    MeasurePolicy measurePolicy = BoxLayouts.measurePolicy(Alignments.DEFAULT, false);
                    int keyHash = composer.compoundKeyHash;
                    ComposerSlot localMap = composer.currentLocalMap();
                    Modifier materialized = LayoutModifiers.materialize(composer, padded);
                    ComposeUi.Companion.getClass();
                    LayoutNode layoutNode = LayoutNodeConstants.CONSTRUCTOR;
                    // The layout node can only be emitted through an ApplierNode applier; any
                    // other applier goes to invalidApplier.
                    if (!(composer.applier instanceof ApplierNode)) {
                        ComposeNodes.invalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    // On the first pass the node is created; on later passes the existing node is
                    // reused, and the setters below update it.
                    if (composer.inserting) {
                        composer.createNode(layoutNode);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodes.set(composer, LayoutNodeConstants.SET_MEASURE_POLICY, measurePolicy);
                    ComposeNodes.set(composer, LayoutNodeConstants.SET_LOCAL_MAP, localMap);
                    LayoutNodeSetter layoutNodeSetter = LayoutNodeConstants.SET_KEY_HASH;
                    // The key hash is written only when inserting or when the remembered value
                    // differs from keyHash, so an unchanged hash costs no update.
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        ComposerUtils.updateKeyHash(keyHash, composer, keyHash, layoutNodeSetter);
                    }
                    ComposeNodes.set(composer, LayoutNodeConstants.SET_MODIFIER, materialized);
                    // The label reads the Season at seasonIndex; an index outside the seasons list
                    // throws here.
                    String label = Concat.prefixed(((Season) ((List) channels).get(seasonIndex)).number, "Temporada ");
                    long textColor = Theme.textColor;
                    // The text is drawn in the strong weight when the tab is either selected or
                    // focused.
                    TextWeight weight = z || ((Boolean) focusState.getValue()).booleanValue() ? TextWeight.STRONG : TextWeight.NORMAL;
                    Texts.text(label, null, textColor, TextUnits.sp(13), null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131026);
                    // end(true) closes the node group; end(false) then closes this tab's replace
                    // group.
                    composer.end(true);
                    composer.end(false);
                }
                return unit;
            }
            default: {
                ItemScope scope = (ItemScope) obj;
                int index = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 6) == 0) {
                    if (!composer.changed(scope)) {
                        i = 2;
                    }
                    changed |= i;
                }
                if ((changed & 48) == 0) {
                    changed |= composer.changedInt(index) ? 32 : 16;
                }
                if ((changed & 147) == 146 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Channel channel = (Channel) list.get(index);
                    composer.startReplaceGroup(-466924883);
                    Channel selectedChannel = (Channel) channels;
                    // A null selected channel yields a null id, and areEqual matches that only
                    // when the row's channel.id is also null.
                    boolean selected = Intrinsics.areEqual(selectedChannel != null ? selectedChannel.id : null, channel.id);
                    composer.startReplaceGroup(-984891682);
                    HomeViewModel homeViewModel = (HomeViewModel) handler;
                    // The click callback is rebuilt when the view model or the channel instance
                    // changes.
                    boolean invalid = composer.changedInstance(homeViewModel) | composer.changedInstance(channel);
                    Object clickValue = composer.rememberedValue();
                    if (invalid || clickValue == empty) {
                        clickValue = new ItemClickAction(homeViewModel, 1, channel);
                        composer.updateRememberedValue(clickValue);
                    }
                    composer.end(false);
                    // The fourth callback only returns Unit, so that action does nothing for
                    // channel rows.
                    ui.ChannelComponents.ChannelItem(channel, selected, (Function0<Object>) clickValue, (Function0<Object>) () -> unit, null, composer, 8);
                    composer.end(false);
                }
                return unit;
            }
        }
    }
}
