package app.callbacks;

import android.content.ComponentCallbacks2;

/**
 * The application-level callbacks (memory trims, configuration changes) that the app receives as
 * an Application.
 */
public interface AppCallbacks extends ComponentCallbacks2 {
}
