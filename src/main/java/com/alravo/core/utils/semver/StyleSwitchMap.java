/*
 * Maps each Semver.Style ordinal to a case number, COMPACT 1, COMPARABLE 2, FULL 3, with any other
 * style left at 0.
 */
package com.alravo.core.utils.semver;

public abstract class StyleSwitchMap {
    public static final int[] $SwitchMap$com$alravo$core$utils$semver$Semver$Style;

    static {
        int[] mapping = new int[Semver.Style.values().length];

        // Each store is guarded on its own, so a missing constant leaves only its slot at 0.
        try {
            mapping[Semver.Style.COMPACT.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}

        try {
            mapping[Semver.Style.COMPARABLE.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}

        try {
            mapping[Semver.Style.FULL.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}

        $SwitchMap$com$alravo$core$utils$semver$Semver$Style = mapping;
    }
}
