// Stand-in name for ComposeUiNode.Companion (w0.f_2 under another name): the node constructor and
// the property setters.
package nodes;

public final class NodeSetters {
    public static final NodeFactory constructor = new NodeFactory();
    public static final NodeSetter setModifier = new NodeSetter(w0.f_2.c);
    public static final NodeSetter setLocalMap = new NodeSetter(w0.f_2.d);
    public static final NodeSetter setMeasurePolicy = new NodeSetter(w0.f_2.e);
    public static final NodeSetter setCompositeKeyHash = new NodeSetter(w0.f_2.f);

    private NodeSetters() {
    }
}
