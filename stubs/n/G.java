// Stand-in name for an item that an animation holder (n.J_2) keeps while it is shown.
package n;

public class G {
}
