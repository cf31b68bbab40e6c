// Stand-in name for androidx.compose.foundation.interaction.MutableInteractionSource (b = tryEmit).
package s;

public class i_2 implements androidx.compose.foundation.interaction.MutableInteractionSource {
    public boolean b(h_2 interaction) {
        return tryEmit(interaction);
    }
}
