package entries;

/** An option row's click (kind 5): hands the option to the picker's callback. */
public final class ClickLambda implements functions.Action {
    public final int kind;
    public final functions.ComposeEffect callback;
    public final Object value;

    public ClickLambda(functions.ComposeEffect callback, int kind, Object value) {
        this.kind = kind;
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        this.callback.invoke(this.value);
        return kotlin.Unit.INSTANCE;
    }
}
