// Stand-in name for Arrangement.spacedBy(space): spaces a row's or column's children; nothing is
// placed here, so it only keeps the space.
package layout;

public class SpacedArrangement extends VerticalArrangement implements HorizontalArrangement {
    public final float space;

    public SpacedArrangement(float space) {
        super("SpacedBy");
        this.space = space;
    }
}
