/*
 * Wraps a non-null i_2 context, returns it from F and releases it on close.
 */
package y1;

import P3.i_2;

import kotlin.jvm.internal.Intrinsics;

import j4.C_2;
import j4.g0_2;
import j4.z_2;

public final class a_2 implements AutoCloseable, C_2 {
    public final i_2 a;

    public a_2(i_2 coroutineContext) {
        Intrinsics.checkNotNullParameter(coroutineContext, "coroutineContext");
        this.a = coroutineContext;
    }

    @Override
    public final i_2 F() {
        return this.a;
    }

    @Override
    public final void close() {
        // Cancels the job of the context, if there is one.
        z_2 jobKey = z_2.b;
        // When G finds nothing under z_2.b, it returns null and close does nothing further.
        g0_2 job = (g0_2) this.a.G(jobKey);
        if (job != null) {
            job.a(null);
        }
    }
}
