// Stand-in name for kotlinx.serialization.descriptors.StructureKind.MAP: d is its instance.
package u4;

import kotlinx.serialization.descriptors.StructureKind;

public final class i_2 extends t1.i_2 {
    public static final i_2 d = new i_2();

    private i_2() {
        super(StructureKind.MAP.INSTANCE);
    }
}
