// Stand-in name for ComposeUiNode.Companion: b = Constructor, c = SetModifier (gives the node the
// modifier's handlers and shape), d = SetResolvedCompositionLocals, e = SetMeasurePolicy (names the
// node Row, Column or Box), f = SetCompositeKeyHash.
package w0;

public class f_2 {
    public static final k_2 b = node.LayoutNodeConstants.factory;
    public static final e_2 c = node.LayoutNodeConstants.setModifier;
    public static final e_2 d = node.LayoutNodeConstants.setLocals;
    public static final e_2 e = node.LayoutNodeConstants.setMeasurePolicy;
    public static final e_2 f = node.LayoutNodeConstants.setKeyHash;
}
