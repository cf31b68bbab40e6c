/*
 * Static helpers shared by the peer classes: one Handler bound to the main looper, so that
 * anything posted to it runs on the main thread; splitting a segment's bytes into 64,000-byte
 * chunks, the same size SegmentStream uses to count attachments; and building TargetPeers from the
 * peers that hold a segment. The split, single-target and pick methods each have two or three
 * names that all run the same code.
 */
package com.alravo.core.p2p;

import android.os.Handler;
import android.os.Looper;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The peers' main-thread handler, piece chunking and the choice of a forward and a reverse peer. */
public final class PeerHandlerHolder {
    /**
     * Created when the class loads; Looper.getMainLooper works from any thread, so the first use
     * need not happen on the main thread.
     */
    public static final Handler handler = new Handler(Looper.getMainLooper());

    /** The data in 64,000-byte chunks, each with its own array. */
    public static ArrayList<ByteBuffer> toBufferList(byte[] data) {
        ArrayList<ByteBuffer> list = new ArrayList<>();
        // Example: 150,000 bytes give chunks 0–63,999, 64,000–127,999 and 128,000–149,999 (22,000
        // bytes). An empty array gives an empty list, and each chunk is a copy, so later changes
        // to data do not reach the buffers.
        for (int from = 0; from < data.length; from += 64000) {
            list.add(ByteBuffer.wrap(Arrays.copyOfRange(data, from, Math.min(data.length, from + 64000))));
        }
        return list;
    }

    public static List<ByteBuffer> split(byte[] data) {
        return toBufferList(data);
    }

    public static TargetPeers singleTarget(PeerDataChannel peer) {
        return new TargetPeers(peer, null);
    }

    public static TargetPeers fromSingle(PeerDataChannel peer) {
        return singleTarget(peer);
    }

    /**
     * The forward peer holds the whole segment or its front; the reverse peer, another one, holds
     * the whole segment or its back.
     */
    public static TargetPeers combineTargets(List<? extends PeerDataChannel> complete, List<? extends PeerDataChannel> forward,
            List<? extends PeerDataChannel> reverse) {
        // Main is the first complete peer, else the first forward peer, else null.
        PeerDataChannel main = !complete.isEmpty() ? complete.get(0) : !forward.isEmpty() ? forward.get(0) : null;
        PeerDataChannel assist = null;
        // Complete peers are tried before reverse ones, so with two complete peers the second
        // becomes assist. Example: complete [A], forward [B], reverse [C] gives main A and assist
        // C; complete empty, forward [B], reverse [B] gives main B and no assist, because the
        // identity check keeps main from also being assist.
        List<PeerDataChannel> rest = new ArrayList<>(complete);
        rest.addAll(reverse);
        for (PeerDataChannel peer : rest) {
            if (peer != main) {
                assist = peer;
                break;
            }
        }
        // Either peer may be null; with all three lists empty, both are.
        return new TargetPeers(main, assist);
    }

    public static TargetPeers fromPartials(List<? extends PeerDataChannel> complete, List<? extends PeerDataChannel> forward,
            List<? extends PeerDataChannel> reverse) {
        return combineTargets(complete, forward, reverse);
    }

    public static TargetPeers pickPeers(List<? extends PeerDataChannel> complete, List<? extends PeerDataChannel> forward,
            List<? extends PeerDataChannel> reverse) {
        return combineTargets(complete, forward, reverse);
    }
}
