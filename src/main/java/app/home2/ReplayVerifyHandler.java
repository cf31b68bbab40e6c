/*
 * Adapts a generic five-argument callback to TokenVerifier.verify, passing body and headers
 * through and unboxing the clock value and the minimum version.
 */
package app.home2;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class ReplayVerifyHandler implements Y3.h_2 {
    @Override
    public final Object d(String body, SignedHeaders headers, Object nowArg, Object minVersionArg, Serializable replayArg) {
        // nowArg and minVersionArg must be Long: any other type throws ClassCastException, and
        // null throws NullPointerException on unboxing, before any check runs.
        long now = (Long) nowArg;
        long minVersion = (Long) minVersionArg;
        Y3.c_2 isReplay = (Y3.c_2) replayArg;
        Intrinsics.checkNotNullParameter(body, "body");
        Intrinsics.checkNotNullParameter(headers, "headers");
        return TokenVerifier.verify(body, headers, now, minVersion, isReplay);
    }
}
