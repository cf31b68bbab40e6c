// Stand-in name for media3's PlayerMessage: e = setType, d = setPayload, c = send. Type 7 sets
// the video frame metadata listener.
package H1;

public final class g0_2 {
    private final E player;
    private int type;
    private Object payload;

    g0_2(E player) {
        this.player = player;
    }

    public g0_2 e(int messageType) {
        this.type = messageType;
        return this;
    }

    public g0_2 d(Object messagePayload) {
        this.payload = messagePayload;
        return this;
    }

    public g0_2 c() {
        // Only type 7 has an effect here, while media3 delivers every message to its target.
        if (type == 7) {
            player.d0 = (W1.r) payload;
        }
        return this;
    }
}
