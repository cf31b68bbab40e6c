/*
 * Describes one piece of content as an immutable value: whether it is active, plus its content
 * type and id. equals, hashCode and toString all use these three fields, so two snapshots with
 * identical fields are interchangeable as map keys or in comparisons.
 */
package telemetry;

import compose.ComposerUtils;

import kotlin.jvm.internal.Intrinsics;

import logging.LogLineBuilder;

public final class Snapshot {
    public final boolean active;
    public final String contentId;
    public final String contentType;

    public Snapshot(String contentType, String contentId, boolean active) {
        // Both strings are required and throw NullPointerException when null, and active takes any
        // value.
        Intrinsics.checkNotNullParameter(contentType, "contentType");
        Intrinsics.checkNotNullParameter(contentId, "contentId");
        this.active = active;
        this.contentType = contentType;
        this.contentId = contentId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Snapshot)) {
            return false;
        }
        Snapshot snapshot = (Snapshot) obj;
        return this.active == snapshot.active && Intrinsics.areEqual(this.contentType, snapshot.contentType) && Intrinsics.areEqual(this.contentId, snapshot.contentId);
    }

    @Override
    public final int hashCode() {
        // Starts from active's hash times 31, folds in contentType through mixHash, then adds
        // contentId's hash, covering the same fields that equals compares.
        return this.contentId.hashCode() + LogLineBuilder.mixHash(this.contentType, Boolean.hashCode(this.active) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Snapshot(active=");
        sb.append(this.active);
        sb.append(", contentType=");
        sb.append(this.contentType);
        sb.append(", contentId=");
        // Appends contentId and the closing parenthesis, then returns the finished text.
        return ComposerUtils.appendAndToString(sb, this.contentId, ")");
    }
}
