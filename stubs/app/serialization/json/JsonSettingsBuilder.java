// Stand-in name for kotlinx.serialization.json.JsonBuilder: the settings a Json { } block sets, as
// fields; build() makes the real Json from them.
package app.serialization.json;

import kotlin.Unit;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

public class JsonSettingsBuilder {
    public boolean ignoreUnknownKeys;
    public boolean isLenient;
    public boolean encodeDefaults;
    public boolean explicitNulls = true;
    public boolean prettyPrint;
    public boolean coerceInputValues;
    public boolean allowSpecialFloatingPointValues;
    public boolean allowStructuredMapKeys;
    public boolean useAlternativeNames = true;
    public boolean allowTrailingComma;
    public boolean allowComments;
    public String classDiscriminator = "type";

    public final Json build() {
        // Settings that have no field here, such as the serializers module or the naming strategy,
        // stay at Json.Default's values.
        return JsonKt.Json(Json.Default, builder -> {
            builder.setIgnoreUnknownKeys(this.ignoreUnknownKeys);
            builder.setLenient(this.isLenient);
            builder.setEncodeDefaults(this.encodeDefaults);
            builder.setExplicitNulls(this.explicitNulls);
            builder.setPrettyPrint(this.prettyPrint);
            builder.setCoerceInputValues(this.coerceInputValues);
            builder.setAllowSpecialFloatingPointValues(this.allowSpecialFloatingPointValues);
            builder.setAllowStructuredMapKeys(this.allowStructuredMapKeys);
            builder.setUseAlternativeNames(this.useAlternativeNames);
            builder.setAllowTrailingComma(this.allowTrailingComma);
            builder.setAllowComments(this.allowComments);
            builder.setClassDiscriminator(this.classDiscriminator);
            return Unit.INSTANCE;
        });
    }
}
