// Stand-in name for kotlin.ranges.IntProgression/IntRange (new d_2(first, last, step)): an Iterable
// over the same numbers as the real progression.
package e4;

import java.util.Iterator;

import kotlin.ranges.IntProgression;

public final class d_2 implements Iterable<Integer> {
    public final IntProgression real;

    public d_2(int first, int last, int step) {
        this.real = IntProgression.Companion.fromClosedRange(first, last, step);
    }

    public final int getFirst() {
        return this.real.getFirst();
    }

    public final int getLast() {
        return this.real.getLast();
    }

    public final boolean isEmpty() {
        return this.real.isEmpty();
    }

    @Override
    public Iterator<Integer> iterator() {
        return this.real.iterator();
    }

    @Override
    public String toString() {
        return this.real.toString();
    }
}
