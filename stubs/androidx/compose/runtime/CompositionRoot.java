// Stand-in internals (the Recomposer and the owner view): one composition rooted by setContent.
// It runs the content on the main looper, again whenever a state read in its latest pass changes,
// keeps the screen tree of the latest pass, and owns focus, key dispatch and back handling for it.
package androidx.compose.runtime;

import android.content.Context;
import android.view.KeyEvent;
import androidx.compose.ui.focus.FocusProperties;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusStateImpl;
import androidx.compose.ui.platform.ScreenNode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Unlike the runtime, which waits for a frame and reruns only the invalidated scopes, a state
 * change here posts one pass that reruns the whole content from the root.
 */
public final class CompositionRoot {
    private static final List<CompositionRoot> ROOTS = Collections.synchronizedList(new ArrayList<>());

    public final Context context;
    public final Object owner;
    private Function0<?> content;
    private final Map<Object, Object> initialLocals = new HashMap<>();
    private final Composer.Group rootGroup = new Composer.Group("root");
    private ScreenNode tree = new ScreenNode("root");
    private java.util.Set<StateCell<?>> reads = Collections.newSetFromMap(new java.util.IdentityHashMap<>());
    private boolean pending;
    private boolean composing;
    private boolean disposed;
    private int passes;

    final List<RememberObserver> remembered = new ArrayList<>();
    final List<RememberObserver> forgotten = new ArrayList<>();
    final List<Runnable> sideEffects = new ArrayList<>();
    final List<Object[]> backHandlers = new ArrayList<>();
    private List<Object[]> activeBackHandlers = new ArrayList<>();

    Object focusedIdentity;
    private ScreenNode focusedNode;
    private final Map<Object, Boolean[]> focusReported = new HashMap<>();
    private final List<FocusRequester> pendingFocus = new ArrayList<>();
    public Runnable backFallback;

    public CompositionRoot(Context context, Object owner) {
        this.context = context;
        this.owner = owner;
    }

    public static CompositionRoot current() {
        synchronized (ROOTS) {
            for (int i = ROOTS.size() - 1; i >= 0; i--) {
                if (!ROOTS.get(i).disposed) {
                    return ROOTS.get(i);
                }
            }
        }
        return null;
    }

    public static CompositionRoot composing() {
        Composer c = Composer.currentOrNull();
        return c == null ? null : c.root;
    }

    public void setLocal(Object local, Object value) {
        initialLocals.put(local, value);
    }

    public void setContent(Function0<?> content) {
        this.content = content;
        ROOTS.remove(this);
        ROOTS.add(this);
        if (MainLooper.onMainThread()) {
            pending = true;
            recomposeNow();
        } else {
            invalidate();
        }
    }

    public void dispose() {
        disposed = true;
        ROOTS.remove(this);
        for (StateCell<?> s : reads) {
            s.readers.remove(this);
        }
        List<RememberObserver> all = new ArrayList<>();
        collectObservers(rootGroup, all);
        for (int i = all.size() - 1; i >= 0; i--) {
            try {
                all.get(i).onForgotten();
            } catch (RuntimeException e) {
                android.util.Log.w("Compose", "onForgotten failed", e);
            }
        }
    }

    private static void collectObservers(Composer.Group g, List<RememberObserver> out) {
        for (Object o : g.slots) {
            if (o instanceof RememberObserver) {
                out.add((RememberObserver) o);
            }
        }
        for (Object[] kv : g.keyed.values()) {
            if (kv[1] instanceof RememberObserver) {
                out.add((RememberObserver) kv[1]);
            }
        }
        for (Composer.Group c : g.children.values()) {
            collectObservers(c, out);
        }
    }

    public boolean isDisposed() {
        return disposed;
    }

    public ScreenNode tree() {
        return tree;
    }

    public int passes() {
        return passes;
    }

    // ---- state reads and writes

    static void recordRead(StateCell<?> state) {
        Composer c = Composer.currentOrNull();
        if (c != null && c.root.composing) {
            c.root.reads.add(state);
            state.readers.add(c.root);
        }
    }

    static void stateChanged(StateCell<?> state) {
        Object[] readers;
        synchronized (state.readers) {
            readers = state.readers.toArray();
        }
        for (Object r : readers) {
            ((CompositionRoot) r).invalidate();
        }
    }

