// Stand-in name for kotlinx.serialization.internal.LinkedHashMapClassDesc: the real map descriptor
// from a key and a value descriptor, with the members the x4 copies call under obfuscated names.
package w4;

import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.LinkedHashMapClassDesc;

public final class F extends A_2 {
    public F(SerialDescriptor keyDescriptor, SerialDescriptor valueDescriptor) {
        super(new LinkedHashMapClassDesc(keyDescriptor, valueDescriptor));
    }

    // getElementIndex: the name as a number; IllegalArgumentException otherwise
    public final int c(String name) {
        return this.real.getElementIndex(name);
    }

    // getElementAnnotations: checks the index
    public final List g(int index) {
        return this.real.getElementAnnotations(index);
    }

    // getElementDescriptor: 0 the key, 1 the value
    public final SerialDescriptor h(int index) {
        return this.real.getElementDescriptor(index);
    }

    // isElementOptional: checks the index
    public final boolean j(int index) {
        return this.real.isElementOptional(index);
    }
}
