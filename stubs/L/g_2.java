// Stand-in name for androidx.compose.runtime.BroadcastFrameClock.FrameAwaiter (SwitchLambda only
// removes one from the clock's list).
package L;

public class g_2 {
}
