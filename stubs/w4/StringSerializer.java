// Stand-in name for kotlinx.serialization.internal.StringSerializer (also named w4.c0_2, which this extends).
package w4;

public final class StringSerializer extends c0_2 {
    public static final StringSerializer a = new StringSerializer();

    private StringSerializer() {
    }
}
