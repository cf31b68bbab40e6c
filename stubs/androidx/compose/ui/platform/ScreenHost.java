// Stand-in internals: the host's view of the screen that the Compose stand-in keeps (the tree of
// the latest pass of the current setContent root). It prints the tree and acts on it: click or
// long-press a node by its text, press a key, type into a text field. Each action lets pending
// recomposition run.
package androidx.compose.ui.platform;

import android.os.SystemClock;
import android.view.KeyEvent;
import androidx.compose.runtime.CompositionRoot;

public final class ScreenHost {
    private ScreenHost() {
    }

    public static CompositionRoot root() {
        return CompositionRoot.current();
    }

    // Runs the recomposition passes that are due now (bounded, in case a pass keeps writing).
    public static void settle() {
        CompositionRoot r = root();
        for (int i = 0; r != null && r.isPending() && i < 20; i++) {
            r.recomposeNow();
        }
    }

    public static String dump() {
        settle();
        CompositionRoot r = root();
        if (r == null) {
            return "(no screen)\n";
        }
        StringBuilder sb = new StringBuilder();
        print(r.tree(), r.focusedNode(), 0, sb);
        return sb.toString();
    }

    private static void print(ScreenNode n, ScreenNode focused, int depth, StringBuilder sb) {
        for (int i = 0; i < depth; i++) {
            sb.append("  ");
        }
        sb.append(n.kind);
        if (n.text != null) {
            sb.append(" \"").append(n.text.replace("\n", "\\n")).append('"');
        }
        if (n.image != null) {
            sb.append(" [image: ").append(n.image).append(']');
        }
        if (n.value != null) {
            sb.append(" [value: \"").append(n.value).append("\"]");
        }
        if (n.tag != null) {
            sb.append(" [tag: ").append(n.tag).append(']');
        }
        if (n.shape != null) {
            sb.append(" [shape: ").append(n.shape).append(']');
        }
        if (n.onClick != null) {
            sb.append(n.enabled ? " [clickable]" : " [disabled]");
        } else if (n.focusable) {
            sb.append(" [focusable]");
        }
        if (n.onLongClick != null) {
            sb.append(" [long press]");
        }
        if (n == focused) {
            sb.append(" [focused]");
        }
        sb.append('\n');
        for (ScreenNode c : n.children) {
            print(c, focused, depth + 1, sb);
        }
    }

    private static boolean ownTextContains(ScreenNode n, String text) {
        return (n.text != null && n.text.contains(text)) || (n.image != null && n.image.contains(text))
                || (n.value != null && n.value.contains(text));
    }

    private static ScreenNode handler(ScreenNode n, java.util.function.Predicate<ScreenNode> handles) {
        for (ScreenNode a = n; a != null; a = a.parent) {
            if (handles.test(a)) {
                return a;
            }
        }
        return null;
    }

    // Finds the first node (tree order) whose own text contains `text` and that has a click
    // handler, itself or on its nearest clickable ancestor; failing that, the first node whose
    // text with its descendants' does. Invokes the handler and lets recomposition run.
    public static boolean click(String text) {
        ScreenNode target = find(text, ScreenNode::isClickable);
        if (target == null) {
            return false;
        }
        target.onClick.invoke();
        settle();
        return true;
    }

    // The same search for a node with a long-press handler (combinedClickable's onLongClick);
    // invokes it and lets recomposition run.
    public static boolean longPress(String text) {
        ScreenNode target = find(text, n -> n.onLongClick != null && n.enabled);
        if (target == null) {
            return false;
        }
        target.onLongClick.invoke();
        settle();
        return true;
    }

    // "TEXT#N" takes the N-th node whose own text holds TEXT.
    private static ScreenNode find(String query, java.util.function.Predicate<ScreenNode> handles) {
        settle();
        CompositionRoot r = root();
        if (r == null) {
            return null;
        }
        boolean counted = query.matches(".+#\\d+");
        String text = counted ? query.substring(0, query.lastIndexOf('#')) : query;
        int[] skip = {counted ? Integer.parseInt(query.substring(query.lastIndexOf('#') + 1)) - 1 : 0};
        ScreenNode[] target = new ScreenNode[1];
        r.tree().walk(n -> {
            if (target[0] == null && ownTextContains(n, text) && skip[0]-- <= 0) {
                target[0] = handler(n, handles);
            }
        });
        if (target[0] == null) {
            r.tree().walk(n -> {
                if (target[0] == null && n.allText().contains(text)) {
                    target[0] = handler(n, handles);
                }
            });
        }
        return target[0];
    }

    // Sends a key press (down then up) to the focused node's key handlers, then its ancestors';
    // unconsumed D-pad keys move focus, OK/Enter clicks the focused node, Back goes to the last
    // enabled BackHandler.
    public static boolean key(int keyCode) {
        settle();
        CompositionRoot r = root();
        if (r == null) {
            return false;
        }
        long now = SystemClock.uptimeMillis();
        boolean down = r.dispatchKey(new KeyEvent(now, now, KeyEvent.ACTION_DOWN, keyCode, 0));
        settle();
        boolean up = r.dispatchKey(new KeyEvent(now, now, KeyEvent.ACTION_UP, keyCode, 0));
        settle();
        return down || up;
    }

    // Types into the focused text field, or the first one on the screen.
    public static boolean type(String text) {
        settle();
        CompositionRoot r = root();
        if (r == null) {
            return false;
        }
        ScreenNode target = r.focusedNode() != null && r.focusedNode().isField() ? r.focusedNode() : null;
        if (target == null) {
            ScreenNode[] first = new ScreenNode[1];
            r.tree().walk(n -> {
                if (first[0] == null && n.isField()) {
                    first[0] = n;
                }
            });
            target = first[0];
        }
        if (target == null) {
            return false;
        }
        target.onType.accept(text);
        settle();
        return true;
    }

    public static ScreenNode focused() {
        settle();
        CompositionRoot r = root();
        return r == null ? null : r.focusedNode();
    }
}
