/*
 * Holds a content id with its display title as a value object; two instances are equal only when
 * both fields match.
 */
package app.home2;

import kotlin.jvm.internal.Intrinsics;

public final /* data */ class RankedMovieRef {

    public final String contentId;

    public final String title;

    public RankedMovieRef(String contentId, String title) {
        this.contentId = contentId;
        this.title = title;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RankedMovieRef)) {
            return false;
        }
        RankedMovieRef rankedMovieRef = (RankedMovieRef) other;
        return Intrinsics.areEqual(this.contentId, rankedMovieRef.contentId) && Intrinsics.areEqual(this.title, rankedMovieRef.title);
    }

    public final int hashCode() {
        // Multiplies the contentId hash by 31 and adds the title hash, so hashes 2 and 5 give 67;
        // both fields are dereferenced here.
        return this.title.hashCode() + (this.contentId.hashCode() * 31);
    }

    public final String toString() {
        return "RankedMovieRef(contentId=" + this.contentId + ", title=" + this.title + ")";
    }
}
