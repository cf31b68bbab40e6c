/*
 * Only the three output styles are defined here, as enum constants.
 */
package com.alravo.core.utils.semver;

/** A semantic version; {@link Style} is how it is written out. */
public final class Semver {
    public enum Style {
        COMPACT,
        COMPARABLE,
        FULL
    }
}
