// Stand-in name for kotlinx.coroutines.Job.Key (b = the key object). The real key is a final
// object, so this is a key of its own: P3.i_2.G turns it into the real Job.Key.
package j4;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;

public final class z_2 implements CoroutineContext.Key<Job> {
    public static final z_2 b = new z_2();

    private z_2() {
    }
}
