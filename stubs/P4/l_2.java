// Stand-in name for okio.Source.
package P4;

public interface l_2 extends okio.Source {
}
