// Stand-in name for R8's outlined string helpers: the same class as C.j_2.
package C;

public class LogLineBuilder extends C.j_2 {
    protected LogLineBuilder() {
    }
}
