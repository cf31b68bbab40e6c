// Stand-in name for kotlin.jvm.internal.Reflection: a = getOrCreateKotlinClass, handed on to the real class.
// The result's b() is KClass.getSimpleName().
package Z3;

public class w_2 {
    protected w_2() {
    }

    /**
     * Kotlin's Reflection returns the KClass itself; this wrapper never equals a KClass, so
     * compare its kClass field.
     */
    public static KClassName a(Class javaClass) {
        return new KClassName(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass));
    }

    // The KClass as the callers use it: b() is its simple name.
    public static final class KClassName {
        public final kotlin.reflect.KClass kClass;

        public KClassName(kotlin.reflect.KClass kClass) {
            this.kClass = kClass;
        }

        public String b() {
            return kClass.getSimpleName();
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof KClassName && ((KClassName) other).kClass.equals(kClass);
        }

        @Override
        public int hashCode() {
            return kClass.hashCode();
        }

        @Override
        public String toString() {
            return kClass.toString();
        }
    }
}
