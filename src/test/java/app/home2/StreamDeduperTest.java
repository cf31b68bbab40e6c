/*
 * Checks that StreamDeduper.deduplicate rejects a body that carries no signature headers and a
 * body whose signature is malformed, and that TokenVerifier.verify gives the reason for each
 * rejection.
 */
package app.home2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;

public class StreamDeduperTest {
    @Test
    public void refusesUnsignedAndWronglySignedBodies() throws Exception {
        StreamDeduper deduper = new StreamDeduper();
        String body = "{\"movies\":[]}";
        String now = String.valueOf(System.currentTimeMillis());
        // All seven header fields are null.
        SignedHeaders unsigned = new SignedHeaders(null, null, null, null, null, null, null);
        SignedHeaders forged = new SignedHeaders("ECDSA_P256_SHA256", "cfg-2026-08", now, now, "1", "n-1",
                "MEUCIQCfakefakefakefakefakefakefakefakefakefakefakefakeCIHfakefakefakefakefakefakefakefakefakefakefake");

        // deduplicate returns false for both, so neither body is accepted.
        assertFalse(BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> deduper.deduplicate("home", body, unsigned, cont)));
        assertFalse(BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> deduper.deduplicate("home", body, forged, cont)));
        // The reasons the embedded-key check gives for the two.
        assertEquals(new InvalidResult("signature_missing"), TokenVerifier.verify(body, unsigned, Long.parseLong(now), 0L, nonce -> false));
        // The same now value is passed as the current time and as the header times, so the
        // signature alone decides, and the forged one is rejected as bad_signature.
        assertEquals(new InvalidResult("bad_signature"), TokenVerifier.verify(body, forged, Long.parseLong(now), 0L, nonce -> false));
    }
}
