// Stand-in name for okhttp3.Dns (its companion's SYSTEM resolver).
package A4;

public final class q_2 {
    // Dns.SYSTEM: InetAddress.getAllByName
    public static final okhttp3.Dns g = okhttp3.Dns.SYSTEM;

    private q_2() {
    }
}
