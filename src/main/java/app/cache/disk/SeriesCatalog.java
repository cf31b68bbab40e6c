/*
 * An immutable pair of a category list and a series item list, with value equality, hashing and a
 * readable toString. Both lists must be non-null. The constructor keeps the caller's list
 * references rather than copying them, so later changes to those lists show through this object.
 */
package app.cache.disk;

import com.cyvilix.tv.data.model.Category;
import com.cyvilix.tv.data.model.SeriesItem;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SeriesCatalog {

    public final List<Category> categories;

    public final List<SeriesItem> items;

    public SeriesCatalog(List<Category> categories, List<SeriesItem> items) {
        Intrinsics.checkNotNullParameter(categories, "categories");
        Intrinsics.checkNotNullParameter(items, "items");
        this.categories = categories;
        this.items = items;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SeriesCatalog)) {
            return false;
        }
        SeriesCatalog seriesCatalog = (SeriesCatalog) obj;
        // Lists are compared through their equals, element by element and in order.
        if (!Intrinsics.areEqual(this.categories, seriesCatalog.categories)) {
            return false;
        }
        return Intrinsics.areEqual(this.items, seriesCatalog.items);
    }

    public final int hashCode() {
        // The categories hash times 31, plus the items hash. These are the same two fields that
        // equals compares.
        return this.items.hashCode() + (this.categories.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("SeriesCatalog(categories=");
        sb.append(this.categories);
        sb.append(", items=");
        sb.append(this.items);
        sb.append(")");
        return sb.toString();
    }
}
