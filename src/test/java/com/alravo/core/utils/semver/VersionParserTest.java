/*
 * Parses a full version with pre-release and build parts, checks that a missing patch reads as 0,
 * and checks that a space in the input is rejected.
 */
package com.alravo.core.utils.semver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.Arrays;

import org.junit.Test;

public class VersionParserTest {
    @Test
    public void parsesPartsAndRejectsBadInput() {
        SemverVersion v = VersionParser.parse("3.14.0-alpha.1+b.5");
        assertEquals(Arrays.asList("3", "14", "0"), Arrays.asList(v.major, v.minor, v.patch));
        assertEquals(Arrays.asList("alpha", "1"), v.prerelease);
        assertEquals(Arrays.asList("b", "5"), v.build);
        assertEquals("0", VersionParser.parse("1.2").patch);
        assertThrows(IllegalArgumentException.class, () -> VersionParser.parse("1.2 beta"));
    }
}
