// Stand-in for androidx.compose.runtime.Composer (ComposerImpl): walks one composition pass.
// Groups are keyed by (key, occurrence within the parent group) and keep their remembered values
// across passes; values are taken by position within the group (rememberedValue /
// updateRememberedValue, as compiled code does) or by call site (remember from Kotlin code, which
// has no compiler plugin). Each element emitted becomes a ScreenNode of the pass's tree.
package androidx.compose.runtime;

import androidx.compose.ui.platform.ScreenNode;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import kotlin.jvm.functions.Function0;

public class Composer {
    // Composer.Empty: what rememberedValue() gives for a slot not yet written.
    public static final Object EMPTY = new L.W_2();
    private static final Object NODE_KEY = "node";
    private static final ThreadLocal<Composer> CURRENT = new ThreadLocal<>();

    static final class Group {
        final Object key;
        final ArrayList<Object> slots = new ArrayList<>();
        final LinkedHashMap<Object, Group> children = new LinkedHashMap<>();
        final HashMap<Object, Object[]> keyed = new HashMap<>();
        int cursor;
        final HashMap<Object, Integer> occurrences = new HashMap<>();
        final HashMap<Object, Integer> keyedOccurrences = new HashMap<>();
        final HashSet<Object> seenChildren = new HashSet<>();
        final HashSet<Object> seenKeyed = new HashSet<>();

        Group(Object key) {
            this.key = key;
        }

        void resetPass() {
            cursor = 0;
            occurrences.clear();
            keyedOccurrences.clear();
            seenChildren.clear();
            seenKeyed.clear();
        }
    }

    public final CompositionRoot root;
    private final ArrayDeque<Group> groups = new ArrayDeque<>();
    private final ArrayDeque<ScreenNode> nodes = new ArrayDeque<>();
    private final ArrayDeque<Boolean> groupIsNode = new ArrayDeque<>();
    private final ArrayDeque<Map<Object, Object>> locals = new ArrayDeque<>();
    private ScreenNode rootNode;

    protected Composer(CompositionRoot root) {
        this.root = root;
    }

    // ---- the composer of the pass that is running

    public static Composer current() {
        Composer c = CURRENT.get();
        if (c == null) {
            throw new IllegalStateException("Composable called outside a composition");
        }
        return c;
    }

    public static Composer currentOrNull() {
        return CURRENT.get();
    }

    void begin(Group rootGroup, Map<Object, Object> initialLocals) {
        CURRENT.set(this);
        rootNode = new ScreenNode("root");
        rootNode.identity = rootGroup;
        nodes.push(rootNode);
        locals.push(new HashMap<>(initialLocals));
        rootGroup.resetPass();
        groups.push(rootGroup);
        groupIsNode.push(false);
    }

    ScreenNode finish() {
        while (groups.size() > 1) {
            endGroup();
        }
        Group g = groups.pop();
        closeGroup(g);
        CURRENT.remove();
        return rootNode;
    }

    void abort() {
        CURRENT.remove();
    }

    public ScreenNode rootNode() {
        return rootNode;
    }

    // ---- groups

    public void startGroup(Object key) {
        Group parent = groups.peek();
        int occ = parent.occurrences.merge(key, 1, Integer::sum) - 1;
        List<Object> id = Arrays.asList(key, occ);
        Group g = parent.children.get(id);
        if (g == null) {
            g = new Group(key);
            parent.children.put(id, g);
        }
        parent.seenChildren.add(id);
        g.resetPass();
        groups.push(g);
        groupIsNode.push(false);
    }

    public void endGroup() {
        if (groups.size() <= 1) {
            return;
        }
        boolean wasNode = groupIsNode.pop();
        Group g = groups.pop();
        closeGroup(g);
        if (wasNode) {
            nodes.pop();
        }
    }

    private void closeGroup(Group g) {
        // Slots past the cursor, children and call-site values not reached in this pass leave.
        while (g.slots.size() > g.cursor) {
            forget(g.slots.remove(g.slots.size() - 1));
        }
        g.children.entrySet().removeIf(e -> {
            if (g.seenChildren.contains(e.getKey())) {
                return false;
            }
            forgetGroup(e.getValue());
            return true;
        });
        g.keyed.entrySet().removeIf(e -> {
            if (g.seenKeyed.contains(e.getKey())) {
                return false;
            }
            forget(e.getValue()[1]);
            return true;
        });
    }

    private void forgetGroup(Group g) {
        for (Group c : g.children.values()) {
            forgetGroup(c);
        }
        for (Object[] kv : g.keyed.values()) {
            forget(kv[1]);
        }
        for (int i = g.slots.size() - 1; i >= 0; i--) {
            forget(g.slots.get(i));
        }
        if (root.focusedIdentity == g) {
            root.focusedIdentity = null;
        }
    }

    private void forget(Object value) {
        if (value instanceof RememberObserver) {
            root.forgotten.add((RememberObserver) value);
        }
    }

    private void remembered(Object value) {
        if (value instanceof RememberObserver) {
            root.remembered.add((RememberObserver) value);
        }
    }

    public Object currentGroupIdentity() {
        return groups.peek();
    }

    // ---- positional slots

    public Object rememberedValue() {
        Group g = groups.peek();
        if (g.cursor < g.slots.size()) {
            return g.slots.get(g.cursor++);
        }
        g.slots.add(EMPTY);
        g.cursor++;
        return EMPTY;
    }

