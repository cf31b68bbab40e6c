// Stand-in name for okio.BufferedSource: holds a real BufferedSource; I() is peek.
package P4;

public final class F {
    public final okio.BufferedSource real;

    public F(okio.BufferedSource real) {
        this.real = real;
    }

    // peek: a source that reads ahead without consuming
    public final F I() {
        return new F(this.real.peek());
    }
}
