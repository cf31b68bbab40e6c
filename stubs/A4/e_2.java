// Stand-in name for okhttp3.Call.
package A4;

public interface e_2 extends okhttp3.Call {
}
