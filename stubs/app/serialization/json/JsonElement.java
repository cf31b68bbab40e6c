// Stand-in name for kotlinx.serialization.json.JsonElement (the x4 package under another name): the base of the x4 element tree.
package app.serialization.json;

public abstract class JsonElement {
    protected JsonElement() {
    }

    // The same element as a real kotlinx JsonElement.
    public abstract kotlinx.serialization.json.JsonElement toReal();

    @Override
    public String toString() {
        return toReal().toString();
    }
}
