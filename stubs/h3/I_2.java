// Stand-in name for Guava's ImmutableList static factory (t = of(element)).
package h3;

public final class I_2 {
    private I_2() {
    }

    public static b0_2 t(Object element) {
        // Accepts null, where Guava's ImmutableList.of throws NullPointerException.
        return new b0_2(new Object[] {element});
    }
}
