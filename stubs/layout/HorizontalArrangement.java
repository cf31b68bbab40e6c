// Stand-in name for Arrangement.Horizontal.
package layout;

public interface HorizontalArrangement {
}
