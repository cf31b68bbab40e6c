// Stand-in name for kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder (final, made only
// by the library): holds the real builder; addElement is element(name, descriptor) with its defaults.
package descriptors;

import java.util.Collections;

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class DescriptorBuilder {
    public final ClassSerialDescriptorBuilder real;

    public DescriptorBuilder(ClassSerialDescriptorBuilder real) {
        this.real = real;
    }

    // element(name, descriptor): no annotations, not optional
    public static void addElement(DescriptorBuilder builder, String elementName, SerialDescriptor descriptor) {
        builder.real.element(elementName, descriptor, Collections.emptyList(), false);
    }
}
