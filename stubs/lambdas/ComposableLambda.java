// Stand-in name for androidx.compose.runtime.internal.ComposableLambdaImpl (T.a_2 under another name).
package lambdas;

public class ComposableLambda extends T.a_2 {
    public ComposableLambda(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }
}
