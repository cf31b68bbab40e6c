// Stand-in name for kotlinx.serialization.descriptors.SerialDescriptor with the compiled code's
// member names (a elementName, b isNullable, c elementIndex, d serialName, f isInline,
// g elementAnnotations, h elementDescriptor, i kind, j isElementOptional, k annotations,
// l elementsCount): each real member hands on to its obfuscated one.
package u4;

import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;

public interface g_2 extends SerialDescriptor {
    String a(int index);

    boolean b();

    int c(String name);

    String d();

    boolean f();

    List g(int index);

    SerialDescriptor h(int index);

    t1.i_2 i();

    boolean j(int index);

    List k();

    int l();

    @Override
    default String getElementName(int index) {
        return a(index);
    }

    @Override
    default boolean isNullable() {
        return b();
    }

    @Override
    default int getElementIndex(String name) {
        return c(name);
    }

    @Override
    default String getSerialName() {
        return d();
    }

    @Override
    default boolean isInline() {
        return f();
    }

    @Override
    default List<java.lang.annotation.Annotation> getElementAnnotations(int index) {
        return g(index);
    }

    @Override
    default SerialDescriptor getElementDescriptor(int index) {
        return h(index);
    }

    @Override
    default SerialKind getKind() {
        return i().real;
    }

    @Override
    default boolean isElementOptional(int index) {
        return j(index);
    }

    @Override
    default List<java.lang.annotation.Annotation> getAnnotations() {
        return k();
    }

    @Override
    default int getElementsCount() {
        return l();
    }
}
