// Stand-in name for media3's IllegalSeekPositionException (thrown when a start window index is
// outside a non-empty timeline); media3 is not served, and the code builds it with no arguments.
package l4;

/**
 * Carries no timeline, window index or position, unlike media3's exception, which holds all three.
 */
public final class m_2 extends IllegalStateException {
}
