/*
 * Two-argument function whose branch is chosen by kind. Kind 0 casts both arguments to Long and
 * returns Unit. Every other kind casts the first argument to Integer and returns the id of the
 * Category given second.
 */
package app.p2p;

import com.cyvilix.tv.data.model.Category;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;

public final class CategoryMapper implements Function2<Object, Object, Object> {
    public final int kind;

    public CategoryMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (kind) {
            case 0: {
                ((Long) first).getClass();
                ((Long) second).getClass();
                return kotlin.Unit.INSTANCE;
            }
            default: {
                ((Integer) first).intValue();
                Category category = (Category) second;
                Intrinsics.checkNotNullParameter(category, "cat");
                return category.id;
            }
        }
    }
}
