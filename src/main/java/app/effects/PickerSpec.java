/*
 * Value holder for a picker: a title, its options, the selected value and a selection callback.
 * equals, hashCode and toString all cover the four fields.
 */
package app.effects;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class PickerSpec {
    public final String title;
    public final List options;
    public final String selected;
    public final Function1<Object, Object> onSelect;

    public PickerSpec(String str, List list, String str2, Function1<Object, Object> composeEffect) {
        // Only options and selected are checked here. hashCode dereferences title and onSelect, so
        // those two must also be non-null before the object is hashed.
        Intrinsics.checkNotNullParameter(list, "options");
        Intrinsics.checkNotNullParameter(str2, "selected");
        this.title = str;
        this.options = list;
        this.selected = str2;
        this.onSelect = composeEffect;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PickerSpec)) {
            return false;
        }
        PickerSpec pickerSpec = (PickerSpec) obj;
        // The callback is compared with equals, so two specs with the same text but different
        // lambda instances are unequal.
        return Intrinsics.areEqual(this.title, pickerSpec.title) && Intrinsics.areEqual(this.options, pickerSpec.options) && Intrinsics.areEqual(this.selected, pickerSpec.selected) && Intrinsics.areEqual(this.onSelect, pickerSpec.onSelect);
    }

    @Override
    public final int hashCode() {
        // Combines title, options, selected and onSelect in that order with factor 31. The result
        // is consistent with equals because the same four fields are used.
        return this.onSelect.hashCode() + strings.LogLineBuilder.mixHash(this.selected, util.ComposerUtils.mixHash(this.title.hashCode() * 31, 31, this.options), 31);
    }

    @Override
    public final String toString() {
        return "PickerSpec(title=" + this.title + ", options=" + this.options + ", selected=" + this.selected + ", onSelect=" + this.onSelect + ")";
    }
}
