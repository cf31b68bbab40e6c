// Stand-in name for kotlinx.serialization.json.JsonElement. The real class is sealed, so this is a
// parallel tree (w_2 object, e_2 array, A_2 primitive) that converts to and from the real elements.
package x4;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

/**
 * Kotlinx elements are copied, not wrapped: of rebuilds the whole subtree and toReal builds new
 * real elements, so no l_2 is ever a kotlinx JsonElement.
 */
public abstract class l_2 extends app.serialization.json.JsonElement {
    l_2() {
    }


    // Wraps a real element (or passes a stand-in through); null stays null.
    public static l_2 of(Object element) {
        if (element == null || element instanceof l_2) {
            return (l_2) element;
        }
        if (element instanceof JsonObject) {
            Map<String, l_2> content = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> entry : ((JsonObject) element).entrySet()) {
                content.put(entry.getKey(), of(entry.getValue()));
            }
            return new w_2(content);
        }
        if (element instanceof JsonArray) {
            List<l_2> content = new ArrayList<>();
            for (JsonElement item : (JsonArray) element) {
                content.add(of(item));
            }
            return new e_2(content);
        }
        if (element instanceof JsonNull) {
            return t_2.INSTANCE;
        }
        if (element instanceof JsonPrimitive) {
            JsonPrimitive primitive = (JsonPrimitive) element;
            return new q_2(primitive.getContent(), primitive.isString());
        }
        throw new IllegalArgumentException("Not a JSON element: " + element.getClass().getName());
    }

}
