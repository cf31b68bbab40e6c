// Stand-in name for kotlin.jvm.functions.Function2: the same interface as functions.ComposableFunction2 (body in invoke).
package functions;

public interface Function2 extends ComposableFunction2 {
}
