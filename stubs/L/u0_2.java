// Stand-in name for androidx.compose.runtime.ScopeUpdateScope (f = updateScope). The stand-in
// recomposes from the root, so endRestartGroup gives none.
package L;

public interface u0_2 {
    void f(Object block);
}
