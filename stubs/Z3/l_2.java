// Stand-in name for kotlin.jvm.internal.Lambda: extends the real class.
// The other names of Lambda (Z3.Lambda, internal.Lambda, jvm.Lambda, core.Lambda) extend this class.
package Z3;

public abstract class l_2 extends kotlin.jvm.internal.Lambda<Object> {
    public l_2(int arity) {
        super(arity);
    }
}
