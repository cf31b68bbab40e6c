// Stand-in name for the bring-into-view request queue of androidx.compose.foundation.gestures
// (a = the requests, n = remove).
package q;

public class b_2 {
    public final Requests a = new Requests();

    public static final class Requests extends java.util.ArrayList<i_2> {
        public boolean n(i_2 request) {
            return remove(request);
        }
    }
}
