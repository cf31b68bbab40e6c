/*
 * Predicate over sequence numbers that is true only for values strictly greater than the captured
 * sn; with sn 10, 11 gives true and 10 false.
 */
package com.alravo.core.hls;

import Y3.Function1;
import kotlin.jvm.internal.Lambda;

final class BitsetManager$deleteOlderThan$1 extends Lambda<Object> implements Function1 {
    final long sn;

    public final Boolean invoke(long value) {
        return Boolean.valueOf(value > this.sn);
    }

    @Override
    public Object invoke(Object o) {
        return invoke(((Number) o).longValue());
    }

    public BitsetManager$deleteOlderThan$1(long sn) {
        super(1);
        this.sn = sn;
    }
}
