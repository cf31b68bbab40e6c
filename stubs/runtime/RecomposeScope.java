// Stand-in name for the runtime's RecomposeScopeImpl (updateBlock = the restart lambda). The
// stand-in recomposes from the root, so endRestartGroup gives none.
package runtime;

public class RecomposeScope {
    public Object updateBlock;
}
