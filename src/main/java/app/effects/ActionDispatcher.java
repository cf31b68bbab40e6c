/*
 * Runs one of eleven branches chosen by the kind number given at construction, each acting on the
 * single receiver object also given then. invoke reads that receiver from inherited field b and
 * casts it to the type its kind expects, and most kinds return Unit. Kinds 0, 1, 6 and 7 act on a
 * HomeViewModel, 2 and 3 call e on a c.w_2, 5 checks a c0.j_2, 8 and 9 act on views, and any other
 * kind returns the result of A on an x0.u_2. Kind 4 is by far the longest: it drains sets held by
 * a c0.e_2 in a fixed order, first gathering focus targets, then sending focus states to event
 * nodes, then refreshing the gathered targets, and finally checks that the sets are empty.
 */
package app.effects;

import android.os.Build;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

import com.cyvilix.tv.data.model.ProviderConfig;

import app.home.HomeUiState;
import app.home.HomeViewModel;
import app.home.ResetPlaybackState;
import kotlin.jvm.functions.Function0;

/**
 * kind is final, so an instance runs the same branch on every call to invoke.
 */
public final class ActionDispatcher extends Z3.i_2 implements Function0<Object> {
    /**
     * Selects the branch in invoke; 0 through 9 have their own cases and any other value takes the
     * default case.
     */
    public final int kind;