    public void invalidate() {
        synchronized (this) {
            if (pending || disposed) {
                return;
            }
            pending = true;
        }
        MainLooper.post(this::recomposeNow);
    }

    public synchronized boolean isPending() {
        return pending;
    }

    // Runs the pending pass now, on the main thread.
    public void recomposeNow() {
        synchronized (this) {
            if (!pending || disposed) {
                return;
            }
            if (composing) {
                MainLooper.post(this::recomposeNow);
                return;
            }
            pending = false;
        }
        compose();
    }

    private void compose() {
        if (content == null) {
            return;
        }
        for (StateCell<?> s : reads) {
            s.readers.remove(this);
        }
        reads = Collections.newSetFromMap(new java.util.IdentityHashMap<>());
        backHandlers.clear();
        Composer composer = new runtime.TreeComposer(this);
        composing = true;
        ScreenNode newTree;
        try {
            composer.begin(rootGroup, initialLocals);
            content.invoke();
            newTree = composer.finish();
        } catch (RuntimeException | Error e) {
            composer.abort();
            composing = false;
            throw e;
        }
        composing = false;
        passes++;
        tree = newTree;
        activeBackHandlers = new ArrayList<>(backHandlers);
        applyEffects();
        refreshFocus();
    }

    private void applyEffects() {
        List<RememberObserver> gone = new ArrayList<>(forgotten);
        forgotten.clear();
        List<RememberObserver> added = new ArrayList<>(remembered);
        remembered.clear();
        List<Runnable> effects = new ArrayList<>(sideEffects);
        sideEffects.clear();
        for (int i = gone.size() - 1; i >= 0; i--) {
            gone.get(i).onForgotten();
        }
        for (RememberObserver o : added) {
            o.onRemembered();
        }
        for (Runnable r : effects) {
            r.run();
        }
    }

    // ---- focus

    public ScreenNode focusedNode() {
        return focusedNode;
    }

    private ScreenNode findByIdentity(Object identity) {
        ScreenNode[] found = new ScreenNode[1];
        if (identity != null) {
            tree.walk(n -> {
                if (found[0] == null && n.identity == identity) {
                    found[0] = n;
                }
            });
        }
        return found[0];
    }

    private void refreshFocus() {
        focusedNode = findByIdentity(focusedIdentity);
        if (focusedNode == null || !focusedNode.focusable) {
            focusedIdentity = null;
            focusedNode = null;
        }
        if (!pendingFocus.isEmpty()) {
            List<FocusRequester> asks = new ArrayList<>(pendingFocus);
            pendingFocus.clear();
            for (FocusRequester r : asks) {
                r.requestFocus();
            }
        }
        reportFocus();
    }

    public void requestFocusLater(FocusRequester requester) {
        pendingFocus.add(requester);
    }

    public boolean requestFocus(ScreenNode node) {
        ScreenNode target = firstFocusable(node);
        if (target == null) {
            return false;
        }
        focus(target);
        return true;
    }

    public void clearFocus() {
        focusedIdentity = null;
        focusedNode = null;
        reportFocus();
    }

    private static ScreenNode firstFocusable(ScreenNode node) {
        ScreenNode[] found = new ScreenNode[1];
        node.walk(n -> {
            if (found[0] == null && n.focusable && n.enabled) {
                found[0] = n;
            }
        });
        return found[0];
    }

    private void focus(ScreenNode target) {
        focusedNode = target;
        focusedIdentity = target.identity;
        reportFocus();
    }

    // Calls onFocusChanged / onFocusEvent for every node whose focus state differs from the one
    // it was last told (the first report included, as Compose does).
    private void reportFocus() {
        List<Runnable> calls = new ArrayList<>();
        tree.walk(n -> {
            if (n.onFocusChanged.isEmpty() && n.onFocusEvent.isEmpty()) {
                return;
            }
            boolean isFocused = focusedNode != null && n == focusedNode;
            boolean hasFocus = focusedNode != null && n.isAncestorOf(focusedNode);
            Boolean[] last = focusReported.get(n.identity);
            boolean changed = last == null || last[0] != isFocused || last[1] != hasFocus;
            focusReported.put(n.identity, new Boolean[] {isFocused, hasFocus});
            Object state = FocusStateImpl.of(isFocused, hasFocus);
            for (Function1<Object, ?> f : n.onFocusEvent) {
                calls.add(() -> f.invoke(state));
            }
            if (changed) {
                for (Function1<Object, ?> f : n.onFocusChanged) {
                    calls.add(() -> f.invoke(state));
                }
            }
        });
        for (Runnable r : calls) {
            r.run();
        }
    }

