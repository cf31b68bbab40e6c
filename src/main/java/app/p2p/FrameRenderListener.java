/*
 * Handles each call to b. On the first call it may notify the route plan and it logs first-frame
 * metadata. On every call it marks the frame as rendered, stamps the time and resets the retry
 * count to zero.
 */
package app.p2p;

import android.media.MediaFormat;
import android.os.SystemClock;

import kotlin.jvm.internal.Intrinsics;

public final class FrameRenderListener implements W1.r {
    public final OnceFlag onceFlag;
    public final RoutePlan routePlan;
    public final L.c0_2 firstFrameRendered;
    public final String reportId;
    public final String reportTitle;
    public final String reportSource;
    public final L.c0_2 metadataState;
    public final L.i0_2 metadataTime;
    public final L.c0_2 metadataSent;
    public final L.i0_2 lastFrameTime;
    public final L.h0_2 retryCount;

    public FrameRenderListener(OnceFlag onceFlag, RoutePlan routePlan, L.c0_2 firstFrameRendered, String str,
            String str2, String str3, L.c0_2 metadataState, L.i0_2 metadataTime, L.c0_2 metadataSent,
            L.i0_2 lastFrameTime, L.h0_2 retryCount) {
        this.onceFlag = onceFlag;
        this.routePlan = routePlan;
        this.firstFrameRendered = firstFrameRendered;
        this.reportId = str;
        this.reportTitle = str2;
        this.reportSource = str3;
        this.metadataState = metadataState;
        this.metadataTime = metadataTime;
        this.metadataSent = metadataSent;
        this.lastFrameTime = lastFrameTime;
        this.retryCount = retryCount;
    }

    @Override
    public final void b(long presentationTime, long releaseTime, z1.p_2 format, MediaFormat mediaFormat) {
        Intrinsics.checkNotNullParameter(format, "<unused var>");
        L.c0_2 rendered = this.firstFrameRendered;
        // Both checks read the flag before it is set further down, so on the first frame both
        // branches run and on later frames neither does.
        if (!(Boolean) rendered.getValue()) {
            this.onceFlag.getClass();
            // onPlaying is guarded twice, by the rendered flag and by tryClaim returning true.
            if (this.onceFlag.tryClaim(true)) {
                routePlan.onPlaying();
            }
        }
        if (!(Boolean) rendered.getValue()) {
            PlayerScreenKt.logFirstFrame(this.reportId, this.reportTitle, this.reportSource,
                    this.metadataState, this.metadataTime, this.metadataSent, "frame_metadata");
        }
        rendered.setValue(Boolean.TRUE);
        // elapsedRealtime counts from boot and is unaffected by wall-clock changes, so
        // lastFrameTime stays comparable across clock adjustments.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        lastFrameTime.h(elapsedRealtime);
        PlayerScreenKt.setIntValue(0, this.retryCount);
    }
}
