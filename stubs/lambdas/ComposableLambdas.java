// Stand-in name for ComposableLambdaKt (remember = rememberComposableLambda): the stand-in calls
// the block itself, so it is the lambda; rememberLambda wraps it as a ComposableLambda.
package lambdas;

public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    public static Object remember(int key, Object block, Object composer) {
        // Key and composer are unused, so nothing is remembered in the composition, as Compose's
        // rememberComposableLambda does.
        return block;
    }

    // rememberLambda: the block as a ComposableLambda (it runs the block in a group of its key).
    public static ComposableLambda rememberLambda(int key, Object block, Object composer) {
        return new ComposableLambda(key, block, true);
    }
}
