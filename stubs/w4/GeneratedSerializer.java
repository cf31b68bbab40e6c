// Stand-in name for kotlinx.serialization.internal.GeneratedSerializer: extends the real interface.
package w4;

public interface GeneratedSerializer extends kotlinx.serialization.internal.GeneratedSerializer {
}
