// Stand-in name for androidx.compose.foundation.interaction.MutableInteractionSource (the source a
// card remembers for its focus and click handling); it reports nothing, like the stand-in it extends.
package interaction;

public class MutableInteractionSource implements androidx.compose.foundation.interaction.MutableInteractionSource {
}
