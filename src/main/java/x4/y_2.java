/*
 * A serializer singleton for w_2 that reports x_2.b as its descriptor and hands the actual work to
 * a new G on each call. deserialize reads a Map through G and wraps it in w_2. serialize passes
 * the w_2 value straight to G.
 */
package x4;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import w4.G;
import w4.c0_2;

public final class y_2 implements KSerializer {
    public static final y_2 a = new y_2();
    public static final x_2 b = x_2.b;

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        // u4.b_2.E is applied to the decoder before anything is read.
        u4.b_2.E(decoder);
        c0_2 keySerializer = c0_2.a;
        n_2 valueSerializer = n_2.a;
        Map map = (Map) new G().deserialize(decoder);
        return new w_2(map);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return b;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // The cast comes before the null checks, so a value of any other type fails with
        // ClassCastException.
        w_2 value = (w_2) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        // u4.b_2.D is applied to the encoder before anything is written.
        u4.b_2.D(encoder);
        c0_2 keySerializer = c0_2.a;
        n_2 valueSerializer = n_2.a;
        new G().serialize(encoder, value);
    }
}