    public void updateRememberedValue(Object value) {
        Group g = groups.peek();
        int idx = g.cursor - 1;
        if (idx < 0) {
            g.slots.add(0, value);
            g.cursor = 1;
            remembered(value);
            return;
        }
        Object old = g.slots.set(idx, value);
        if (old != value) {
            forget(old);
            remembered(value);
        }
    }

    private boolean changedSlot(Object value, boolean identity) {
        Group g = groups.peek();
        Object prev;
        if (g.cursor < g.slots.size()) {
            prev = g.slots.get(g.cursor);
            g.cursor++;
            boolean same = prev != EMPTY && (identity ? prev == value : Objects.equals(prev, value));
            if (same) {
                return false;
            }
            g.slots.set(g.cursor - 1, value);
            return true;
        }
        g.slots.add(value);
        g.cursor++;
        return true;
    }

    public boolean changed(Object value) {
        return changedSlot(value, false);
    }

    public boolean changed(boolean value) {
        return changedSlot(value, false);
    }

    public boolean changed(int value) {
        return changedSlot(value, false);
    }

    public boolean changed(long value) {
        return changedSlot(value, false);
    }

    public boolean changed(float value) {
        // Boxed Float.equals decides here, so NaN matches NaN and 0.0f differs from -0.0f, the
        // reverse of Compose's primitive comparison; the double overload behaves the same way.
        return changedSlot(value, false);
    }

    public boolean changed(double value) {
        return changedSlot(value, false);
    }

    public boolean changedInstance(Object value) {
        return changedSlot(value, true);
    }

    // ---- values kept by call site, for Kotlin code (remember { } / remember(keys) { })

    @SuppressWarnings("unchecked")
    public <T> T rememberAt(Object site, Object[] keys, Function0<? extends T> calculation) {
        Group g = groups.peek();
        int occ = g.keyedOccurrences.merge(site, 1, Integer::sum) - 1;
        List<Object> id = Arrays.asList(site, occ);
        g.seenKeyed.add(id);
        Object[] held = g.keyed.get(id);
        if (held != null && Arrays.equals((Object[]) held[0], keys)) {
            return (T) held[1];
        }
        T value = calculation.invoke();
        if (held != null) {
            forget(held[1]);
        }
        g.keyed.put(id, new Object[] {keys, value});
        remembered(value);
        return value;
    }

    // ---- skipping: this stand-in always runs the content again

    public boolean getSkipping() {
        return false;
    }

    public void skipToGroupEnd() {
    }

    public boolean getInserting() {
        // Always true, even for a group kept from an earlier pass, where Compose reports true only
        // while a new group is being inserted.
        return true;
    }

    public int getCompoundKeyHash() {
        // The identity hash of the current group object, which lasts only while that group is
        // kept; Compose derives this hash from the keys of the enclosing groups, so it is stable
        // across runs.
        return System.identityHashCode(groups.peek());
    }

    // ---- nodes

    public ScreenNode startNode(Object key, String kind) {
        startGroup(key);
        groupIsNode.pop();
        groupIsNode.push(true);
        ScreenNode n = new ScreenNode(kind);
        n.identity = groups.peek();
        nodes.peek().add(n);
        nodes.push(n);
        return n;
    }

    // Begins a node group whose node is made by createNode (compiled code's order).
    public void startNodeGroup() {
        startGroup(NODE_KEY);
    }

    public ScreenNode createNodeInGroup(String kind) {
        groupIsNode.pop();
        groupIsNode.push(true);
        ScreenNode n = new ScreenNode(kind);
        n.identity = groups.peek();
        nodes.peek().add(n);
        nodes.push(n);
        return n;
    }

    public ScreenNode currentNode() {
        return nodes.peek();
    }

    public void endNode() {
        endGroup();
    }

    public ScreenNode leaf(Object key, String kind, Object modifier) {
        ScreenNode n = startNode(key, kind);
        applyModifier(n, modifier);
        endNode();
        return n;
    }

    public static void applyModifier(ScreenNode node, Object modifier) {
        if (modifier instanceof androidx.compose.ui.ModifierChain) {
            ((androidx.compose.ui.ModifierChain) modifier).applyTo(node);
        }
    }

    // ---- composition locals

    public Object consume(CompositionLocal<?> local) {
        Map<Object, Object> m = locals.peek();
        if (m != null && m.containsKey(local)) {
            return m.get(local);
        }
        return local.defaultValue(root);
    }

    public void provide(Object[] pairs, Runnable content) {
        Map<Object, Object> m = new HashMap<>(locals.peek());
        for (int i = 0; i + 1 < pairs.length; i += 2) {
            m.put(pairs[i], pairs[i + 1]);
        }
        locals.push(m);
        try {
            content.run();
        } finally {
            locals.pop();
        }
    }

    public Map<Object, Object> localsMap() {
        return locals.peek();
    }

    // ---- effects that run after the pass

    public void sideEffect(Runnable effect) {
        root.sideEffects.add(effect);
    }

    public void addBackHandler(boolean enabled, Function0<?> onBack) {
        root.backHandlers.add(new Object[] {enabled, onBack});
    }

    public ScreenNode rootNodeForTests() {
        return rootNode;
    }

    static List<Object> none() {
        return new ArrayList<>();
    }
}
