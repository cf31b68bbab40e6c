/*
 * Output carries the assembled segment with its details; abort gets only the request, while error
 * also gets a segment.
 */
package com.alravo.core.p2p;

import com.alravo.core.segment.SegmentBase;

/** The scheduler's side of a Synthesizer: a finished segment, an abort, or a failure. */
public interface SynthesizerListener {
    void onSynthesizerOutput(SegmentBase segment, SynthesizerInfo info);

    void onSynthesizerAbort(SegmentRequest request);

    void onSynthesizerError(SegmentRequest request, SegmentBase segment);
}
