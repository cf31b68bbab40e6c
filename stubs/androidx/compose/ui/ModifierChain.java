// Stand-in for the Modifier chain (CombinedModifier and the element nodes): an immutable list of
// elements. Only the elements that give a node behaviour (click, keys, focus, text field input,
// test tag) are kept; everything visual adds nothing.
package androidx.compose.ui;

import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.platform.ScreenNode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class ModifierChain implements Modifier, X.o_2, ui.Modifier, ui.UiModifier {
    public static final ModifierChain EMPTY = new ModifierChain(Collections.emptyList());

    public static final class Click {
        final Function0<?> onClick;
        final Function0<?> onLongClick;
        final boolean enabled;

        public Click(Function0<?> onClick, Function0<?> onLongClick, boolean enabled) {
            this.onClick = onClick;
            this.onLongClick = onLongClick;
            this.enabled = enabled;
        }
    }

    public static final class Key {
        final Function1<Object, ?> handler;
        final boolean preview;

        public Key(Function1<Object, ?> handler, boolean preview) {
            this.handler = handler;
            this.preview = preview;
        }
    }

    public static final class FocusChanged {
        final Function1<Object, ?> handler;
        final boolean everyEvent;

        public FocusChanged(Function1<Object, ?> handler, boolean everyEvent) {
            this.handler = handler;
            this.everyEvent = everyEvent;
        }
    }

    public static final class Requester {
        final FocusRequester requester;

        public Requester(FocusRequester requester) {
            this.requester = requester;
        }
    }

    public static final class Properties {
        final Function1<Object, ?> block;

        public Properties(Function1<Object, ?> block) {
            this.block = block;
        }
    }

    public static final class Focusable {
        final boolean enabled;

        public Focusable(boolean enabled) {
            this.enabled = enabled;
        }
    }

    // A shape given by background, border or clip: it stands on the node (nothing is drawn).
    public static final class Shaped {
        final Object shape;

        public Shaped(Object shape) {
            this.shape = shape;
        }
    }

    public static final class Tag {
        final String tag;

        public Tag(String tag) {
            this.tag = tag;
        }
    }

    // An element that learns the node it is given to on each pass (Modifier.bringIntoViewRequester).
    public interface NodeAttached {
        void attach(ScreenNode node);
    }

    private final List<Object> elements;

    public ModifierChain(List<Object> elements) {
        this.elements = elements;
    }

    public List<Object> elements() {
        return elements;
    }

    public static List<Object> elementsOf(Object modifier) {
        return modifier instanceof ModifierChain ? ((ModifierChain) modifier).elements : Collections.emptyList();
    }

    /**
     * Compose's then keeps any modifier given; here one that is not a ModifierChain, or has no
     * elements, is dropped and this chain comes back.
     */
    @Override
    public ModifierChain then(Modifier other) {
        List<Object> more = elementsOf(other);
        if (more.isEmpty()) {
            return this;
        }
        if (elements.isEmpty() && other instanceof ModifierChain && other.getClass() == ModifierChain.class) {
            return (ModifierChain) other;
        }
        List<Object> all = new ArrayList<>(elements);
        all.addAll(more);
        return new ModifierChain(Collections.unmodifiableList(all));
    }

    // Adds one element (a visual modifier passes null and gets this chain back).
    public static ModifierChain with(Object modifier, Object element) {
        ModifierChain base = modifier instanceof ModifierChain ? (ModifierChain) modifier : EMPTY;
        if (element == null) {
            return base;
        }
        List<Object> all = new ArrayList<>(base.elements);
        all.add(element);
        return new ModifierChain(Collections.unmodifiableList(all));
    }

    // Adds the shape of a background, border or clip; the rectangle (the default) adds nothing.
    public static ModifierChain shaped(Object modifier, Object shape) {
        if (shape == null || shape == androidx.compose.ui.graphics.GraphicsKt.getRectangleShape() || shape instanceof S0.c_2) {
            return of(modifier);
        }
        return with(modifier, new Shaped(shape));
    }

    public static ModifierChain of(Object modifier) {
        return modifier instanceof ModifierChain ? (ModifierChain) modifier : EMPTY;
    }

    public void applyTo(ScreenNode node) {
        for (Object e : elements) {
            if (e instanceof Click) {
                Click c = (Click) e;
                node.onClick = c.onClick;
                node.onLongClick = c.onLongClick;
                node.enabled = c.enabled;
                // This is set even when enabled is false, whereas a disabled clickable in Compose
                // does not take focus.
                node.focusable = true;
            } else if (e instanceof Key) {
                Key k = (Key) e;
                (k.preview ? node.onPreviewKeyEvent : node.onKeyEvent).add(k.handler);
            } else if (e instanceof FocusChanged) {
                FocusChanged f = (FocusChanged) e;
                (f.everyEvent ? node.onFocusEvent : node.onFocusChanged).add(f.handler);
            } else if (e instanceof Requester) {
                FocusRequester r = ((Requester) e).requester;
                if (r != null) {
                    node.focusRequesters.add(r);
                    r.attach(node);
                }
            } else if (e instanceof Properties) {
                node.focusProperties.add(((Properties) e).block);
            } else if (e instanceof Focusable) {
                if (((Focusable) e).enabled) {
                    node.focusable = true;
                }
            } else if (e instanceof Shaped) {
                node.shape = ((Shaped) e).shape;
            } else if (e instanceof Tag) {
                node.tag = ((Tag) e).tag;
            } else if (e instanceof NodeAttached) {
                ((NodeAttached) e).attach(node);
            }
        }
    }

    @Override
    public String toString() {
        return elements.isEmpty() ? "Modifier" : "Modifier" + elements;
    }
}
