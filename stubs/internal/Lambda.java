// Stand-in name for kotlin.jvm.internal.Lambda: the same class as Z3.l_2, which extends the real class.
package internal;

public abstract class Lambda extends Z3.l_2 {
    public Lambda(int arity) {
        super(arity);
    }
}
