// Stand-in name for kotlin.jvm.functions.Function1: the same interface as Y3.c_2, which extends the real one.
package Y3;

public interface Function1 extends c_2 {
}
