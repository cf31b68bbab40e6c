// Stand-in name for kotlin.jvm.functions.Function2: the same interface as functions.ComposableFunction2.
package function;

public interface ComposableFunction2 extends functions.ComposableFunction2 {
}
