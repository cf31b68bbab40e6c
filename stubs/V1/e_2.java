// Stand-in name for media3's DefaultAllocator (trimOnReset, 64 KiB segments): nothing is allocated
// by the stand-in player.
package V1;

public class e_2 {
    public final boolean trimOnReset = true;
    public final int individualAllocationSize = 65536;
}
