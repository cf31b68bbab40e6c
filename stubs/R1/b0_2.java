// Stand-in name for media3's ShuffleOrder (DefaultShuffleOrder): a = cloneAndInsert.
package R1;

public final class b0_2 {
    public final int length;

    public b0_2(int length) {
        this.length = length;
    }

    /**
     * Only the length grows: no shuffled indices are kept or reshuffled, and the insertion index
     * that media3's cloneAndInsert takes is not an argument here.
     */
    public b0_2 a(int insertionCount) {
        return new b0_2(length + insertionCount);
    }
}
