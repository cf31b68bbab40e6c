package app.p2p;

/** Lazy-list key of a home rail card (kinds 18 to 20, one a rail): the item's id. */
public final class KeySelector implements functions.ComposeEffect {
    public final int kind;

    public KeySelector(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object item) {
        return ((app.effects.RailItem) item).id;
    }
}
