// Stand-in name for androidx.compose.foundation.interaction.MutableInteractionSource (the source a
// row remembers and hands to its click handling); it reports nothing, like the stand-in it extends.
package interaction;

public class InteractionSource implements androidx.compose.foundation.interaction.MutableInteractionSource {
}
