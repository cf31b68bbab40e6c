// Stand-in name for kotlin.jvm.internal.Ref.ObjectRef (field a = element).
// The real ObjectRef is final, so this is a class of its own with the same job.
package Z3;

public final class v_2 implements java.io.Serializable {
    public Object a;

    @Override
    public String toString() {
        return String.valueOf(a);
    }
}
