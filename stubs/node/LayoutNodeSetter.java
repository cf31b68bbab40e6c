// Stand-in name for the type of a ComposeUiNode property setter (NodeUpdater implements it).
package node;

public interface LayoutNodeSetter {
}
