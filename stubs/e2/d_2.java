// Stand-in name for media3's BasePlayer: a = clearMediaItems, i(command, position) = seek in the
// current item, h(index, position, repeating) = seekTo.
package e2;

public abstract class d_2 implements androidx.media3.exoplayer.ExoPlayer {
    public abstract void a();

    public abstract void i(int seekCommand, long positionMs);

    public abstract void h(int mediaItemIndex, long positionMs, boolean isRepeatingCurrentItem);
}
