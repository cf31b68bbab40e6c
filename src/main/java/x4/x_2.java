/*
 * A descriptor, shared through the singleton b, that reports the serial name
 * kotlinx.serialization.json.JsonObject. It answers most questions with fixed values and sends
 * element-level lookups to an inner F built from c0_2.b and n_2.b. y_2 returns it as its
 * descriptor.
 */
package x4;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.descriptors.SerialDescriptor;

import w4.F;
import w4.c0_2;

public final class x_2 implements u4.g_2 {
    public static final x_2 b = new x_2();
    public static final String c;
    public final F a;

    static {
        c = "kotlinx.serialization.json.JsonObject";
    }

    public x_2() {
        c0_2 keySerializer = c0_2.a;
        n_2 valueSerializer = n_2.a;
        c0_2 mapKeySerializer = c0_2.a;
        n_2 mapValueSerializer = n_2.a;
        // Only c0_2.b and n_2.b reach the inner F.
        this.a = new F(c0_2.b, n_2.b);
    }

    @Override
    public final String a(int index) {
        this.a.getClass();
        // The element name is the index as decimal text, so index 0 gives "0".
        return String.valueOf(index);
    }

    @Override
    public final boolean b() {
        this.a.getClass();
        return false;
    }

    @Override
    public final int c(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        // The name must be non-null. The index comes from the inner F's c.
        return this.a.c(name);
    }

    @Override
    public final String d() {
        return c;
    }

    @Override
    public final boolean f() {
        this.a.getClass();
        return false;
    }

    @Override
    public final List g(int index) {
        // a.g(index) is called for its effect only. Its result is dropped, and the shared list
        // M3.v_2.a is returned.
        this.a.g(index);
        return M3.v_2.a;
    }

    @Override
    public final SerialDescriptor h(int index) {
        return this.a.h(index);
    }

    @Override
    public final t1.i_2 i() {
        this.a.getClass();
        return u4.i_2.d;
    }

    @Override
    public final boolean j(int index) {
        // The index is still passed to a.j, but the answer here is false for every index.
        this.a.j(index);
        return false;
    }

    @Override
    public final List k() {
        this.a.getClass();
        return M3.v_2.a;
    }

    @Override
    public final int l() {
        this.a.getClass();
        // The count is fixed at 2 rather than taken from the inner F.
        return 2;
    }
}
