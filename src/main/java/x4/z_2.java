/*
 * serializer always returns the single instance B_2.a.
 */
package x4;

import kotlinx.serialization.KSerializer;

public final class z_2 {
    public final KSerializer serializer() {
        return B_2.a;
    }
}
