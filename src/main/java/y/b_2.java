/*
 * A corner size stored as a float and turned into a length by the density's G method, with the
 * shape size ignored. Equality uses R0.e_2.a, and hashing uses Float.hashCode. A value of 4 prints
 * as "CornerSize(size = 4.0.dp)".
 */
package y;

public final class b_2 implements a_2 {
    public final float a;

    public b_2(float size) {
        this.a = size;
    }

    @Override
    public final float a(long shapeSize, R0.b_2 density) {
        return density.G(this.a);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof b_2)) {
            return false;
        }
        return R0.e_2.a(this.a, ((b_2) obj).a);
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.a);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CornerSize(size = ");
        sb.append(this.a);
        sb.append(".dp)");
        return sb.toString();
    }
}
