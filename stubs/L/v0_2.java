// Stand-in name for androidx.compose.runtime.Recomposer.State.
package L;

public enum v0_2 {
    ShutDown, ShuttingDown, Inactive, InactivePendingWork, Idle, PendingWork
}
