/*
 * Lists the picker's three provider names in display order, as an immutable List.of.
 */
package app.home2;

import java.util.List;

/**
 * The choices of the settings' "Servidor DNS" picker: the DNS-over-HTTPS providers that
 * app.discovery.ValueSupplier builds (kinds 8, 9 and 10), by name. The name chosen is stored as the
 * preference's dnsProvider.
 */
public final class DnsServers {
    public static final List<String> servers = List.of("Cloudflare", "Google", "Quad9");

    private DnsServers() {
    }
}
