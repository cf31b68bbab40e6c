/*
 * Implements many one-argument callbacks in one class. invoke switches on kind, and first and
 * second hold two captured values that each branch casts to its own types. Callers must therefore
 * pair each kind with objects that match that branch's casts, or invoke fails with
 * ClassCastException. The branches record match spans, build four menu entries, load fonts and
 * update a font cache, remove waiters under locks, format edit commands, place and draw content,
 * compute pointer velocity, route scroll deltas and forward MotionEvents. Most branches return
 * Unit; a few return a string, a font result or a new handle object.
 */
package B;

import B3.p0_2;
import B3.q0_2;

import D.W_2;
import D.a0_2;

import L.B0_2;
import L.X0_2;
import L.k0_2;
import L.v0_2;

import android.content.ClipDescription;
import android.graphics.Typeface;
import android.view.MotionEvent;

import e0.P_2;

import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.jvm.internal.Intrinsics;

import n.c0_2;
import n.h0_2;
import n.l0_2;

import q.O_2;
import q.V0_2;
import q.j0_2;
import q.s0_2;

import u0.Q_2;
import u0.S_2;

import x0.T0;
import x0.g0_2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * One-argument function shared by several lambdas; {@link #kind} selects which body runs.
 */
public final class SwitchLambda extends kotlin.jvm.internal.Lambda<Object> implements Function1<Object, Object> {
    /**
     * Picks the branch of invoke. Values 0 to 28 have their own case, and any other value falls
     * through to the MotionEvent branch.
     */
    public final int kind;
    /**
     * First captured value. Its type depends on kind and is cast only inside the matching branch.
     */
    public final Object first;
    /**
     * Second captured value, cast per kind like first. Kind 9 checks it for null before use.
     */
    public final Object second;

    /**
     * The superclass arity is 1 because invoke takes exactly one argument.
     */
    public SwitchLambda(Object first, int kind, Object second) {
        super(1);
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj) {
        // Scratch string for kind 10. It first holds the three-character marker and is then reused
        // for the command description.
        String str;
        switch (this.kind) {
            case 0:
                h4.d_2 match = (h4.d_2) obj;
                kotlin.jvm.internal.Ref.IntRef start = (kotlin.jvm.internal.Ref.IntRef) this.first;
                // -1 means the start is unset, so only the first match sets it, while every match
                // overwrites the end. For example, matches whose ranges are 2..4 and then 7..9
                // leave start at 2 and end at 10.
                if (start.element == -1) {
                    start.element = ((h4.e_2) match).b().a;
                }
                // The stored end is one past the range's b value, which makes it an exclusive
                // bound.
                int end = ((h4.e_2) match).b().b + 1;
                ((kotlin.jvm.internal.Ref.IntRef) this.second).element = end;
                // Each match is replaced by an empty string.
                return "";
            case 1:
                q0.s_2 change = (q0.s_2) obj;
                // The change is consumed through a() only when x accepts its c value together with
                // the captured second object.
                if (((A4.k_2) this.first).x(change.c, (D.q_2) this.second)) {
                    change.a();
                }
                return kotlin.Unit.INSTANCE;
            case 2:
                p.j_2 menu = (p.j_2) obj;
                W_2 manager = (W_2) this.first;
                // A transformation of type L0.t_2 disables the first two entries, whatever the
                // selection.
                boolean isPassword = manager.f instanceof L0.t_2;
                // Entries 1 and 2 need a selection that F0.H_2.b does not report as collapsed.
                boolean collapsed = F0.H_2.b(manager.l().b);
                boolean hasSelection = !collapsed;
                k0_2 editable = manager.k;
                p.o_2 menuState = (p.o_2) this.second;
                // Entry 1 needs a selection, an editable field and no L0.t_2 transformation. The
                // index passed to each a0_2 (0 to 3) follows the entry order.
                p.j_2.b(menu, new z.k_2(1), hasSelection && ((Boolean) editable.getValue()).booleanValue() && !isPassword, new a0_2(menuState, manager, 0));
                // Entry 2 does not depend on editability, only on a selection and no L0.t_2
                // transformation.
                p.j_2.b(menu, new z.k_2(2), hasSelection && !isPassword, new a0_2(menuState, manager, 1));
                // Stays false unless the field is editable, a clipboard exists and the primary
                // clip has a text MIME type. A null clip description also yields false.
                boolean canPaste = false;
                if (((Boolean) editable.getValue()).booleanValue()) {
                    g0_2 clipboard = manager.g;
                    if (clipboard != null) {
                        ClipDescription primaryClipDescription = ((x0.h_2) clipboard).a.getPrimaryClipDescription();
                        canPaste = primaryClipDescription != null ? primaryClipDescription.hasMimeType("text/*") : false;
                    }
                }
                p.j_2.b(menu, new z.k_2(3), canPaste, new a0_2(menuState, manager, 2));
                // Entry 4 is enabled while F0.H_2.c of the selection differs from the text length.
                // For example, with text of length 5 it is disabled when c gives 5.
                boolean canSelectAll = F0.H_2.c(manager.l().b) != manager.l().a.a.length();
                p.j_2.b(menu, new z.k_2(4), canSelectAll, new a0_2(menuState, manager, 3));
                return kotlin.Unit.INSTANCE;
            case 3:
                // The index selects both the argument and the element of the captured list. An
                // index outside the list throws IndexOutOfBoundsException before the function
                // runs.
                int intValue = ((Number) obj).intValue();
                return ((Function2<Object, Object, Object>) this.first).invoke(Integer.valueOf(intValue), ((List) this.second).get(intValue));
            case 4:
                Function1<Object, Object> onLoaded = (Function1<Object, Object>) obj;
                K0.e_2 resolver = (K0.e_2) this.first;
                // getClass() here serves only as a null check: it throws NullPointerException when
                // the field is null.
                resolver.d.getClass();
                K0.r request = (K0.r) this.second;
                A4.k_2 loader = resolver.e;
                loader.getClass();
                K0.q_2 family = request.a;
                // A null family or a K0.b_2 family uses the lookup by weight and style alone. A
                // K0.m_2 family uses the family-specific lookup. Any other family leaves result
                // null.
                boolean isDefault = family == null || family instanceof K0.b_2;
                B3.K_2 typefaces = (B3.K_2) loader.b;
                int style = request.c;
                K0.k_2 weight = request.b;
                K0.s_2 result = null;
                if (isDefault) {
                    Typeface typeface = typefaces.L(weight, style);
                    result = new K0.s_2(typeface, true);
                } else if (family instanceof K0.m_2) {
                    Typeface typeface = typefaces.M((K0.m_2) family, weight, style);
                    result = new K0.s_2(typeface, true);
                } else {
                    result = null;
                }
                if (result != null) {
                    return result;
                }
                // Reached only for families that match neither branch, because both lookups always
                // wrap their Typeface in a new result.
                throw new IllegalStateException("Could not load font");
            case 5:
                K0.s_2 loaded = (K0.s_2) obj;
                z_2 cache = (z_2) this.first;
                B3.K_2 lock = (B3.K_2) cache.b;
                K0.r loadedRequest = (K0.r) this.second;
                // Both the store and the removal happen under the lock taken from cache.b, so
                // updates through that lock never interleave. Results whose a() is true are stored
                // under the request; for the rest, the request's entry is removed.
                synchronized (lock) {
                    if (loaded.a()) {
                        ((J0.b_2) cache.c).b(loadedRequest, loaded);
                    } else {
                        ((J0.b_2) cache.c).c(loadedRequest);
                    }
                }
                return kotlin.Unit.INSTANCE;
            case 6:
                Throwable th = (Throwable) obj;
                L.h_2 owner = (L.h_2) this.first;
                // The removal and the reset of f to 0 when d becomes empty happen under one lock,
                // so no other holder of owner.b can act between the emptiness check and the reset.
                synchronized (owner.b) {
                    owner.d.remove((L.g_2) this.second);
                    if (owner.d.isEmpty()) {
                        owner.f.set(0);
                    }
                }
                return kotlin.Unit.INSTANCE;
            case 7:
                Throwable th2 = (Throwable) obj;
                // Removes the captured j4.j_2 from the list in registry.c while holding
                // registry.b.
                K1.C_2 registry = (K1.C_2) this.first;
                synchronized (registry.b) {
                    ((List) registry.c).remove((j4.j_2) this.second);
                }
                return kotlin.Unit.INSTANCE;
            case 8:
                Throwable cause = (Throwable) obj;
                B0_2 recomposer = (B0_2) this.first;
                // Under the lock, the captured cause is stored in d and r is moved to ShutDown.
                // The incoming cause is attached to the captured one through J4.d_2.i only when it
                // is non-null and not a CancellationException.
                synchronized (recomposer.b) {
                    Throwable closeCause = (Throwable) this.second;
                    // With no captured cause, d becomes null and the incoming cause is ignored.
                    if (closeCause != null) {
                        if (cause != null) {
                            // A cancellation does not count as an extra cause, so it is never
                            // attached.
                            if (cause instanceof CancellationException) {
                                cause = null;
                            }
                            if (cause != null) {
                                J4.d_2.i(closeCause, cause);
                            }
                        }
                    } else {
                        closeCause = null;
                    }
                    recomposer.d = closeCause;
                    // d is assigned before this call, so the cause is already in place when the
                    // state changes to ShutDown.
                    recomposer.r.k(null, v0_2.ShutDown);
                }
                return kotlin.Unit.INSTANCE;
            case 9:
                ((L.v_2) this.first).A(obj);
                // A on first always runs. The optional callback then receives the same value, or
                // is skipped when null.
                k.B_2 callback = (k.B_2) this.second;
                if (callback != null) {
                    callback.a(obj);
                }
                return kotlin.Unit.INSTANCE;
            case 10:
                L0.i_2 command = (L0.i_2) obj;
                // Reference equality marks the current command with " > ", and every other command
                // gets three spaces, so both prefixes are three characters wide.
                if (((L0.i_2) this.first) == command) {
                    str = " > ";
                } else {
                    str = "   ";
                }
                StringBuilder line = new StringBuilder().append(str);
                ((z_2) this.second).getClass();
                if (command instanceof L0.a_2) {
                    // Text-carrying commands report only the text length and cursor position,
                    // never the text itself.
                    StringBuilder commitText = new StringBuilder("CommitTextCommand(text.length=");
                    commitText.append(((L0.a_2) command).a_3.a.length());
                    commitText.append(", newCursorPosition=");
                    str = C.j_2.j(commitText, ((L0.a_2) command).b, ')');
                } else if (command instanceof L0.x_2) {
                    StringBuilder composingText = new StringBuilder("SetComposingTextCommand(text.length=");
                    composingText.append(((L0.x_2) command).a_3.a.length());
                    composingText.append(", newCursorPosition=");
                    str = C.j_2.j(composingText, ((L0.x_2) command).b, ')');
                } else if (command instanceof L0.w_2) {
                    str = command.toString();
                } else if (command instanceof L0.g_2) {
                    str = command.toString();
                } else if (command instanceof L0.h_2) {
                    str = command.toString();
                } else if (command instanceof L0.j_2) {
                    ((L0.j_2) command).getClass();
                    str = "FinishComposingTextCommand()";
                } else if (command instanceof L0.y_2) {
                    str = command.toString();
                } else if (command instanceof L0.f_2) {
                    ((L0.f_2) command).getClass();
                    str = "DeleteAllCommand()";
                } else {
                    // For an unrecognized command type, the class's simple name is used, or a
                    // fixed label when it has none.
                    String simpleName = Z3.w_2.a(command.getClass()).b();
                    if (simpleName == null) {
                        simpleName = "{anonymous EditCommand}";
                    }
                    str = "Unknown EditCommand: ".concat(simpleName);
                }
                return line.append(str).toString();
            case 11:
                // Combines the incoming value with the captured second through e and passes the
                // result to Z on first.
                X.o_2 combined = ((X.o_2) obj).e((X.o_2) this.second);
                ((w0.A_2) this.first).Z(combined);
                return kotlin.Unit.INSTANCE;
            case 12:
                // Sets the popup's position provider and calls m(), then returns a new V0.i_2
                // handle.
                V0.y_2 popup = (V0.y_2) this.first;
                popup.setPositionProvider((V0.B_2) this.second);
                popup.m();
                return new V0.i_2();
            case 13:
                Q_2 scope = (Q_2) obj;
                float strokeWidth = ((X.s_2) this.second).n;
                // The placement offset starts at (0, 0) and is combined through R0.h_2.c with the
                // placeable's e.
                long offset = H3.h_2.b(0, 0);
                S_2 placeable = (S_2) this.first;
                // Q_2.a runs on the scope with the placeable before g0 places it. g0 receives the
                // n value of the captured X.s_2 as its float argument and null as its last
                // argument.
                Q_2.a(scope, placeable);
                placeable.g0(R0.h_2.c(offset, placeable.e), strokeWidth, null);
                return kotlin.Unit.INSTANCE;
            case 14:
                // Places the captured placeable at (0, 0), passing the n field of second and 4 as
                // the final argument.
                Q_2.i((Q_2) obj, (S_2) this.first, 0, 0, ((e0.n_2) this.second).n, 4);
                return kotlin.Unit.INSTANCE;
            case 15:
                // Same placement as kind 14, but the extra argument comes from the D field of the
                // captured P_2.
                Q_2.i((Q_2) obj, (S_2) this.first, 0, 0, ((P_2) this.second).D, 4);
                return kotlin.Unit.INSTANCE;
            case 16:
                // On completion, removes the captured Runnable from the handler in first.c, so it
                // does not run after this point.
                Throwable th5 = (Throwable) obj;
                ((k4.d_2) this.first).c.removeCallbacks((Runnable) this.second);
                return kotlin.Unit.INSTANCE;
            case 17:
                n.J_2 holder = (n.J_2) this.first;
                n.G item = (n.G) this.second;
                // Adds the item to holder.a and sets holder.b to true. The returned q0_2, built
                // with tag 4, references both.
                holder.a.b(item);
                holder.b.setValue(Boolean.TRUE);
                return new q0_2(holder, 4, item);
            case 18:
                // Passes e's value to the two-argument action, together with f mapped through the
                // b function of the captured Y2.d_2.
                n.k_2 entry = (n.k_2) obj;
                ((Function2<Object, Object, Object>) this.first).invoke(entry.e.getValue(), ((Function1<Object, Object>) ((Y2.d_2) this.second).b).invoke(entry.f));
                return kotlin.Unit.INSTANCE;
            case 19:
                // Calls j4.E.u on the captured scope with UNDISPATCHED as the mode and a new
                // n.g0_2 wrapping the captured state. It then returns a p0_2 built with 1.
                j4.E.u((j4.C_2) this.first, null, j4.D_2.UNDISPATCHED, new n.g0_2((h0_2) this.second, null), 1);
                return new p0_2(1);
            case 20:
                h0_2 parentState = (h0_2) this.first;
                V.q_2 children = parentState.j;
                h0_2 childState = (h0_2) this.second;
                // The child is added to the parent's j collection before the q0_2 with tag 5 is
                // returned.
                children.add(childState);
                return new q0_2(parentState, 5, childState);
            case 21:
                // Adds nothing. It only returns a q0_2 with tag 6 for the captured pair.
                return new q0_2((h0_2) this.first, 6, (c0_2) this.second);
            case 22:
                w0.C_2 drawScope = (w0.C_2) obj;
                // b() runs on the scope before r0 draws the a field of first with second.
                drawScope.b();
                g0.d_2.r0(drawScope, ((e0.E) this.first).a, (e0.o_2) this.second, 0.0F, null, 60);
                return kotlin.Unit.INSTANCE;
            case 23:
                w0.C_2 outlineScope = (w0.C_2) obj;
                outlineScope.b();
                // Same as kind 22, except the captured e0.I_2 itself is drawn.
                g0.d_2.r0(outlineScope, (e0.I_2) this.first, (e0.o_2) this.second, 0.0F, null, 60);
                return kotlin.Unit.INSTANCE;
            case 24:
                Throwable th6 = (Throwable) obj;
                ((s.i_2) this.first).b((s.h_2) this.second);
                return kotlin.Unit.INSTANCE;
            case 25:
                Throwable th7 = (Throwable) obj;
                ((q.b_2) this.first).a.n((q.i_2) this.second);
                return kotlin.Unit.INSTANCE;
            case 26:
                q0.s_2 pointerChange = (q0.s_2) obj;
                r0.c_2 tracker = (r0.c_2) this.first;
                // Feeds the pointer change into the tracker before any velocity is read.
                a.a_2.p(tracker, pointerChange);
                X0_2 configurationLocal = x0.k0_2.q;
                j0_2 node = (j0_2) this.second;
                float maximumVelocity = ((T0) t4.a_2.b(node, configurationLocal)).d();
                // Both axes use the same limit, taken from d() of the configuration value read for
                // the node.
                long velocityLimit = J4.l_2.g(maximumVelocity, maximumVelocity);
                // A non-positive limit on either axis is reported through S, which never returns
                // normally.
                if (!(R0.o_2.b(velocityLimit) > 0.0F) || !(R0.o_2.c(velocityLimit) > 0.0F)) {
                    o0.c_2.S("maximumVelocity should be a positive value. You specified=" + R0.o_2.f(velocityLimit));
                    throw null;
                }
                float limitX = R0.o_2.b(velocityLimit);
                r0.b_2 xTracker = (r0.b_2) tracker.b;
                float velocityX = xTracker.b(limitX);
                float limitY = R0.o_2.c(velocityLimit);
                r0.b_2 yTracker = (r0.b_2) tracker.c;
                long velocity = J4.l_2.g(velocityX, yTracker.b(limitY));
                // After reading, both trackers' sample arrays are cleared, their counts reset to 0
                // and tracker.a zeroed, so the next reading starts with no old samples.
                M3.l_2.E0((r0.a_2[]) xTracker.e);
                xTracker.c = 0;
                M3.l_2.E0((r0.a_2[]) yTracker.e);
                yTracker.c = 0;
                tracker.a = 0L;
                l4.r channel = node.t;
                if (channel != null) {
                    // NaN components become 0 before the velocity is sent. Nothing is sent when t
                    // is null.
                    channel.m(new q.v_2(J4.l_2.g(Float.isNaN(R0.o_2.b(velocity)) ? 0.0F : R0.o_2.b(velocity), Float.isNaN(R0.o_2.c(velocity)) ? 0.0F : R0.o_2.c(velocity))));
                }
                return kotlin.Unit.INSTANCE;
            case 27:
                long delta = ((q.t_2) obj).a;
                long axisDelta;
                // Only the component along the scroll state's orientation is kept: d0.c_2.a is
                // called with 1 for horizontal and 2 for anything else.
                if (((s0_2) this.second).d == O_2.Horizontal) {
                    axisDelta = d0.c_2.a(delta, 0.0F, 1);
                } else {
                    axisDelta = d0.c_2.a(delta, 0.0F, 2);
                }
                s0_2 scrollState = ((q.p0_2) this.first).a;
                // g is set to 1 before either path runs, and the overscroll path receives that
                // same value.
                scrollState.g = 1;
                o.g0_2 overscroll = scrollState.b;
                // Overscroll takes the delta only when it exists and a_3 reports b() or d() true.
                // Otherwise s0_2.a applies the delta directly with h.
                if (overscroll != null && (scrollState.a_3.b() || scrollState.a_3.d())) {
                    overscroll.c(axisDelta, scrollState.g, scrollState.j);
                } else {
                    s0_2.a(scrollState, scrollState.h, axisDelta, 1);
                }
                return kotlin.Unit.INSTANCE;
            case 28:
                ((Number) obj).longValue();
                V0_2 pendingState = (V0_2) this.first;
                // The pending amount is read and e is reset to 0 before second runs, so each
                // accumulated value is delivered once. For example, e of 12.5 passes 12.5 and
                // leaves 0.
                float pending = pendingState.e;
                pendingState.e = 0.0F;
                ((Function1<Object, Object>) this.second).invoke(Float.valueOf(pending));
                return kotlin.Unit.INSTANCE;
            default:
                MotionEvent event = (MotionEvent) obj;
                int actionMasked = event.getActionMasked();
                q0.w_2 touchFilter = (q0.w_2) this.second;
                // Masked action 0 is ACTION_DOWN. Its handler result sets first.b to 2 when true
                // and 3 when false. Other actions forward the event and ignore the result.
                if (actionMasked == 0) {
                    Function1<Object, Object> onTouchEvent = touchFilter.b;
                    if (onTouchEvent != null) {
                        ((D.l_2) this.first).b = ((Boolean) onTouchEvent.invoke(event)).booleanValue() ? 2 : 3;
                    } else {
                        // An onTouchEvent that was never set throws the uninitialized-property
                        // exception.
                        Intrinsics.throwUninitializedPropertyAccessException("onTouchEvent");
                        throw null;
                    }
                } else {
                    Function1<Object, Object> onTouchEvent = touchFilter.b;
                    if (onTouchEvent != null) {
                        onTouchEvent.invoke(event);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("onTouchEvent");
                        throw null;
                    }
                }
                return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * Creates kind 18 with the given action and the shared converter from l0_2.a as second.
     */
    public SwitchLambda(p.p_2 action) {
        super(1);
        Y2.d_2 converter = l0_2.a;
        this.kind = 18;
        this.first = action;
        this.second = converter;
    }
}
