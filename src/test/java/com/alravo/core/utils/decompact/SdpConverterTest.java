/*
 * Expands a compact offer string and a compact candidate string with SdpConverter.parse and checks
 * the resulting JSON. The offer must have type offer and an SDP with origin, media, fingerprint
 * and ICE lines separated by CRLF; the candidate must give a candidate line with udp transport and
 * host type.
 */
package com.alravo.core.utils.decompact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alravo.core.utils.JsonFields;

import org.junit.Test;

public class SdpConverterTest {
    @Test
    public void expandsCompactOfferAndCandidate() {
        n3.q_2 offer = SdpConverter.parse("OO42 2~MP 9 U D~C4 0~AUuf~APpw~AF3 AQID~AS5000");
        assertEquals("offer", JsonFields.getString(offer, "type"));
        String sdp = JsonFields.getString(offer, "sdp");
        // The SDP is passed as the assertion message, so a failure prints it whole.
        assertTrue(sdp, sdp.startsWith("v=0\r\no=- 42 2 IN IP4 127.0.0.1\r\ns=-"));
        assertTrue(sdp, sdp.contains("m=application 9 UDP/DTLS/SCTP webrtc-datachannel\r\n"));
        assertTrue(sdp, sdp.contains("a=fingerprint:sha-256 01:02:03\r\n"));
        assertTrue(sdp, sdp.contains("c=IN IP4 0.0.0.0\r\na=ice-ufrag:uf\r\na=ice-pwd:pw"));

        n3.q_2 candidate = SdpConverter.parse("C1 1 U 2122 192.168.1.2 5000 H");
        assertEquals("candidate:1 1 udp 2122 192.168.1.2 5000 typ host",
                JsonFields.getString(JsonFields.getObject(candidate, "candidate"), "candidate"));
    }
}
