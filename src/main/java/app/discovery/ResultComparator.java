/*
 * One Comparator whose kind field picks both the ordering and the element type it casts to:
 * ServiceHost by priority, VodItem or SeriesItem by parsed rating, n_2 entries by view presence,
 * flag and numbers, Q4.g_2 by its a field, Comparable values by natural order, and VodItem by
 * sortKey. Passing elements of another type to a given kind throws ClassCastException.
 */
package app.discovery;

import K2.n_2;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvilix.tv.data.model.SeriesItem;
import com.cyvilix.tv.data.model.VodItem;

import h4.q_2;
import h4.r;

import java.util.Comparator;

public final class ResultComparator implements Comparator {
    /**
     * Selects the branch in compare; any value other than 0 to 5 falls to the sortKey ordering.
     */
    public final int kind;

    public ResultComparator(int kind) {
        this.kind = kind;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // The left priority is passed first, unlike the rating and sortKey kinds, which
                // pass the right element's value first.
                return o0.c_2.v(Integer.valueOf(((ServiceHost) obj).priority), Integer.valueOf(((ServiceHost) obj2).priority));
            case 1:
                String rightRating = ((VodItem) obj2).rating;
                double leftValue = 0.0d;
                Double parsedRight;
                double rightValue;
                // A null rating, or one the parse step yields null for, counts as 0.0, so unrated
                // items sort together with items rated zero.
                if (rightRating != null && (parsedRight = q_2.u0(r.B0(rightRating, ',', '.'))) != null) {
                    rightValue = parsedRight.doubleValue();
                } else {
                    rightValue = 0.0d;
                }
                String leftRating = ((VodItem) obj).rating;
                if (leftRating != null) {
                    Double parsedLeft = q_2.u0(r.B0(leftRating, ',', '.'));
                    if (parsedLeft != null) {
                        leftValue = parsedLeft.doubleValue();
                    }
                }
                return o0.c_2.v(Double.valueOf(rightValue), Double.valueOf(leftValue));
            case 2:
                String rightSeriesRating = ((SeriesItem) obj2).rating;
                double leftSeriesValue = 0.0d;
                Double parsedRightSeries;
                double rightSeriesValue;
                // Same parsing and 0.0 fallback as kind 1, applied to SeriesItem ratings.
                if (rightSeriesRating != null && (parsedRightSeries = q_2.u0(r.B0(rightSeriesRating, ',', '.'))) != null) {
                    rightSeriesValue = parsedRightSeries.doubleValue();
                } else {
                    rightSeriesValue = 0.0d;
                }
                String leftSeriesRating = ((SeriesItem) obj).rating;
                if (leftSeriesRating != null) {
                    Double parsedLeftSeries = q_2.u0(r.B0(leftSeriesRating, ',', '.'));
                    if (parsedLeftSeries != null) {
                        leftSeriesValue = parsedLeftSeries.doubleValue();
                    }
                }
                return o0.c_2.v(Double.valueOf(rightSeriesValue), Double.valueOf(leftSeriesValue));
            case 3:
                // Entries without a view go last; flagged entries go first; then by b descending and c ascending.
                n_2 first = (n_2) obj;
                n_2 second = (n_2) obj2;
                RecyclerView firstView = first.d;
                int result = 0;
                boolean firstMissing = firstView == null;
                // When exactly one entry lacks a view, the one with a view wins; if first is the
                // one with it, the -1 below is returned.
                if (firstMissing != (second.d == null)) {
                    if (firstView == null) {
                        return 1;
                    }
                } else {
                    boolean firstFlag = first.a;
                    if (firstFlag != second.a) {
                        if (!firstFlag) {
                            return 1;
                        }
                    } else {
                        // Example: first.b = 5 and second.b = 3 give -2, so first sorts earlier;
                        // ties fall to c ascending, and equal c returns 0.
                        int diff = second.b - first.b;
                        if (diff != 0) {
                            return diff;
                        }
                        int tieBreak = first.c - second.c;
                        if (tieBreak != 0) {
                            result = tieBreak;
                        }
                        return result;
                    }
                }
                // Reached when first has a view and second does not, or when only first is
                // flagged.
                return -1;
            case 4:
                return o0.c_2.v(((Q4.g_2) obj).a, ((Q4.g_2) obj2).a);
            case 5:
                // Unchecked natural ordering; mixing element types can throw ClassCastException.
                return ((Comparable) obj).compareTo((Comparable) obj2);
            default:
                return o0.c_2.v(((VodItem) obj2).sortKey, ((VodItem) obj).sortKey);
        }
    }
}
