/*
 * buttonContent holds the same object as app.effects' watchFullscreenLambda, read once at class
 * initialization.
 */
package app.flow;

/** The flow screens' shared composable lambdas: the info panel's button is the fullscreen button. */
public abstract class ComposableSingletons {
    public static final T.a_2 buttonContent = app.effects.ComposableSingletons.watchFullscreenLambda;
}
