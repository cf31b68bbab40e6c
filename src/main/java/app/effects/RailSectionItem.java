/*
 * Emits one home-screen rail section inside a lazy list item. kind 0, 1 or any other value picks a
 * fixed heading and tag pair and a matching RailItemsBuilder, which is remembered in the composer
 * and handed to HomeComposablesKt.railSection as the section's content. The builder is recreated
 * only when the items list, HomeUiState or HomeViewModel instance reports a change, so the content
 * function stays the same object across recompositions. Data flows from here to RailItemsBuilder,
 * then to RailItemContent per card, and on a click through EpisodeClickAction to selectRailItem.
 */
package app.effects;

import app.home.HomeUiState;
import app.home.HomeViewModel;
import kotlin.Unit;
import functions.ComposableFunction3;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import lazy.ItemScope;
import runtime.Composables;
import runtime.Composer;

import java.util.List;

public final class RailSectionItem implements ComposableFunction3 {
    public final int kind;
    public final List items;
    public final HomeUiState navigator;
    public final HomeViewModel handler;

    public RailSectionItem(List list, HomeUiState homeUiState, HomeViewModel homeViewModel, int i) {
        this.kind = i;
        this.items = list;
        this.navigator = homeUiState;
        this.handler = homeViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        ItemScope scope = (ItemScope) obj;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(scope, "$this$item");
                // Only bits 16 and 1 are tested here. Example: changed 16 can skip if the composer
                // allows it, while 17 or 0 always runs the body.
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceGroup(1115710272);
                    // The single | makes all three instance checks run.
                    boolean invalid = composer.changedInstance(this.items) | composer.changedInstance(this.navigator) | composer.changedInstance(this.handler);
                    Object content = composer.rememberedValue();
                    if (invalid || content == Composables.EMPTY) {
                        // kind is passed on as the builder's index, so section 0 always fills its
                        // rail with RailItemContent kind 0.
                        content = new RailItemsBuilder(this.items, this.navigator, this.handler, 0);
                        composer.updateRememberedValue(content);
                    }
                    // The remember group is closed before railSection runs, so the section call
                    // sits outside it.
                    composer.end(false);
                    // The heading and tag are literal strings fixed per branch.
                    HomeComposablesKt.railSection("Mais assistidos no Vidora", "EM ALTA", (Function1<Object, Object>) content, composer, 54);
                }
                return unit;
            case 1:
                Intrinsics.checkNotNullParameter(scope, "$this$item");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceGroup(1115722418);
                    boolean invalid = composer.changedInstance(this.items) | composer.changedInstance(this.navigator) | composer.changedInstance(this.handler);
                    Object content = composer.rememberedValue();
                    if (invalid || content == Composables.EMPTY) {
                        content = new RailItemsBuilder(this.items, this.navigator, this.handler, 1);
                        composer.updateRememberedValue(content);
                    }
                    composer.end(false);
                    // Same flow as case 0, with the builder set to index 1.
                    HomeComposablesKt.railSection("Adicionados recentemente", "NOVIDADES", (Function1<Object, Object>) content, composer, 54);
                }
                return unit;
            default:
                Intrinsics.checkNotNullParameter(scope, "$this$item");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceGroup(1115734053);
                    boolean invalid = composer.changedInstance(this.items) | composer.changedInstance(this.navigator) | composer.changedInstance(this.handler);
                    Object content = composer.rememberedValue();
                    if (invalid || content == Composables.EMPTY) {
                        content = new RailItemsBuilder(this.items, this.navigator, this.handler, 2);
                        composer.updateRememberedValue(content);
                    }
                    composer.end(false);
                    // Reached by any kind other than 0 or 1.
                    HomeComposablesKt.railSection("Continuar assistindo", "RETOMAR", (Function1<Object, Object>) content, composer, 54);
                }
                return unit;
        }
    }
}
