/*
 * Each run records a snapshot of a content's type and title in SnapshotCache.current, tagged with
 * the owner, when the id and title pass the checks. It returns an OwnerResetHandle for that owner
 * whether or not anything was recorded.
 */
package app.p2p;

import kotlin.jvm.internal.Intrinsics;

import telemetry.OwnedSnapshot;
import telemetry.Snapshot;
import telemetry.SnapshotCache;
import kotlin.jvm.functions.Function1;

public final class ContentOwnerSetter implements Function1<Object, Object> {
    public final String title;
    public final String contentId;
    public final Object owner;
    public final String contentType;

    public ContentOwnerSetter(String str, String str2, Object obj, String str3) {
        this.title = str;
        this.contentId = str2;
        this.owner = obj;
        this.contentType = str3;
    }

    @Override
    public final Object invoke(Object obj2) {
        String s = this.title;
        String key = this.contentId;
        Object currentOwner = this.owner;
        String type = this.contentType;
        Intrinsics.checkNotNullParameter((L.J_2) obj2, "$this$DisposableEffect");
        // A null title is treated as an empty string, so the processing never sees null.
        String trimmed = h4.k_2.q1(s == null ? "" : s).toString();
        // owner and contentType are null-checked only inside this branch, so with a null id either
        // may be null without throwing, and the handle is still returned.
        if (key != null && !h4.k_2.S0(key) && !h4.k_2.S0(trimmed)) {
            OwnedSnapshot previous = SnapshotCache.current;
            Intrinsics.checkNotNullParameter(currentOwner, "owner");
            Intrinsics.checkNotNullParameter(type, "contentType");
            // Type is cut to 20 characters, the title to 80.
            SnapshotCache.current = new OwnedSnapshot(currentOwner,
                    new Snapshot(h4.k_2.o1(20, h4.k_2.q1(type).toString()),
                            h4.k_2.o1(80, h4.k_2.q1(trimmed).toString()), true));
        }
        return new OwnerResetHandle(0, currentOwner);
    }
}
