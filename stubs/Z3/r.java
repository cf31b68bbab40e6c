// Stand-in name for kotlin.jvm.internal.Ref.BooleanRef (field a = element).
// The real BooleanRef is final, so this is a class of its own with the same job.
package Z3;

public final class r implements java.io.Serializable {
    public boolean a;

    @Override
    public String toString() {
        return String.valueOf(a);
    }
}
