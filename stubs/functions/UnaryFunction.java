// Stand-in name for kotlin.jvm.functions.Function1: the same interface as Y3.c_2, which extends the real one.
package functions;

public interface UnaryFunction extends Y3.c_2 {
}
