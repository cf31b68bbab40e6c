// Stand-in name for androidx.compose.runtime.ProvidableCompositionLocal.
package L;

public class X0_2<T> extends androidx.compose.runtime.ProvidableCompositionLocal<T> {
    public X0_2(kotlin.jvm.functions.Function0<? extends T> defaultFactory) {
        super(defaultFactory);
    }
}
