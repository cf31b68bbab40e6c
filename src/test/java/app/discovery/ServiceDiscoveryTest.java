/*
 * Feeds ServiceDiscovery a discovery document and checks which host it picks for HOME_API, using a
 * local DoH server that answers three names. tearDown clears the hosts setting and stops the
 * server even when a test fails.
 */
package app.discovery;

import static org.junit.Assert.assertEquals;

import java.util.Map;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElementKt;

import org.junit.After;
import org.junit.Test;

import server.DohServer;

public class ServiceDiscoveryTest {
    private final DohServer doh = new DohServer(Map.of(
            "a.example", "203.0.113.7",
            "b.example", "203.0.113.8",
            "c.example", "127.0.0.1"));

    @After
    public void tearDown() {
        System.clearProperty(ServiceDiscovery.HOSTS_SETTING);
        doh.stop();
    }

    @Test
    public void resolvesHostsInPriorityOrderThroughDohAndCachesTheResult() throws Exception {
        doh.start();
        // The setting maps the public DoH host name to the local server's address, so every lookup
        // reaches it.
        System.setProperty(ServiceDiscovery.HOSTS_SETTING, "cloudflare-dns.com=" + doh.baseUrl());
        ServiceDiscovery.applyDiscoveryDocument(JsonElementKt.getJsonObject(Json.Default.parseToJsonElement(
                "{\"discovery\":{\"services\":{\"HOME_API\":{\"ttlSeconds\":60,\"hosts\":["
                        + "{\"host\":\"b.example\",\"priority\":2},"
                        + "{\"host\":\" C.Example. \",\"priority\":0},"
                        + "{\"host\":\"a.example\",\"priority\":1}]}}}}")));

        // c.example comes first but answers with a loopback address, which HostUtils refuses.
        assertEquals("https://a.example", ServiceDiscovery.resolve(ServiceType.HOME_API));
        // Two queries were made: first c.example (priority 0, written padded, upper-case and with
        // a trailing dot), then a.example; b.example at priority 2 is never asked.
        assertEquals(2, doh.requests.size());
        assertEquals("https://a.example", ServiceDiscovery.resolve(ServiceType.HOME_API));
        // The second resolve sends no further query, since the answer is cached within its 60 s
        // ttl.
        assertEquals(2, doh.requests.size());
    }
}
