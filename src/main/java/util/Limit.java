/*
 * Immutable int wrapper; zero and negative counts are accepted without checks.
 */
package util;

/**
 * A count limit, held as given. Its one caller (AppConstants.defaultLimit) only builds it.
 */
public final class Limit {
    public final int value;

    public Limit(int value) {
        this.value = value;
    }
}
