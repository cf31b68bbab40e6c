/*
 * Holds one shared T.a_2 wrapping watchFullscreenButton under key 778961132.
 */
package app.effects;

public abstract class ComposableSingletons {

    public static final T.a_2 watchFullscreenLambda = new T.a_2(778961132, CardActionContent.watchFullscreenButton, false);
}
