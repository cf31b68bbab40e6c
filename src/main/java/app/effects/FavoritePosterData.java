/*
 * Holds four strings, id, title, imageUrl and rating, as an immutable value with field-wise
 * equals, a hash over the same four fields and a labelled toString; only id and title have to be
 * non-null.
 */
package app.effects;

import app.outline.ComposerUtils;
import app.text.LogLineBuilder;

import kotlin.jvm.internal.Intrinsics;

public final class FavoritePosterData {
    public final String id;
    public final String title;
    public final String imageUrl;
    public final String rating;

    public FavoritePosterData(String id, String title, String imageUrl, String rating) {
        // Both checks throw on a null id or title before any field is assigned; imageUrl and
        // rating are stored without a check.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        this.id = id;
        this.title = title;
        this.imageUrl = imageUrl;
        this.rating = rating;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FavoritePosterData)) {
            return false;
        }
        FavoritePosterData favoritePosterData = (FavoritePosterData) obj;
        // Intrinsics.areEqual counts two nulls as equal, so the nullable imageUrl and rating
        // compare without a separate null test.
        return Intrinsics.areEqual(this.id, favoritePosterData.id) && Intrinsics.areEqual(this.title, favoritePosterData.title) && Intrinsics.areEqual(this.imageUrl, favoritePosterData.imageUrl) && Intrinsics.areEqual(this.rating, favoritePosterData.rating);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // A null imageUrl or rating adds 0, so with both null the result is just hash * 31; rating
        // is added last and is not multiplied.
        int hash = LogLineBuilder.hashWith(this.title, this.id.hashCode() * 31, 31);
        String imageUrl = this.imageUrl;
        int hashWithImage = (hash + (imageUrl == null ? 0 : imageUrl.hashCode())) * 31;
        String rating = this.rating;
        return hashWithImage + (rating != null ? rating.hashCode() : 0);
    }

    @Override // java.lang.Object
    public final String toString() {
        return ComposerUtils.appendClose(new StringBuilder("FavoritePosterData(id=").append(this.id).append(", title=").append(this.title).append(", imageUrl=").append(this.imageUrl).append(", rating="), this.rating, ")");
    }
}
