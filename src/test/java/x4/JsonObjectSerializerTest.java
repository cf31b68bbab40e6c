/*
 * Decodes a JSON object with y_2.a into a w_2 and requires re-encoding to reproduce the input
 * exactly, so key order, nesting and the null array element must all survive; it also checks the
 * descriptor's serial name.
 */
package x4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import kotlinx.serialization.json.Json;
import org.junit.Test;

public class JsonObjectSerializerTest {
    @Test
    public void jsonObjectRoundTrips() {
        String text = "{\"name\":\"Canal 1\",\"number\":7,\"tags\":[\"a\",null],\"epg\":{\"on\":true}}";
        Object decoded = Json.Default.decodeFromString(app.serialization.json.y_2.a, text);
        assertTrue(decoded instanceof w_2);
        assertEquals(text, Json.Default.encodeToString(y_2.a, decoded));
        assertEquals("kotlinx.serialization.json.JsonObject", y_2.b.getSerialName());
    }
}
