// Stand-in name for androidx.compose.foundation.gestures.Orientation.
package q;

public enum O_2 {
    Vertical, Horizontal
}
