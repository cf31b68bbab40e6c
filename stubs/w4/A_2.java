// Stand-in name for a kotlinx.serialization descriptor (the InlineClassDescriptor kind that
// JsonElementKt.jsonUnquotedLiteralDescriptor is): a SerialDescriptor that hands every call on to
// the real one it wraps. d() is serialName under its obfuscated name.
package w4;

import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;

public class A_2 implements SerialDescriptor {
    public final SerialDescriptor real;

    public A_2(SerialDescriptor real) {
        this.real = real;
    }

    // serialName
    public final String d() {
        return this.real.getSerialName();
    }

    @Override
    public String getSerialName() {
        return this.real.getSerialName();
    }

    @Override
    public SerialKind getKind() {
        return this.real.getKind();
    }

    @Override
    public boolean isNullable() {
        return this.real.isNullable();
    }

    @Override
    public boolean isInline() {
        return this.real.isInline();
    }

    @Override
    public List<java.lang.annotation.Annotation> getAnnotations() {
        return this.real.getAnnotations();
    }

    @Override
    public int getElementsCount() {
        return this.real.getElementsCount();
    }

    @Override
    public String getElementName(int index) {
        return this.real.getElementName(index);
    }

    @Override
    public int getElementIndex(String name) {
        return this.real.getElementIndex(name);
    }

    @Override
    public List<java.lang.annotation.Annotation> getElementAnnotations(int index) {
        return this.real.getElementAnnotations(index);
    }

    @Override
    public SerialDescriptor getElementDescriptor(int index) {
        return this.real.getElementDescriptor(index);
    }

    @Override
    public boolean isElementOptional(int index) {
        return this.real.isElementOptional(index);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof A_2 ? this.real.equals(((A_2) other).real) : this.real.equals(other);
    }

    @Override
    public int hashCode() {
        return this.real.hashCode();
    }

    @Override
    public String toString() {
        return this.real.toString();
    }
}
