/*
 * Holds two shared T.a_2 objects, wrapping retryButton and changeAccessButton, each under its own
 * key.
 */
package app.effects;

public abstract class SharedComposables {

    public static final T.a_2 retryLambda = new T.a_2(-954001182, CardActionContent.retryButton, false);

    public static final T.a_2 changeAccessLambda = new T.a_2(-742497049, CardActionContent.changeAccessButton, false);

}
