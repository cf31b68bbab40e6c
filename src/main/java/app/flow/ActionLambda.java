/*
 * Bundles several small no-argument callbacks into one Function0 whose kind field picks the branch
 * that invoke runs. Most kinds act on UI or view-model state held in target and argument: a
 * clamped progress ratio, raising a flag, storing a screen entry, loading preferences, launching a
 * series selection, or forwarding a string to a callback. Kinds 6 and 7 build serial descriptors
 * for an enum and for an object. Any other kind builds the map from extra JSON names to element
 * indexes. The two fields are set once in a constructor, and invoke reads them with casts that
 * must match the kind.
 */
package app.flow;

import app.effects.ScreenEntry;
import app.home.HomeViewModel;
import app.home.SeriesSelectionTask;

import runtime.BooleanState;
import runtime.MutableLongState;

import androidx.lifecycle.ViewModelKt;

import collections.EmptyMap;
import coroutines.Builders;
import json.JsonAlternativeNames;
import json.JsonFormat;
import jsonnames.JsonNameMaps;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import ranges.CoroutineUtils;

import com.cyvilix.tv.data.model.Channel;
import com.cyvilix.tv.data.model.SeriesItem;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

/**
 * The casts in invoke decide what target and argument must hold for each kind, and a mismatch only
 * fails with ClassCastException when invoke runs, not at construction.
 */
public final class ActionLambda implements Function0<Object> {
    /**
     * Values 0 to 7 have their own cases, and any other value falls through to the JSON name map
     * builder.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    public ActionLambda(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Fixes kind 6 together with a fixed serial name, so invoke builds the enum descriptor from
     * this serializer's values.
     */
    public ActionLambda(serialinternal.EnumValuesSerializer enumSerializer) {
        this.kind = 6;
        this.target = enumSerializer;
        this.argument = "com.cyvilix.tv.data.model.ProviderConfig.Mode";
    }

