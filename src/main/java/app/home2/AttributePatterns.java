/*
 * Shares one regex: group 1 captures the name before =", group 2 the text up to the next double
 * quote.
 */
package app.home2;

public abstract class AttributePatterns {
    // Matches name="value" pairs.
    public static final h4.Regex attributePattern = new h4.Regex("(\\S+?)=\"(.*?)\"");
}
