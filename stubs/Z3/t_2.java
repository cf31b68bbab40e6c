// Stand-in name for kotlin.jvm.internal.Ref.IntRef (field a = element).
// The real IntRef is final, so this is a class of its own with the same job.
package Z3;

public final class t_2 implements java.io.Serializable {
    public int a;

    @Override
    public String toString() {
        return String.valueOf(a);
    }
}
