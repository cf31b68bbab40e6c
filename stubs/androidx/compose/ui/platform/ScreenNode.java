// Stand-in internals: one element of the screen tree that the Compose stand-in builds (a layout,
// a text, an image placeholder or a text field) with the click, focus and key handlers given to it
// through its modifier. Nothing is measured or drawn.
package androidx.compose.ui.platform;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ScreenNode {
    public String kind;
    public String text;
    public String image;
    public ScreenNode parent;
    public final List<ScreenNode> children = new ArrayList<>();
    // The persistent group the node was emitted in: it names the node across passes.
    public Object identity;

    public Function0<?> onClick;
    public Function0<?> onLongClick;
    public boolean focusable;
    public boolean enabled = true;
    public final List<Function1<Object, ?>> onKeyEvent = new ArrayList<>();
    public final List<Function1<Object, ?>> onPreviewKeyEvent = new ArrayList<>();
    public final List<Function1<Object, ?>> onFocusChanged = new ArrayList<>();
    public final List<Function1<Object, ?>> onFocusEvent = new ArrayList<>();
    public final List<Object> focusRequesters = new ArrayList<>();
    public final List<Function1<Object, ?>> focusProperties = new ArrayList<>();
    // Text fields: the current value and what typing does.
    public String value;
    public java.util.function.Consumer<String> onType;
    public String tag;
    // The shape of its background, border or clip, when not a rectangle.
    public Object shape;
    // Set when a bring-into-view request named this node (nothing scrolls in the stand-in).
    public boolean broughtIntoView;

    public ScreenNode(String kind) {
        this.kind = kind;
    }

    public void add(ScreenNode child) {
        child.parent = this;
        children.add(child);
    }

    public boolean isClickable() {
        return onClick != null && enabled;
    }

    public boolean isField() {
        return onType != null;
    }

    // Own text, image description and value, then the children's, in tree order.
    public String allText() {
        StringBuilder sb = new StringBuilder();
        collectText(sb);
        return sb.toString();
    }

    private void collectText(StringBuilder sb) {
        if (text != null) {
            sb.append(text).append('\n');
        }
        if (image != null) {
            sb.append(image).append('\n');
        }
        if (value != null) {
            sb.append(value).append('\n');
        }
        for (ScreenNode c : children) {
            c.collectText(sb);
        }
    }

    public boolean isAncestorOf(ScreenNode other) {
        for (ScreenNode n = other; n != null; n = n.parent) {
            if (n == this) {
                return true;
            }
        }
        return false;
    }

    public void walk(java.util.function.Consumer<ScreenNode> visitor) {
        visitor.accept(this);
        for (ScreenNode c : new ArrayList<>(children)) {
            c.walk(visitor);
        }
    }
}
