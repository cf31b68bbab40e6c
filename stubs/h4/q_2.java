// Stand-in name for kotlin.text.StringsKt (__StringNumberConversionsJVMKt part): u0 = toDoubleOrNull.
package h4;

public class q_2 {
    protected q_2() {
    }

    public static Double u0(String text) {
        return kotlin.text.StringsKt.toDoubleOrNull(text);
    }
}
