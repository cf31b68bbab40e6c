/*
 * Holds two Layout.Alignment values, chosen once when the class loads by scanning the enum's
 * constants.
 */
package ui.text;

import kotlin.jvm.internal.Intrinsics;

import android.text.Layout;

public abstract class LayoutAlignments {

    public static final Layout.Alignment leftAlignment;

    public static final Layout.Alignment rightAlignment;

    // ALIGN_LEFT and ALIGN_RIGHT are looked up by name; both fall back to ALIGN_NORMAL.
    static {
        Layout.Alignment left = Layout.Alignment.ALIGN_NORMAL;
        Layout.Alignment right = left;
        // Names are compared exactly, in one pass over all constants.
        for (Layout.Alignment alignment : Layout.Alignment.values()) {
            if (Intrinsics.areEqual(alignment.name(), "ALIGN_LEFT")) {
                left = alignment;
            } else if (Intrinsics.areEqual(alignment.name(), "ALIGN_RIGHT")) {
                right = alignment;
            }
        }
        // Both fields are final and assigned only here, so the choice holds for as long as the
        // class is loaded.
        leftAlignment = left;
        rightAlignment = right;
    }
}
