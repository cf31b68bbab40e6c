/*
 * Packs fourteen small functions into one Function1 class, with the behavior chosen by the kind
 * given at construction and dispatched on every invoke. Each branch casts its argument to the type
 * it expects, so passing the wrong type throws ClassCastException. The branches format a byte as
 * hex, return Unit or the argument unchanged, trim or test a string, set flags on a
 * JsonSettingsBuilder, add elements to a descriptor builder, or render a map entry as key:value
 * text. The Intrinsics checks throw when their argument is null.
 */
package app.update;

import java.util.Arrays;
import java.util.Map;

import app.serialization.json.DeferredDescriptor;
import app.serialization.json.JsonElement;
import app.serialization.json.JsonSettingsBuilder;

import serialization.JsonQuoting;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import strings.PatternUtils;

import app.discovery.ValueSupplier;

import descriptors.DescriptorBuilder;

import functions.Function1;

public final class ConfigLambda implements Function1 {

    /**
     * Selects the branch in invoke; any value outside 0 to 13, including a negative one, takes the
     * default branch.
     */
    public final int kind;

    public ConfigLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                Object[] args = new Object[1];
                Byte value = (Byte) obj;
                args[0] = value;
                // The unboxed value is unused, but the call throws NullPointerException on a null
                // argument before any formatting happens.
                value.byteValue();
                // Formats the byte as two lowercase hex digits; for a Byte, Formatter treats a
                // negative value as unsigned, so (byte) 10 gives "0a" and (byte) -1 gives "ff".
                return String.format("%02x", Arrays.copyOf(args, 1));
            }
            case 1: {
                Object[] args = new Object[1];
                Byte value = (Byte) obj;
                args[0] = value;
                value.byteValue();
                return String.format("%02x", Arrays.copyOf(args, 1));
            }
            case 2:
                return Unit.INSTANCE;
            case 3:
                return obj;
            case 4:
                Intrinsics.checkNotNullParameter((DescriptorBuilder) obj, "<this>");
                return Unit.INSTANCE;
            case 5: {
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "it");
                // Returns the string form of whatever PatternUtils.trim gives for the argument.
                return PatternUtils.trim(str).toString();
            }
            case 6: {
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "it");
                // Only the empty string gives false; "" yields false, while " " yields true
                // because whitespace counts toward length.
                return str.length() > 0;
            }
            case 7: {
                JsonSettingsBuilder settings = (JsonSettingsBuilder) obj;
                Intrinsics.checkNotNullParameter(settings, "$this$Json");
                // Kinds 7 and 9 set both ignoreUnknownKeys and isLenient, while kinds 12 and 13
                // set only ignoreUnknownKeys and leave isLenient as it was.
                settings.ignoreUnknownKeys = true;
                settings.isLenient = true;
                return Unit.INSTANCE;
            }
            case 8:
                Intrinsics.checkNotNullParameter((String) obj, "it");
                // Returns false for every non-null string.
                return Boolean.FALSE;
            case 9: {
                JsonSettingsBuilder settings = (JsonSettingsBuilder) obj;
                Intrinsics.checkNotNullParameter(settings, "$this$Json");
                settings.ignoreUnknownKeys = true;
                settings.isLenient = true;
                return Unit.INSTANCE;
            }
            case 10: {
                DescriptorBuilder builder = (DescriptorBuilder) obj;
                Intrinsics.checkNotNullParameter(builder, "$this$buildSerialDescriptor");
                // Adds five named elements in this order, each wrapping a ValueSupplier of kind 14
                // to 18 in a DeferredDescriptor.
                DescriptorBuilder.addElement(builder, "JsonPrimitive", new DeferredDescriptor(new ValueSupplier(14)));
                DescriptorBuilder.addElement(builder, "JsonNull", new DeferredDescriptor(new ValueSupplier(15)));
                DescriptorBuilder.addElement(builder, "JsonLiteral", new DeferredDescriptor(new ValueSupplier(16)));
                DescriptorBuilder.addElement(builder, "JsonObject", new DeferredDescriptor(new ValueSupplier(17)));
                DescriptorBuilder.addElement(builder, "JsonArray", new DeferredDescriptor(new ValueSupplier(18)));
                return Unit.INSTANCE;
            }
            case 11: {
                Map.Entry entry = (Map.Entry) obj;
                Intrinsics.checkNotNullParameter(entry, "<destruct>");
                String key = (String) entry.getKey();
                JsonElement value = (JsonElement) entry.getValue();
                StringBuilder builder = new StringBuilder();
                // The key goes through JsonQuoting.printQuoted, followed by a colon and the
                // value's own toString text.
                JsonQuoting.printQuoted(builder, key);
                String str = builder.append(':').append(value).toString();
                Intrinsics.checkNotNullExpressionValue(str, "toString(...)");
                return str;
            }
            case 12: {
                JsonSettingsBuilder settings = (JsonSettingsBuilder) obj;
                Intrinsics.checkNotNullParameter(settings, "$this$Json");
                settings.ignoreUnknownKeys = true;
                return Unit.INSTANCE;
            }
            case 13: {
                JsonSettingsBuilder settings = (JsonSettingsBuilder) obj;
                Intrinsics.checkNotNullParameter(settings, "$this$Json");
                settings.ignoreUnknownKeys = true;
                return Unit.INSTANCE;
            }
            default: {
                Object[] args = new Object[1];
                Byte value = (Byte) obj;
                args[0] = value;
                value.byteValue();
                // Same two-digit hex formatting as kinds 0 and 1.
                return String.format("%02x", Arrays.copyOf(args, 1));
            }
        }
    }
}
