/*
 * Compares Season or Episode objects by their number field, using one class for both kinds. The
 * mode chosen at construction decides the cast: 0 treats both arguments as Season, and any other
 * value treats them as Episode. Passing the other type throws ClassCastException, so each instance
 * sorts only one kind.
 */
package app.home2;

import com.cyvilix.tv.data.model.Episode;
import com.cyvilix.tv.data.model.Season;

import java.util.Comparator;

public final class OrderComparator implements Comparator {
    // 0 orders seasons, any other value orders episodes
    public final int mode;

    public OrderComparator(int mode) {
        this.mode = mode;
    }

    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        switch (this.mode) {
            case 0:
                return o0.NumberComparisons.compareInts(((Season) first).number, ((Season) second).number);
            default:
                return o0.NumberComparisons.compareInts(((Episode) first).number, ((Episode) second).number);
        }
    }
}