    /**
     * Kind 7 keeps the serial name in target and the serializer in argument, the reverse of the
     * enum constructor's layout.
     */
    public ActionLambda(serialinternal.SingletonSerializer objectSerializer) {
        this.kind = 7;
        this.target = "kotlin.Unit";
        this.argument = objectSerializer;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Divides target by argument as a float and clamps the result to 0..1; for example
                // 30000 over 120000 gives 0.25, while 150000 over 120000 is capped at 1.
                return CoroutineUtils.clamp((float) ((MutableLongState) this.target).getLong() / ((MutableLongState) this.argument).getLong(), 0.0F, 1.0F);
            case 1:
                // The flag is raised only when a channel is present, and a null target still
                // returns Unit.
                if ((Channel) this.target != null) {
                    Boolean bool = Boolean.TRUE;
                    ((BooleanState) this.argument).setValue(bool);
                }
                return Unit.INSTANCE;
            case 2:
                // The flag is set before preferences load, so it is already true while loadPrefs
                // runs.
                Boolean bool2 = Boolean.TRUE;
                ((BooleanState) this.argument).setValue(bool2);
                ((HomeViewModel) this.target).loadPrefs();
                return Unit.INSTANCE;
            case 3:
                ((BooleanState) this.argument).setValue((ScreenEntry) this.target);
                return Unit.INSTANCE;
            case 4:
                HomeViewModel viewModel = (HomeViewModel) this.target;
                viewModel.getClass();
                SeriesItem series = (SeriesItem) this.argument;
                Intrinsics.checkNotNullParameter(series, "series");
                // Runs the selection as a coroutine in the view model's scope, so the work is tied
                // to that view model's lifetime.
                Builders.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new SeriesSelectionTask(viewModel, series, null), 3);
                return Unit.INSTANCE;
            case 5:
                ((Function1<Object, Object>) this.target).invoke((String) this.argument);
                return Unit.INSTANCE;
            case 6:
                serialinternal.EnumValuesSerializer enumSerializer = (serialinternal.EnumValuesSerializer) this.target;
                Intrinsics.checkNotNullParameter(enumSerializer, "this$0");
                String serialName = (String) this.argument;
                Intrinsics.checkNotNullParameter(serialName, "$serialName");
                Enum[] enumArr = enumSerializer.values;
                // Each enum constant becomes one element named by its name(), none of them
                // optional, in the order of the values array; an empty array gives a descriptor
                // with zero elements.
                serialinternal.GeneratedDescriptor enumDescriptor = new serialinternal.EnumTypeDescriptor(serialName, enumArr.length);
                for (Enum entry : enumArr) {
                    enumDescriptor.addElement(entry.name(), false);
                }
                return enumDescriptor;
            case 7:
                String serialName2 = (String) this.target;
                Intrinsics.checkNotNullParameter(serialName2, "$serialName");
                serialinternal.SingletonSerializer objectSerializer = (serialinternal.SingletonSerializer) this.argument;
                Intrinsics.checkNotNullParameter(objectSerializer, "this$0");
                // Builds an object-kind descriptor with no type parameters and hands element setup
                // to the DispatchLambda built over the serializer.
                return serialbuilders.DescriptorBuilders.build(serialName2, descriptorkinds.StructureKinds.OBJECT, new SerialDescriptor[0], new DispatchLambda(5, objectSerializer));
            default:
                SerialDescriptor descriptor = (SerialDescriptor) this.target;
                Intrinsics.checkNotNullParameter(descriptor, "$descriptor");
                JsonFormat this_deserializationNamesMap = (JsonFormat) this.argument;
                Intrinsics.checkNotNullParameter(this_deserializationNamesMap, "$this_deserializationNamesMap");
                // Insertion-ordered map from each accepted JSON name to the index of the element
                // it decodes to.
                Map<String, Integer> builder = new LinkedHashMap<>();
                // Names are matched in lower case only for enums with case-insensitive decoding
                boolean preferIgnoreCase = this_deserializationNamesMap.configuration.caseInsensitiveEnums && Intrinsics.areEqual(descriptor.getKind(), descriptorkinds.SerialKinds.ENUM);
                JsonNameMaps.checkNamingStrategy(descriptor, this_deserializationNamesMap);
                int elementCount = descriptor.getElementsCount();
                for (int i = 0; i < elementCount; i++) {
                    Iterable annotations = descriptor.getElementAnnotations(i);
                    List matching = new ArrayList();
                    for (Object annotation : annotations) {
                        if (annotation instanceof JsonAlternativeNames) {
                            matching.add(annotation);
                        }
                    }
                    // Alternative names are used only when exactly one such annotation is on the
                    // element; if there are none or several, the element gets no extra names.
                    JsonAlternativeNames jsonNames = (JsonAlternativeNames) (matching.size() == 1 ? matching.get(0) : null);
                    if (jsonNames != null) {
                        String[] names = jsonNames.names();
                        if (names != null) {
                            for (String str : names) {
                                // In case-insensitive mode, alternative names are stored
                                // lower-cased with the root locale so they do not depend on the
                                // device locale.
                                if (preferIgnoreCase) {
                                    str = str.toLowerCase(Locale.ROOT);
                                    Intrinsics.checkNotNullExpressionValue(str, "toLowerCase(...)");
                                }
                                JsonNameMaps.putName(builder, descriptor, str, i);
                            }
                        }
                    }
                    // The element's own name is added only in case-insensitive mode, lower-cased;
                    // for example, an enum element Live with alternative name LIVE_TV at index 0
                    // maps both live_tv and live to 0, while without that mode only LIVE_TV is
                    // entered.
                    String key = preferIgnoreCase ? descriptor.getElementName(i).toLowerCase(Locale.ROOT) : null;
                    if (key != null) {
                        JsonNameMaps.putName(builder, descriptor, key, i);
                    }
                }
                // An empty builder is swapped for the shared empty map instance, so descriptors
                // with no extra names all return the same map.
                Map map = builder.isEmpty() ? EmptyMap.INSTANCE : builder;
                return map;
        }
    }
}
