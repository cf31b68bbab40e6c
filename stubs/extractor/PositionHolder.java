// Stand-in name for androidx.media3.extractor.PositionHolder: the position a read asks to seek to.
package extractor;

public final class PositionHolder {
    public long position;
}
