/*
 * Lays out a channel information panel as a replayable composable call: invoke receives a composer
 * and a changed mask and returns Unit. Unless it takes the short path through Q(), it emits one
 * node whose modifier is built from the sizes 560, 18 and 24 and the colour Theme.surface. The
 * children follow in a fixed order: the "INFORMACOES DO CANAL" header, the channel name, a number
 * and ID line, the "AGORA" block with the current title and an optional description, the "A
 * SEGUIR" block with the next title, and a button. The button's click runs a remembered
 * StateAction built from onSelect. The four fields are set once in the constructor and only read
 * afterwards.
 */
package app.flow;

import app.theme.Theme;

import I.d0_2;

import L.c0_2;
import L.o0_2;

import com.cyvilix.tv.data.model.Channel;
import com.cyvilix.tv.data.model.EpgEntry;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ChannelInfoPanel implements Function2<Object, Object, Object> {
    public final Channel channel;
    public final EpgEntry currentProgram;
    public final c0_2 onSelect;
    public final EpgEntry nextProgram;

    public ChannelInfoPanel(Channel channel, EpgEntry currentProgram, EpgEntry nextProgram, c0_2 onSelect) {
        this.channel = channel;
        this.currentProgram = currentProgram;
        this.nextProgram = nextProgram;
        this.onSelect = onSelect;
        return;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        L.q_2 composer = (L.q_2) composerArg;
        // The short path is taken only when the low two bits of changedArg equal 2 and
        // composer.B() returns true; it calls Q() and emits nothing else. Any other mask, for
        // example 0 or 3, runs the full body.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
            composer.Q();
        } else {
            X.l_2 modifier = X.l_2.b;
            X.o_2 sized = androidx.compose.foundation.layout.a_2.w(modifier, 560);
            float panelRadius = 18;
            X.o_2 panelModifier = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.a_2.b(H3.i_2.h(sized,
                    y.e_2.a(panelRadius)), Theme.surface, e0.o_2.a_3), 24);
            t.w_2 measurePolicy = t.u_2.a(t.i_2.c, X.b_2.m, composer, 0);
            int compositeKey = composer.P;
            o0_2 locals = composer.n();
            X.o_2 materialized = X.a_2.d(composer, panelModifier);
            w0.g_2.m0.getClass();
            w0.k_2 constructor = w0.f_2.b;
            // The node is emitted only when composer.a is an L.e_2. Otherwise L.d_2.J() is called
            // and the method ends in throw null, so the insertion steps below never run on another
            // kind of applier.
            if (!(composer.a instanceof L.e_2)) {
                L.d_2.J();
                throw null;
            }
            composer.Z();
            // When O is set, the node constructor w0.f_2.b is passed to m; otherwise i0() is
            // called instead. Both paths then apply the same measure policy, locals, key and
            // modifier writes.
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.i0();
            }
            L.d_2.X(composer, w0.f_2.e, measurePolicy);
            L.d_2.X(composer, w0.f_2.d, locals);
            w0.e_2 setCompositeKey = w0.f_2.f;
            // The composite key from P is written only when O is set or the value from L() differs
            // from it, so an unchanged key causes no extra write.
            if (composer.O || !Intrinsics.areEqual(composer.L(), compositeKey)) {
                k.o_2.m(compositeKey, composer, compositeKey, setCompositeKey);
            }
            L.d_2.X(composer, w0.f_2.c, materialized);
            long accent = Theme.accent;
            long headerSize = J4.d_2.F(11);
            K0.k_2 bold = K0.k_2.g;
            d0_2.b("INFORMACOES DO CANAL", null, accent, headerSize, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 200070, 0, 131026);
            float smallSpacing = 10;
            t.b_2.b(composer, androidx.compose.foundation.layout.a_2.h(modifier, smallSpacing));
            Channel channel = this.channel;
            String name = channel.name;
            long textPrimary = Theme.textPrimary;
            d0_2.b(name, null, textPrimary, J4.d_2.F(26), null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200064,
                    0, 131026);
            float sectionSpacing = 14;
            t.b_2.b(composer, androidx.compose.foundation.layout.a_2.h(modifier, sectionSpacing));
            // For channel number 7 and id 42 this gives "Canal 7  •  ID 42". The two spaces on
            // each side of the bullet are part of the text.
            String details = "Canal " + channel.number + "  \u2022  ID " + channel.id;
            long textSecondary = Theme.textSecondary;
            d0_2.b(details, null, textSecondary, J4.d_2.F(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    3456, 0, 131058);
            // The value 18 used in the panel's shape is reused here as the gap before the "AGORA"
            // label.
            t.b_2.b(composer, androidx.compose.foundation.layout.a_2.h(modifier, panelRadius));
            d0_2.b("AGORA", null, accent, J4.d_2.F(11), null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    200070, 0, 131026);
            EpgEntry current = this.currentProgram;
            String currentTitle;
            // A null program and a program with a null title both fall back to the fixed
            // placeholder, so a title line always follows "AGORA".
            if (current == null || (currentTitle = current.title) == null) {
                currentTitle = "Programacao nao fornecida";
            }
            d0_2.b(currentTitle, null, textPrimary, J4.d_2.F(15), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    3456, 0, 131058);
            // A missing or blank description is not shown
            String description;
            if (current == null || (description = current.description) == null || h4.k_2.S0(description)) {
                description = null;
            }
            // V(1217951485) and the r(false) after the if bracket the optional description. Both
            // calls run whether or not a description is shown, so the call sequence has the same
            // shape in both cases.
            composer.V(1217951485);
            if (description != null) {
                t.b_2.b(composer, androidx.compose.foundation.layout.a_2.h(modifier, 6));
                d0_2.b(description, null, textSecondary, J4.d_2.F(13), null, null, null, 0L, null, null, 0L, 0, false, 4, 0, null, null, composer,
                        3456, 3072, 122866);
            }
            composer.r(false);
            t.b_2.b(composer, androidx.compose.foundation.layout.a_2.h(modifier, sectionSpacing));
            d0_2.b("A SEGUIR", null, accent, J4.d_2.F(11), null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 200070, 0, 131026);
            EpgEntry next = this.nextProgram;
            String nextTitle;
            // The next-program line uses the same fallback rule as the current one: a null entry
            // or a null title gives the fixed placeholder.
            if (next == null || (nextTitle = next.title) == null) {
                nextTitle = "Sem proxima programacao";
            }
            d0_2.b(nextTitle, null, textPrimary, J4.d_2.F(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    3456, 0, 131058);
            t.b_2.b(composer, androidx.compose.foundation.layout.a_2.h(modifier, 22));
            composer.V(1217966247);
            c0_2 state = this.onSelect;
            // A new StateAction of kind 1 is built and stored with f0 only when g(state) returns
            // true or the slot read by L() equals L.m_2.a. Otherwise the stored instance is
            // reused, so the click action keeps its identity across calls with the same onSelect.
            boolean stateChanged = composer.g(state);
            Object remembered = composer.L();
            if (stateChanged || remembered == L.m_2.a) {
                remembered = new StateAction(state, 1);
                composer.f0(remembered);
            }
            Function0<Object> onClick = (Function0<Object>) remembered;
            composer.r(false);
            // The button receives the remembered action, a shape built from 10 (the same factory
            // as the panel's 18), 1.03F and ComposableSingletons.buttonContent.
            J4.l_2.f(onClick, null, y.e_2.a(smallSpacing), 1.03F, 0L, ComposableSingletons.buttonContent, composer, 199680, 18);
            // r(true) closes the node opened by Z(). It has to come after the last child, the
            // button.
            composer.r(true);
        }
        return kotlin.Unit.INSTANCE;
    }
}
