// Stand-in name for kotlin.jvm.functions.Function3: the same interface as Y3.f_2, which extends the real one.
package functions;

public interface TripleCallback extends Y3.f_2 {
}