    public List<ScreenNode> focusables() {
        List<ScreenNode> out = new ArrayList<>();
        tree.walk(n -> {
            if (n.focusable && n.enabled) {
                out.add(n);
            }
        });
        return out;
    }

    // Moves focus for a D-pad direction: focusProperties first, then the next or previous
    // focusable node in tree order.
    public boolean moveFocus(int keyCode) {
        List<ScreenNode> order = focusables();
        if (order.isEmpty()) {
            return false;
        }
        if (focusedNode == null) {
            focus(order.get(0));
            return true;
        }
        for (ScreenNode n = focusedNode; n != null; n = n.parent) {
            for (Function1<Object, ?> block : n.focusProperties) {
                FocusProperties p = FocusProperties.create();
                block.invoke(p);
                FocusRequester to = p.forKey(keyCode);
                if (to != null && to != FocusRequester.Default) {
                    if (to == FocusRequester.Cancel) {
                        return true;
                    }
                    if (to.requestFocus()) {
                        return true;
                    }
                }
            }
        }
        // Arrow keys step through the focusables in tree order, not by their place on screen as
        // the runtime's focus search does. Up and Left step back, and Shift+Tab still moves
        // forward because only the key code is checked. At either end nothing moves.
        int i = order.indexOf(focusedNode);
        boolean forward = keyCode == KeyEvent.KEYCODE_DPAD_DOWN || keyCode == KeyEvent.KEYCODE_DPAD_RIGHT
                || keyCode == KeyEvent.KEYCODE_TAB;
        int j = forward ? i + 1 : i - 1;
        if (j < 0 || j >= order.size()) {
            return false;
        }
        focus(order.get(j));
        return true;
    }

    // ---- keys

    public boolean dispatchKey(KeyEvent nativeEvent) {
        Object event = new keys.KeyInput(nativeEvent);
        List<ScreenNode> path = new ArrayList<>();
        for (ScreenNode n = focusedNode; n != null; n = n.parent) {
            path.add(n);
        }
        for (int i = path.size() - 1; i >= 0; i--) {
            for (Function1<Object, ?> f : path.get(i).onPreviewKeyEvent) {
                if (Boolean.TRUE.equals(f.invoke(event))) {
                    return true;
                }
            }
        }
        for (ScreenNode n : path) {
            for (Function1<Object, ?> f : n.onKeyEvent) {
                if (Boolean.TRUE.equals(f.invoke(event))) {
                    return true;
                }
            }
        }
        if (nativeEvent.getAction() != KeyEvent.ACTION_DOWN) {
            return false;
        }
        switch (nativeEvent.getKeyCode()) {
            case KeyEvent.KEYCODE_DPAD_UP:
            case KeyEvent.KEYCODE_DPAD_DOWN:
            case KeyEvent.KEYCODE_DPAD_LEFT:
            case KeyEvent.KEYCODE_DPAD_RIGHT:
            case KeyEvent.KEYCODE_TAB:
                return moveFocus(nativeEvent.getKeyCode());
            case KeyEvent.KEYCODE_DPAD_CENTER:
            case KeyEvent.KEYCODE_ENTER:
            case KeyEvent.KEYCODE_NUMPAD_ENTER:
                // This clicks on the key's down event, whereas the runtime's clickable fires on
                // the key's up event.
                if (focusedNode != null && focusedNode.isClickable()) {
                    focusedNode.onClick.invoke();
                    return true;
                }
                return false;
            case KeyEvent.KEYCODE_BACK:
            case KeyEvent.KEYCODE_ESCAPE:
                return back();
            default:
                return false;
        }
    }

    // The last enabled BackHandler of the latest pass gets the press; without one, the owner's
    // fallback (the activity's onBackPressed) does.
    public boolean back() {
        for (int i = activeBackHandlers.size() - 1; i >= 0; i--) {
            Object[] h = activeBackHandlers.get(i);
            if (Boolean.TRUE.equals(h[0])) {
                ((Function0<?>) h[1]).invoke();
                return true;
            }
        }
        if (backFallback != null) {
            backFallback.run();
            return true;
        }
        return false;
    }
}