    /**
     * The owner class passed up is HomeViewModel for every kind, and arity and flags are both 0.
     * The two name strings are the runSpeedTest forms only when kind is 1 and the stopPlayback
     * forms for every other kind.
     */
    public ActionDispatcher(int kind, Object obj) {
        super(0, 0, HomeViewModel.class, obj, kind == 1 ? "runSpeedTest" : "stopPlayback", kind == 1 ? "runSpeedTest()V" : "stopPlayback()V");
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Inactive is the state case 4 sends to an event node that is detached or has no focus
        // target, and the state case 5 compares against.
        c0.s_2 focusState = c0.s_2.Inactive;
        // Stays null unless case 8 finds a content capture session, so case 8 returns null below
        // API level 29 or when no session exists.
        A0.g_2 viewContentCaptureWrapper = null;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // The receiver comes from inherited field b. Each case casts it to its own type, so a
        // receiver of the wrong type for the kind fails with ClassCastException when invoke runs.
        Object obj = this.b;
        switch (this.kind) {
            case 0: {
                m4.U_2 uiState = ((HomeViewModel) obj).uiState;
                // copy$default keeps the current value of every field whose bit is set in the two
                // int masks and takes the argument for each field whose bit is clear. The new
                // state is then handed to k together with a leading null.
                uiState.k(null, HomeUiState.copy$default((HomeUiState) uiState.getValue(), false, false, false, null, 0.0f, null, false, null, null, null, null, null, false, null, null, null, null, false, null, null, null, null, null, null, false, false, null, null, null, null, null, false, null, null, null, false, null, false, null, null, false, null, null, null, null, null, false, -131073, 2097151));
                return unit;
            }
            case 1:
                ((HomeViewModel) obj).runSpeedTest();
                return unit;
            case 2:
                ((c.w_2) obj).e();
                return unit;
            case 3:
                ((c.w_2) obj).e();
                return unit;
            case 4: {
                // The holder owns four sets. e and d are the inputs drained by the first two
                // passes, c collects targets in the first pass, and f receives the targets that
                // the second pass hands to the third.
                c0.e_2 focusTargetHolder = (c0.e_2) obj;
                k.B_2 indexedObjectSet = focusTargetHolder.e;
                // Backing storage of set e: a is the long metadata array read word by word, and b
                // is the parallel element array read at word * 8 + slot.
                Object[] objArr = indexedObjectSet.b;
                long[] jArr = indexedObjectSet.a;
                // Index of the last metadata word visited. With a 3-word array it is 1, so words 0
                // and 1 are read; with a 1-word array it is -1 and the guarded loop never runs.
                int length = jArr.length - 2;
                k.B_2 indexedObjectSet2 = focusTargetHolder.c;
                // Collect the focus targets reachable from every invalidated focus properties node.
                if (length >= 0) {
                    int i2 = 0;
                    while (true) {
                        long j = jArr[i2];
                        // A word that meets this mask test as equal is skipped whole; otherwise
                        // each of its byte slots is examined.
                        if ((j & ((~j) << 7) & (-9187201950435737472L)) != -9187201950435737472L) {
                            // Number of slots to read in this word. While i2 < length it is 8
                            // (e.g. i2 - length = -1 gives ~(-1) = 0, so 8 - 0). When i2 == length
                            // it is 7 (~0 = -1, whose top bit shifted down is 1).
                            int i3 = 8 - ((~(i2 - length)) >>> 31);
                            for (int i4 = 0; i4 < i3; i4++) {
                                // The low byte of j belongs to the current slot; a value under 128
                                // marks a slot that holds an element.
                                if ((j & 255) < 128) {
                                    // Element index is word * 8 + slot, e.g. word 2, slot 3 gives
                                    // 19. The entry must be both a c0.n_2 and an X.n_2 or a cast
                                    // fails, and its a_3 is the node the search starts from.
                                    X.n_2 modifierNodeBase = (X.n_2) (c0.n_2) objArr[(i2 << 3) + i4];
                                    X.n_2 modifierNode = modifierNodeBase.a_3;
                                    // m_3 is the flag whose absence makes the children walk below
                                    // throw, so a node without it is skipped whole: neither the
                                    // node itself nor its children are searched.
                                    if (modifierNode.m_3) {
                                        N.d_2 mutableVector = null;
                                        // Walks the start node and, through delegates, any nodes
                                        // it leads to. Targets (c0.t_2) are added to set c, and
                                        // the loop ends when u.c_2.f returns null.
                                        while (modifierNode != null) {
                                            if (modifierNode instanceof c0.t_2) {
                                                indexedObjectSet2.a((c0.t_2) modifierNode);
                                            } else if ((modifierNode.c & 1024) != 0 && (modifierNode instanceof w0.j_2)) {
                                                X.n_2 modifierNode2 = ((w0.j_2) modifierNode).o_3;
                                                int i5 = 0;
                                                while (modifierNode2 != null) {
                                                    if ((modifierNode2.c & 1024) != 0) {
                                                        i5++;
                                                        // The first matching delegate replaces the current
                                                        // node with no allocation. From the second match on,
                                                        // the vector is created on demand, the earlier pick
                                                        // is moved into it and cleared, and each later match
                                                        // is pushed. With three matches, all three end up in
                                                        // the vector and the current node is null.
                                                        if (i5 == 1) {
                                                            modifierNode = modifierNode2;
                                                        } else {
                                                            if (mutableVector == null) {
                                                                mutableVector = new N.d_2(new X.n_2[16]);
                                                            }
                                                            if (modifierNode != null) {
                                                                mutableVector.b(modifierNode);
                                                                modifierNode = null;
                                                            }
                                                            mutableVector.b(modifierNode2);
                                                        }
                                                    }
                                                    modifierNode2 = modifierNode2.f;
                                                }
                                                // With exactly one match the loop goes straight on
                                                // with that delegate and skips the vector read
                                                // below. With zero or several matches it falls
                                                // through to take the next node from the vector.
                                                if (i5 == 1) {
                                                    continue;
                                                }
                                            }
                                            modifierNode = u.c_2.f(mutableVector);
                                        }
                                        X.n_2 modifierNode3 = modifierNodeBase.a_3;
                                        // Children are only searched from a node with m_3 set;
                                        // otherwise IllegalStateException is thrown.
                                        if (!modifierNode3.m_3) {
                                            throw new IllegalStateException("visitChildren called on an unattached node".toString());
                                        }
                                        // Stack of nodes still to visit. It starts from the node's
                                        // f link when one exists and is otherwise filled by
                                        // u.c_2.d from the node itself.
                                        N.d_2 mutableVector2 = new N.d_2(new X.n_2[16]);
                                        X.n_2 modifierNode4 = modifierNode3.f;
                                        if (modifierNode4 == null) {
                                            u.c_2.d(mutableVector2, modifierNode3);
                                        } else {
                                            mutableVector2.b(modifierNode4);
                                        }
                                        while (mutableVector2.m()) {
                                            // Removes the entry at the last index c - 1, so nodes
                                            // are visited last in, first out.
                                            X.n_2 modifierNode5 = (X.n_2) mutableVector2.o(mutableVector2.c - 1);
                                            // When bit 1024 is clear in d, nothing on this node's
                                            // f chain is examined, and u.c_2.d pushes further
                                            // nodes to visit from it instead.
                                            if ((modifierNode5.d & 1024) == 0) {
                                                u.c_2.d(mutableVector2, modifierNode5);
                                            } else {
                                                // Otherwise the f chain is walked to its first node
                                                // with bit 1024 in c. That node and its delegates
                                                // get the same target search as above, and the break
                                                // ends the walk there, so nodes further down this
                                                // chain are not searched from this branch.
                                                for (; modifierNode5 != null; modifierNode5 = modifierNode5.f) {
                                                    if ((modifierNode5.c & 1024) != 0) {
                                                        N.d_2 mutableVector3 = null;
                                                        while (modifierNode5 != null) {
                                                            if (modifierNode5 instanceof c0.t_2) {
                                                                indexedObjectSet2.a((c0.t_2) modifierNode5);
                                                            } else if ((modifierNode5.c & 1024) != 0 && (modifierNode5 instanceof w0.j_2)) {
                                                                X.n_2 modifierNode6 = ((w0.j_2) modifierNode5).o_3;
                                                                int i6 = 0;
                                                                while (modifierNode6 != null) {
                                                                    if ((modifierNode6.c & 1024) != 0) {
                                                                        i6++;
                                                                        if (i6 == 1) {
                                                                            modifierNode5 = modifierNode6;
                                                                        } else {
                                                                            if (mutableVector3 == null) {
                                                                                mutableVector3 = new N.d_2(new X.n_2[16]);
                                                                            }
                                                                            if (modifierNode5 != null) {
                                                                                mutableVector3.b(modifierNode5);
                                                                                modifierNode5 = null;
                                                                            }
                                                                            mutableVector3.b(modifierNode6);
                                                                        }
                                                                    }
                                                                    modifierNode6 = modifierNode6.f;
                                                                }
                                                                if (i6 == 1) {
                                                                    continue;
                                                                }
                                                            }
                                                            modifierNode5 = u.c_2.f(mutableVector3);
                                                        }
                                                        break;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                // Moves the next slot's byte into the low position.
                                j >>= 8;
                            }
                            // Only the final word has fewer than 8 slots, so reading it ends the
                            // scan.
                            if (i3 != 8) {
                                break;
                            }
                        }
                        // Also stops after the final word when its mask test caused it to be
                        // skipped.
                        if (i2 == length) {
                            break;
                        }
                        i2++;
                    }
                }
                // Set e is emptied once every entry has been read, so the emptiness check at the
                // end passes unless entries are added during the later steps.
                indexedObjectSet.b();
                // The event pass tests membership in set c, so it must run only after the first
                // pass has filled c.
                k.B_2 indexedObjectSet3 = focusTargetHolder.d;
                Object[] objArr2 = indexedObjectSet3.b;
                long[] jArr2 = indexedObjectSet3.a;
                int length2 = jArr2.length - 2;
                k.B_2 indexedObjectSet4 = focusTargetHolder.f;
                // Dispatch a focus state to every invalidated focus event node.
                if (length2 >= 0) {
                    int i7 = 0;
                    while (true) {
                        long j2 = jArr2[i7];
                        if ((j2 & ((~j2) << 7) & (-9187201950435737472L)) != -9187201950435737472L) {
                            int i8 = 8 - ((~(i7 - length2)) >>> 31);
                            for (int i9 = 0; i9 < i8; i9++) {
                                if ((j2 & 255) < 128) {
                                    c0.c_2 focusEventNode = (c0.c_2) objArr2[(i7 << 3) + i9];
                                    X.n_2 modifierNode7 = (X.n_2) focusEventNode;
                                    X.n_2 modifierNode8 = modifierNode7.a_3;
                                    // A node without m_3 gets Inactive straight away, and none of
                                    // its nodes are searched.
                                    if (!modifierNode8.m_3) {
                                        focusEventNode.C(focusState);
                                    } else {
                                        // Search state for one event node: focusTargetNode keeps
                                        // the last target found, z3 turns true once a second
                                        // target is found, and z2 stays true only while no found
                                        // target is in set c.
                                        boolean z3 = false;
                                        c0.t_2 focusTargetNode = null;
                                        N.d_2 mutableVector4 = null;
                                        boolean z2 = true;
                                        while (modifierNode8 != null) {
                                            if (modifierNode8 instanceof c0.t_2) {
                                                c0.t_2 focusTargetNode2 = (c0.t_2) modifierNode8;
                                                if (focusTargetNode != null) {
                                                    z3 = true;
                                                }
                                                // c tests membership in the gathered set. A target
                                                // gathered by the first pass goes into set f and
                                                // clears z2, so this event node gets no state here;
                                                // the target is left to the third pass, which calls
                                                // c0.d_2.A on every target in f.
                                                if (indexedObjectSet2.c(focusTargetNode2)) {
                                                    indexedObjectSet4.a(focusTargetNode2);
                                                    z2 = false;
                                                }
                                                focusTargetNode = focusTargetNode2;
                                            } else if ((modifierNode8.c & 1024) != 0 && (modifierNode8 instanceof w0.j_2)) {
                                                X.n_2 modifierNode9 = ((w0.j_2) modifierNode8).o_3;
                                                int i10 = 0;
                                                while (modifierNode9 != null) {
                                                    if ((modifierNode9.c & 1024) != 0) {
                                                        i10++;
                                                        if (i10 == 1) {
                                                            modifierNode8 = modifierNode9;
                                                        } else {
                                                            if (mutableVector4 == null) {
                                                                mutableVector4 = new N.d_2(new X.n_2[16]);
                                                            }
                                                            if (modifierNode8 != null) {
                                                                mutableVector4.b(modifierNode8);
                                                                modifierNode8 = null;
                                                            }
                                                            mutableVector4.b(modifierNode9);
                                                        }
                                                    }
                                                    modifierNode9 = modifierNode9.f;
                                                }
                                                if (i10 == 1) {
                                                    continue;
                                                }
                                            }
                                            modifierNode8 = u.c_2.f(mutableVector4);
                                        }
                                        // Descendants are searched as in the first pass, with the
                                        // same counting of targets and the same check against set
                                        // c.
                                        X.n_2 modifierNode13 = modifierNode7.a_3;
                                        if (!modifierNode13.m_3) {
                                            throw new IllegalStateException("visitChildren called on an unattached node".toString());
                                        }
                                        N.d_2 mutableVector5 = new N.d_2(new X.n_2[16]);
                                        X.n_2 modifierNode10 = modifierNode13.f;
                                        if (modifierNode10 == null) {
                                            u.c_2.d(mutableVector5, modifierNode13);
                                        } else {
                                            mutableVector5.b(modifierNode10);
                                        }
                                        while (mutableVector5.m()) {
                                            X.n_2 modifierNode11 = (X.n_2) mutableVector5.o(mutableVector5.c - 1);
                                            if ((modifierNode11.d & 1024) == 0) {
                                                u.c_2.d(mutableVector5, modifierNode11);
                                            } else {
                                                for (; modifierNode11 != null; modifierNode11 = modifierNode11.f) {
                                                    if ((modifierNode11.c & 1024) != 0) {
                                                        N.d_2 mutableVector6 = null;
                                                        while (modifierNode11 != null) {
                                                            if (modifierNode11 instanceof c0.t_2) {
                                                                c0.t_2 focusTargetNode3 = (c0.t_2) modifierNode11;
                                                                if (focusTargetNode != null) {
                                                                    z3 = true;
                                                                }
                                                                if (indexedObjectSet2.c(focusTargetNode3)) {
                                                                    indexedObjectSet4.a(focusTargetNode3);
                                                                    z2 = false;
                                                                }
                                                                focusTargetNode = focusTargetNode3;
                                                            } else if ((modifierNode11.c & 1024) != 0 && (modifierNode11 instanceof w0.j_2)) {
                                                                X.n_2 modifierNode12 = ((w0.j_2) modifierNode11).o_3;
                                                                int i11 = 0;
                                                                while (modifierNode12 != null) {
                                                                    if ((modifierNode12.c & 1024) != 0) {
                                                                        i11++;
                                                                        if (i11 == 1) {
                                                                            modifierNode11 = modifierNode12;
                                                                        } else {
                                                                            if (mutableVector6 == null) {
                                                                                mutableVector6 = new N.d_2(new X.n_2[16]);
                                                                            }
                                                                            if (modifierNode11 != null) {
                                                                                mutableVector6.b(modifierNode11);
                                                                                modifierNode11 = null;
                                                                            }
                                                                            mutableVector6.b(modifierNode12);
                                                                        }
                                                                    }
                                                                    modifierNode12 = modifierNode12.f;
                                                                }
                                                                if (i11 == 1) {
                                                                    continue;
                                                                }
                                                            }
                                                            modifierNode11 = u.c_2.f(mutableVector6);
                                                        }
                                                        break;
                                                    }
                                                }
                                            }
                                        }
                                        // State sent when nothing was deferred: with two or more
                                        // targets, the result of c0.d_2.o on the event node; with
                                        // exactly one, that target's H0(); with none, Inactive. If
                                        // any target was in set c, nothing is sent here.
                                        if (z2) {
                                            focusEventNode.C(z3 ? c0.d_2.o(focusEventNode) : focusTargetNode != null ? focusTargetNode.H0() : focusState);
                                        }
                                    }
                                }
                                j2 >>= 8;
                            }
                            if (i8 != 8) {
                                break;
                            }
                        }
                        if (i7 == length2) {
                            break;
                        }
                        i7++;
                    }
                }
                // Set d is emptied after every event node has been handled.
                indexedObjectSet3.b();
                Object[] objArr3 = indexedObjectSet2.b;
                long[] jArr3 = indexedObjectSet2.a;
                int length3 = jArr3.length - 2;
                // Refresh every collected focus target and notify it if its state changed.
                if (length3 >= 0) {
                    int i12 = 0;
                    while (true) {
                        long j3 = jArr3[i12];
                        if ((j3 & ((~j3) << 7) & (-9187201950435737472L)) != -9187201950435737472L) {
                            int i13 = 8 - ((~(i12 - length3)) >>> 31);
                            for (int i14 = 0; i14 < i13; i14++) {
                                if ((j3 & 255) < 128) {
                                    c0.t_2 focusTargetNode4 = (c0.t_2) objArr3[(i12 << 3) + i14];
                                    // Only targets with m_3 set are refreshed; the others are
                                    // passed over but are still removed when set c is emptied
                                    // below.
                                    if (focusTargetNode4.m_3) {
                                        // H0 is read before and after K0 so that a change in the
                                        // reported state can be detected.
                                        c0.s_2 focusStateH0 = focusTargetNode4.H0();
                                        focusTargetNode4.K0();
                                        // c0.d_2.A runs when the state changed or when the second
                                        // pass deferred an event node onto this target. For
                                        // example, a target in set f whose state stays the same
                                        // still gets A.
                                        if (focusStateH0 != focusTargetNode4.H0() || indexedObjectSet4.c(focusTargetNode4)) {
                                            c0.d_2.A(focusTargetNode4);
                                        }
                                    }
                                }
                                j3 >>= 8;
                            }
                            if (i13 != 8) {
                                break;
                            }
                        }
                        if (i12 == length3) {
                            break;
                        }
                        i12++;
                    }
                }
                // Both sets are emptied before b is invoked.
                indexedObjectSet2.b();
                indexedObjectSet4.b();
                focusTargetHolder.b.invoke();
                // Each set was emptied above, so these checks fail only if entries were added
                // while the passes or b ran. In that case o0.c_2.S gets the message, and throw
                // null follows.
                if (!indexedObjectSet.g()) {
                    o0.c_2.S("Unprocessed FocusProperties nodes");
                    throw null;
                }
                if (!indexedObjectSet3.g()) {
                    o0.c_2.S("Unprocessed FocusEvent nodes");
                    throw null;
                }
                if (!indexedObjectSet2.g()) {
                    o0.c_2.S("Unprocessed FocusTarget nodes");
                    throw null;
                }
                return unit;
            }
            case 5: {
                c0.j_2 focusChangeListener = (c0.j_2) obj;
                // c is invoked only when the state of f is Inactive; any other state does nothing.
                if (focusChangeListener.f.H0() == focusState) {
                    focusChangeListener.c.invoke();
                }
                return unit;
            }
            case 6: {
                HomeViewModel homeViewModel = (HomeViewModel) obj;
                // The config is read from the current state; with no config, nothing is started.
                ProviderConfig providerConfig = ((HomeUiState) homeViewModel.uiState.getValue()).providerConfig;
                if (providerConfig != null) {
                    // Hands j4.E.u the value of androidx.lifecycle.O_2.j for the view model
                    // together with a new ResetPlaybackState built from the view model and the
                    // config.
                    j4.E.u(androidx.lifecycle.O_2.j(homeViewModel), null, null, new ResetPlaybackState(homeViewModel, providerConfig, null), 3);
                }
                return unit;
            }
            case 7:
                ((HomeViewModel) obj).refresh();
                return unit;
            case 8: {
                View view = (View) obj;
                int i15 = x0.O_2.e;
                int i16 = Build.VERSION.SDK_INT;
                // A0.j_2.a is called with 1 only from API level 30.
                if (i16 >= 30) {
                    A0.j_2.a(view, 1);
                }
                // From API level 29 a session is looked up for the view. A wrapper pairing it with
                // the view is returned when one is found; otherwise null is returned.
                if (i16 >= 29) {
                    ContentCaptureSession contentCaptureSessionA = A0.i_2.a(view);
                    if (contentCaptureSessionA != null) {
                        viewContentCaptureWrapper = new A0.g_2(contentCaptureSessionA, view);
                    }
                }
                return viewContentCaptureWrapper;
            }
            case 9: {
                x0.u_2 focusableView = (x0.u_2) obj;
                // clearFocus is called when either isFocused or hasFocus reports true; with both
                // false, nothing happens.
                if (focusableView.isFocused() || focusableView.hasFocus()) {
                    focusableView.clearFocus();
                }
                return unit;
            }
            default:
                // Every kind other than 0 through 9 returns whatever A yields, rather than Unit.
                return ((x0.u_2) obj).A();
        }
    }

    /**
     * Lets the caller set arity, flags, owner class and both name strings directly; kind is stored
     * the same way as in the two-argument constructor.
     */
    public ActionDispatcher(int arity, Object obj, Class cls, String str, String str2, int flags, int kind) {
        super(arity, flags, cls, obj, str, str2);
        this.kind = kind;
    }
}
