/*
 * One Function1 class serves seven unrelated callbacks. kind picks the branch, and payload holds
 * the captured value, which each branch casts to its own type. The branches draw part of a bitmap
 * on a canvas scope, build an R0.h_2 from an offset's a and b, label a VodItem with its category
 * name from a map, set k on a payload, set builder.b, and build "name: d()" strings for element
 * indexes. A payload of the wrong type for the chosen kind fails its cast when invoke runs.
 */
package app.flow;

import app.effects.HomeComposablesKt;

import android.graphics.Bitmap;

import com.cyvilix.tv.data.model.VodItem;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class DispatchLambda implements Function1<Object, Object> {
    public final Object payload;
    public final int kind;

    public DispatchLambda(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
        return;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.kind) {
            case 0:
                {
                    g0.d_2 scope = (g0.d_2) argument;
                    Intrinsics.checkNotNullParameter(scope, "$this$Canvas");
                    e0.g_2 image = (e0.g_2) this.payload;
                    int width = image.a.getWidth();
                    // width is capped at 570, and the source then starts at x = width and spans
                    // what is left of the bitmap. For a 1000-pixel bitmap that is offset 570 and
                    // span 430. For a 400-pixel bitmap it is offset 400 and span 0.
                    if (570 <= width) {
                        width = 570;
                    }
                    long sourceOffset = H3.h_2.b(width, 0);
                    Bitmap bitmap = image.a;
                    // The last size passed is the scope's c() size read through d0.f_2.d and
                    // d0.f_2.b, converted to int by dropping the fraction.
                    g0.d_2.M(scope, image, sourceOffset, H3.i_2.a(bitmap.getWidth() - width, bitmap.getHeight()),
                            H3.i_2.a((int) d0.f_2.d(scope.c()), (int) d0.f_2.b(scope.c())), 0.0F, null, 0, 992);
                    return kotlin.Unit.INSTANCE;
                }
            case 1:
                {
                    Intrinsics.checkNotNullParameter((R0.b_2) argument, "$this$offset");
                    R0.i_2 offset = (R0.i_2) this.payload;
                    long packed = H3.h_2.b(offset.a, offset.b);
                    return new R0.h_2(packed);
                }
            case 2:
                {
                    VodItem item = (VodItem) argument;
                    Intrinsics.checkNotNullParameter(item, "it");
                    String categoryId = item.categoryId;
                    String categoryName = (String) ((Map) this.payload).get(categoryId);
                    // A category id that is missing from the map, or mapped to null, gets an empty
                    // category name rather than null.
                    String shownCategory = categoryName == null ? "" : categoryName;
                    return HomeComposablesKt.itemLabel(item.name, shownCategory);
                }
            case 3:
                {
                    ((T2.f_2) this.payload).k = true;
                    return kotlin.Unit.INSTANCE;
                }
            case 4:
                {
                    int index = (Integer) argument;
                    u4.f_2 descriptor = (u4.f_2) this.payload;
                    Intrinsics.checkNotNullParameter(descriptor, "this$0");
                    // index must be valid for both f and g, or ArrayIndexOutOfBoundsException is
                    // thrown. For example, if f[2] is "title", the result is "title: " followed by
                    // g[2].d().
                    return descriptor.f[index] + ": " + descriptor.g[index].d();
                }
            case 5:
                {
                    u4.a_2 builder = (u4.a_2) argument;
                    Intrinsics.checkNotNullParameter((w4.O_2) this.payload, "this$0");
                    Intrinsics.checkNotNullParameter(builder, "$this$buildSerialDescriptor");
                    // The payload is null-checked but otherwise unused. The only effect is
                    // assigning M3.v_2.a to builder.b.
                    builder.b = M3.v_2.a;
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    int index = (Integer) argument;
                    w4.S_2 descriptor = (w4.S_2) this.payload;
                    Intrinsics.checkNotNullParameter(descriptor, "this$0");
                    // Same "name: d()" form as kind 4, but the element comes from h(index) and the
                    // name from e[index].
                    return descriptor.e[index] + ": " + descriptor.h(index).d();
                }
        }
    }
}
