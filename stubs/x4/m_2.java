// Stand-in name for kotlinx.serialization.json.JsonElementKt: the element accessors, applied to the stand-in tree.
package x4;

import kotlinx.serialization.json.JsonElementKt;

public final class m_2 {
    // jsonUnquotedLiteralDescriptor
    public static final w4.A_2 a = new w4.A_2(JsonElementKt.getJsonUnquotedLiteralDescriptor());

    private m_2() {
    }

    // booleanOrNull: true/false (any case), else null
    public static Boolean c(A_2 primitive) {
        return JsonElementKt.getBooleanOrNull((kotlinx.serialization.json.JsonPrimitive) primitive.toReal());
    }

    // intOrNull
    public static Integer e(A_2 primitive) {
        return JsonElementKt.getIntOrNull((kotlinx.serialization.json.JsonPrimitive) primitive.toReal());
    }

    // longOrNull
    public static Long j(A_2 primitive) {
        return JsonElementKt.getLongOrNull((kotlinx.serialization.json.JsonPrimitive) primitive.toReal());
    }

    // contentOrNull: null for JsonNull
    public static String f(A_2 primitive) {
        return primitive instanceof t_2 ? null : primitive.b();
    }

    // jsonObject: throws IllegalArgumentException when the element is not an object
    public static w_2 g(l_2 element) {
        if (element instanceof w_2) {
            return (w_2) element;
        }
        throw new IllegalArgumentException("Element " + kind(element) + " is not a JsonObject");
    }

    // jsonPrimitive: throws IllegalArgumentException when the element is not a primitive
    public static A_2 h(l_2 element) {
        if (element instanceof A_2) {
            return (A_2) element;
        }
        throw new IllegalArgumentException("Element " + kind(element) + " is not a JsonPrimitive");
    }

    // jsonArray: throws IllegalArgumentException when the element is not an array
    public static e_2 d(l_2 element) {
        if (element instanceof e_2) {
            return (e_2) element;
        }
        throw new IllegalArgumentException("Element " + kind(element) + " is not a JsonArray");
    }

    /**
     * The message gives the kind's short name, where kotlinx prints the element's full Kotlin
     * class.
     */
    private static String kind(l_2 element) {
        if (element instanceof w_2) {
            return "JsonObject";
        }
        if (element instanceof e_2) {
            return "JsonArray";
        }
        if (element instanceof t_2) {
            return "JsonNull";
        }
        return "JsonLiteral";
    }
}
