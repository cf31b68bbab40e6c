/*
 * Parses a version string into major, minor, patch, prerelease and build parts by consuming it
 * from left to right. After a character check, each step matches one part at the head of the
 * remaining text and cuts it off, so each later pattern only has to look at position 0. Minor and
 * patch default to "0" and the two identifier lists to empty. Text left over at the end is
 * rejected with IllegalArgumentException.
 */
package com.alravo.core.utils.semver;

import strings.LogLineBuilder;

import regex.DebugLog;

import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.MatchResult;

import kotlin.text.StringsKt;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class VersionParser {
    public static final SemverVersion parse(String version) {

        List build;
        List prerelease;
        String minor = "0";
        // patch takes "0" before minor can change, so both default to "0" when absent; "7" parses
        // as 7.0.0.
        String patch = minor;

        Intrinsics.checkNotNullParameter(version, "version");

        // Only digits, letters, '-', '.' and '+' are allowed anywhere, and an empty string fails
        // because the class needs at least one character.
        Pattern pattern = Pattern.compile("^([0-9A-Za-z\\-\\.\\+]+)$");
        Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
        Matcher matcher = pattern.matcher(version);
        Intrinsics.checkNotNullExpressionValue(matcher, "matcher(...)");
        MatchResult matchEntire = DebugLog.find(matcher, 0, version);
        if (matchEntire == null ||
                matchEntire.getValue().length() != version.length()) {
            throw new IllegalArgumentException(LogLineBuilder.build(')', "Invalid character in version (", version));
        }


        Pattern compile = Pattern.compile("[0-9]+");
        Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
        Matcher matcher2 = compile.matcher(version);
        Intrinsics.checkNotNullExpressionValue(matcher2, "matcher(...)");

        // The major is the first run of digits anywhere in the string, so letters in front of it,
        // as in "v1.2", are passed over and never reach the final leftover check.
        MatchResult find = DebugLog.find(matcher2, 0, version);

        if (find == null) {
            throw new IllegalArgumentException(LogLineBuilder.build(')', "No major in version (", version));
        }

        // character right before the major number, if any
        int beforeMajor = find.getRange().getFirst() - 1;
        Character orNull = beforeMajor >= 0 && beforeMajor < version.length() ? version.charAt(beforeMajor) : null;
        // A '-' directly before that run, as in "-1.0", is read as a negative major and refused.
        if (orNull != null && orNull.charValue() == '-') {
            throw new IllegalArgumentException(LogLineBuilder.build(')', "Major cannot be negative .(", version));
        }

        // From here on, remaining holds the tail not yet consumed; for "v1.2.3-rc.1+b5" it becomes
        // ".2.3-rc.1+b5".
        String remaining = version.substring(find.getRange().getLast() + 1);
        Intrinsics.checkNotNullExpressionValue(remaining, "substring(...)");
        String major = find.getValue();

        // The lookbehind on ^\. lets digits match only when the tail starts with a dot, so
        // ".2.3-rc.1+b5" yields "2" and a tail such as "-rc" yields nothing.
        Pattern compilePatch = Pattern.compile("(?<=^\\.)[0-9]+");
        Intrinsics.checkNotNullExpressionValue(compilePatch, "compile(...)");
        Matcher patchMatcher = compilePatch.matcher(remaining);
        Intrinsics.checkNotNullExpressionValue(patchMatcher, "matcher(...)");
        MatchResult minorResult = DebugLog.find(patchMatcher, 0, remaining);
        if (minorResult != null) {
            remaining = remaining.substring(minorResult.getRange().getLast() + 1);
            Intrinsics.checkNotNullExpressionValue(remaining, "substring(...)");
            minor = minorResult.getValue();
        }

        // The same pattern is reused for the patch: the tail ".3-rc.1+b5" gives "3". With no minor
        // the tail cannot start with a dot, so this step finds nothing either.
        Matcher patchMatcherSecond = compilePatch.matcher(remaining);
        Intrinsics.checkNotNullExpressionValue(patchMatcherSecond, "matcher(...)");
        MatchResult patchResult = DebugLog.find(patchMatcherSecond, 0, remaining);
        if (patchResult != null) {
            remaining = remaining.substring(patchResult.getRange().getLast() + 1);
            Intrinsics.checkNotNullExpressionValue(remaining, "substring(...)");
            patch = patchResult.getValue();
        }

        // Prerelease text must follow a leading '-' and may itself hold '-' and '.', so "-rc.1+b5"
        // gives "rc.1" and leaves "+b5".
        Pattern compilePre = Pattern.compile("(?<=^\\-)([0-9A-Za-z\\-\\.]+)");
        Intrinsics.checkNotNullExpressionValue(compilePre, "compile(...)");
        Matcher preMatcher = compilePre.matcher(remaining);
        Intrinsics.checkNotNullExpressionValue(preMatcher, "matcher(...)");

        MatchResult preResult = DebugLog.find(preMatcher, 0, remaining);
        
        if (preResult == null) {
            prerelease = EmptyList.INSTANCE;
        } else {
            remaining = remaining.substring(preResult.getRange().getLast() + 1);
            Intrinsics.checkNotNullExpressionValue(remaining, "substring(...)");

            // Splits on every dot with no limit, keeping empty pieces from ".." or a trailing dot;
            // "rc.1" becomes ["rc", "1"].
            prerelease = StringsKt.split(preResult.getValue(), new String[]{"."}, false, 0);
        }

        // Build metadata must follow a leading '+'; "+b5" gives ["b5"] and leaves an empty tail.
        Pattern compileBuild = Pattern.compile("(?<=^\\+)([0-9A-Za-z\\-\\.]+)");
        Intrinsics.checkNotNullExpressionValue(compileBuild, "compile(...)");
        Matcher buildMatcher = compileBuild.matcher(remaining);
        Intrinsics.checkNotNullExpressionValue(buildMatcher, "matcher(...)");
        MatchResult buildResult = DebugLog.find(buildMatcher, 0, remaining);
        if (buildResult == null) {
            build = EmptyList.INSTANCE;
           
        } else {
            remaining = remaining.substring(buildResult.getRange().getLast() + 1);
            Intrinsics.checkNotNullExpressionValue(remaining, "substring(...)");
            build = StringsKt.split(buildResult.getValue(), new String[]{"."}, false, 0);
        }

        if (remaining.length() != 0) {
            throw new IllegalArgumentException(LogLineBuilder.build(')', "Invalid version (", version));
        }

        return new SemverVersion(major, minor, patch, prerelease, build);
    }
}
