// Stand-in for androidx.activity.ComponentActivity: a plain Activity that owns a lifecycle and the
// composition that setContent roots, and sends Back to the composition's BackHandlers first.
package androidx.activity;

import android.app.Activity;
import android.os.Bundle;
import androidx.compose.runtime.CompositionRoot;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.n_2;
import androidx.lifecycle.t_2;

public class ComponentActivity extends Activity implements t_2 {
    private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
    private CompositionRoot compositionRoot;

    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    @Override
    public Lifecycle c() {
        return lifecycle;
    }

    // The composition rooted here, made on first use.
    public CompositionRoot compositionRoot() {
        if (compositionRoot == null || compositionRoot.isDisposed()) {
            compositionRoot = new CompositionRoot(this, this);
            compositionRoot.setLocal(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b, this);
            compositionRoot.backFallback = this::finish;
        }
        return compositionRoot;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Observers get ON_CREATE inside super.onCreate, before the rest of a subclass's onCreate
        // runs; AndroidX sends ON_CREATE, ON_START and ON_RESUME only after the activity's method
        // returns, which this stub does not do for any of the three.
        lifecycle.handleLifecycleEvent(n_2.ON_CREATE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycle.handleLifecycleEvent(n_2.ON_START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycle.handleLifecycleEvent(n_2.ON_RESUME);
    }

    @Override
    protected void onPause() {
        lifecycle.handleLifecycleEvent(n_2.ON_PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycle.handleLifecycleEvent(n_2.ON_STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycle.handleLifecycleEvent(n_2.ON_DESTROY);
        if (compositionRoot != null) {
            compositionRoot.dispose();
        }
        super.onDestroy();
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onBackPressed() {
        if (compositionRoot != null && !compositionRoot.isDisposed()) {
            compositionRoot.back();
        } else {
            super.onBackPressed();
        }
    }
}
