// Stand-in name for kotlin.jvm.internal.FunctionReferenceImpl: extends the real class.
// Field b is the bound receiver (the real class keeps it in its protected field receiver).
package Z3;

public abstract class i_2 extends kotlin.jvm.internal.FunctionReferenceImpl {
    public final Object b;

    public i_2(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, receiver, owner, name, signature, flags);
        this.b = receiver;
    }
}
