/*
 * An immutable holder of parsed version parts. Major, minor and patch are kept as strings, not
 * numbers. The prerelease and build lists are stored by reference as given.
 */
package com.alravo.core.utils.semver;

import java.util.List;

/** The parts of a version as {@link VersionParser#parse} reads them. */
public final class SemverVersion {
    public final String major;
    public final String minor;
    public final String patch;
    public final List<String> prerelease;
    public final List<String> build;

    public SemverVersion(String major, String minor, String patch, List<String> prerelease, List<String> build) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
        this.prerelease = prerelease;
        this.build = build;
    }
}
