// Stand-in name for kotlinx.serialization.descriptors.SerialKind: holds the real kind.
package t1;

import kotlinx.serialization.descriptors.SerialKind;

public abstract class i_2 {
    public final SerialKind real;

    protected i_2(SerialKind real) {
        this.real = real;
    }

    @Override
    public String toString() {
        return this.real.toString();
    }
}
