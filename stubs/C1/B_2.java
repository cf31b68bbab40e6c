// Stand-in name for media3's HandlerWrapper.Message: b = sendToTarget.
package C1;

public final class B_2 {
    private final C_2 target;
    private final int what;
    private final Object obj;

    B_2(C_2 target, int what, Object obj) {
        this.target = target;
        this.what = what;
        this.obj = obj;
    }

    /**
     * Hands what and obj straight to the target's dispatch and keeps no pooled Android Message,
     * unlike media3, whose sendToTarget sends one through the Handler and then recycles the
     * wrapper.
     */
    public void b() {
        target.dispatch(what, obj);
    }
}
