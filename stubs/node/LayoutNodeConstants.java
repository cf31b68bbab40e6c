// Stand-in name for ComposeUiNode.Companion's members (w0.f_2 under another name): the node
// constructor and the property setters.
package node;

public final class LayoutNodeConstants {
    public static final NodeFactory factory = new NodeFactory();
    public static final NodeUpdater setModifier = new NodeUpdater(0);
    public static final NodeUpdater setMeasurePolicy = new NodeUpdater(1);
    public static final NodeUpdater setLocals = new NodeUpdater(2);
    public static final NodeUpdater setKeyHash = new NodeUpdater(3);
    // The same, under the upper-case names some callers use.
    public static final LayoutNode CONSTRUCTOR = factory;
    public static final NodeUpdater SET_MODIFIER = setModifier;
    public static final NodeUpdater SET_MEASURE_POLICY = setMeasurePolicy;
    public static final NodeUpdater SET_LOCALS = setLocals;
    public static final NodeUpdater SET_LOCAL_MAP = setLocals;
    public static final LayoutNodeSetter SET_KEY_HASH = setKeyHash;

    private LayoutNodeConstants() {
    }
}
