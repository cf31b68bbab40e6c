// Stand-in name for kotlin.jvm.functions.Function0: the same interface as Y3.a_2, which extends the real one.
package functions;

public interface Action extends Y3.a_2 {
}
