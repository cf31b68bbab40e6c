// Stand-in name for okhttp3.Call.Factory.
package A4;

public interface d_2 extends okhttp3.Call.Factory {
}
