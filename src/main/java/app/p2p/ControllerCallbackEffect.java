package app.p2p;

/**
 * VideoPlayer's controller-ready effect: hands the player action to the caller's callback once the
 * effect enters the composition; nothing to undo. (Kind 0 of CallbackDispatcher, whose other kinds
 * need the player screen's view model.)
 */
public final class ControllerCallbackEffect implements Y3.c_2 {
    public final Object target;
    public final int kind;
    public final Object payload;

    public ControllerCallbackEffect(Object target, int kind, Object payload) {
        this.target = target;
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object obj) {
        Z3.k_2.e((L.J_2) obj, "$this$DisposableEffect");
        Y3.c_2 callback = (Y3.c_2) this.target;
        if (callback != null) {
            callback.invoke((Y3.a_2) this.payload);
        }
        return new EmptyDisposeHandle(this.kind);
    }
}
