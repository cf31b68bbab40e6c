// Stand-in name for ComposableLambdaKt (remember = rememberComposableLambda): the stand-in calls
// the block itself, so it is the lambda.
package lambdas;

public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    public static Object remember(int key, Object block, Object composer) {
        return block;
    }
}
