// Stand-in name for androidx.compose.runtime.internal.ComposableLambdaImpl (T.a_2 under another name).
package composition;

public class CircuitBreakerConfig extends T.a_2 {
    public CircuitBreakerConfig(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }
}
