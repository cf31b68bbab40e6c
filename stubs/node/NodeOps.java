// Stand-in name for ComposeUiNode.Companion's members (w0.f_2 under another name): the node
// constructor and the property setters, upper-case.
package node;

public final class NodeOps {
    public static final NodeConstructor CONSTRUCTOR = new NodeConstructor();
    public static final NodeSetter SET_MODIFIER = new NodeSetter(w0.f_2.c);
    public static final NodeSetter SET_LOCAL_MAP = new NodeSetter(w0.f_2.d);
    public static final NodeSetter SET_MEASURE_POLICY = new NodeSetter(w0.f_2.e);
    public static final NodeSetter SET_KEY_HASH = new NodeSetter(w0.f_2.f);

    private NodeOps() {
    }
}
