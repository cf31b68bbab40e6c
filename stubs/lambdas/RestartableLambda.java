// Stand-in name for androidx.compose.runtime.internal.ComposableLambdaImpl (T.a_2 under another name).
package lambdas;

public class RestartableLambda extends T.a_2 {
    public RestartableLambda(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }
}
