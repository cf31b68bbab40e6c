/*
 * A corner size given as a percentage, checked to lie in [0, 100] and turned into a length by
 * scaling f_2.c of the shape size.
 */
package y;

import d0.f_2;

public final class c_2 implements a_2 {
    public final float a;

    public c_2(float percent) {
        this.a = percent;
        // Values such as -1 or 101 throw IllegalArgumentException. NaN passes, because both
        // comparisons are false for it.
        if (percent < 0.0f || percent > 100.0f) {
            throw new IllegalArgumentException("The percent should be in the range of [0, 100]");
        }
    }

    @Override
    public final float a(long shapeSize, R0.b_2 density) {
        // For example, 50 percent with f_2.c returning 40 gives 0.5 × 40 = 20.
        return (this.a / 100.0f) * f_2.c(shapeSize);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof c_2) {
            // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, in line
            // with Float.hashCode.
            return Float.compare(this.a, ((c_2) obj).a) == 0;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.a);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CornerSize(size = ");
        sb.append(this.a);
        sb.append("%)");
        return sb.toString();
    }
}
