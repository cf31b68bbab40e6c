// Stand-in name for androidx.compose.foundation.interaction.Interaction.
package s;

public interface h_2 extends androidx.compose.foundation.interaction.Interaction {
}
