// Stand-in name for kotlinx.serialization.json.JsonLiteral: a primitive from its value and whether it is a string.
package x4;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;

public final class q_2 extends A_2 {
    private final boolean isString;
    private final String content;

    public q_2(Object body, boolean isString) {
        if (body == null) {
            throw new NullPointerException("body");
        }
        this.isString = isString;
        this.content = body.toString();
    }

    @Override
    public boolean c() {
        return this.isString;
    }

    @Override
    public String b() {
        return this.content;
    }

    @Override
    public JsonElement toReal() {
        // In kotlinx, JsonUnquotedLiteral throws for the text null, so a non-string q_2 holding
        // that text fails here.
        return this.isString ? JsonElementKt.JsonPrimitive(this.content) : JsonElementKt.JsonUnquotedLiteral(this.content);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof q_2)) {
            return false;
        }
        q_2 that = (q_2) other;
        return this.isString == that.isString && this.content.equals(that.content);
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(this.isString) * 31 + this.content.hashCode();
    }
}
