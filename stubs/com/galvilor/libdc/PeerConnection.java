// Stand-in for the libdatachannel JNI binding (com.galvilor.libdc): a peer connection. Peers of the
// same process meet in memory: the local SDP names this connection (its ice-ufrag), so the side
// that sets it as remote description finds it; once the offerer sets the answer, the two data
// channels are joined and open. Callbacks run on one thread per connection, as the native ones do.
package com.galvilor.libdc;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class PeerConnection {
    private static final Map<String, PeerConnection> REGISTRY = new ConcurrentHashMap<>();
    private static final Pattern UFRAG = Pattern.compile("a=ice-ufrag:(\\S+)");

    final String id = UUID.randomUUID().toString().replace("-", "");
    final ExecutorService thread = Executors.newSingleThreadExecutor(runnable -> {
        Thread t = new Thread(runnable, "libdc-" + id.substring(0, 6));
        t.setDaemon(true);
        return t;
    });
    public final Configuration configuration;
    private volatile DescriptionCallback descriptionCallback;
    private volatile CandidateCallback candidateCallback;
    private volatile IceStateCallback stateCallback;
    private volatile DcCallback dataChannelCallback;
    private volatile SignalingState signalingState = SignalingState.STABLE;
    private volatile IceState state = IceState.NEW;
    private volatile PeerConnection remote;
    private volatile DataChannel localChannel;
    private volatile DataChannel incomingChannel;

    private PeerConnection(Configuration configuration) {
        this.configuration = configuration;
        REGISTRY.put(id, this);
    }

    public static PeerConnection create(Configuration configuration) {
        return new PeerConnection(configuration);
    }

    public void onLocalDescription(DescriptionCallback callback) {
        descriptionCallback = callback;
    }

    public void onLocalCandidate(CandidateCallback callback) {
        candidateCallback = callback;
    }

    public void onStateChange(IceStateCallback callback) {
        stateCallback = callback;
    }

    public void onDataChannel(DcCallback callback) {
        dataChannelCallback = callback;
        DataChannel dc = incomingChannel;
        if (dc != null) {
            post(() -> callback.onDataChannel(dc));
        }
    }

    /** The offerer's channel: creating it starts the offer. */
    public DataChannel createDataChannel(String label, DataChannelInit init) {
        // The options in init are ignored, and a second call replaces the first channel, unlike
        // libdatachannel, which applies them and keeps several channels.
        DataChannel dc = new DataChannel(this, label);
        localChannel = dc;
        signalingState = SignalingState.HAVELOCALOFFER;
        gather("offer");
        return dc;
    }

    public void setRemoteDescription(String sdp) {
        Matcher m = UFRAG.matcher(sdp);
        // Only a connection of this process, found by its ice-ufrag, can be the remote, unlike
        // libdatachannel, which connects over the network.
        PeerConnection other = m.find() ? REGISTRY.get(m.group(1)) : null;
        if (other == null || other == this) {
            throw new IllegalArgumentException("unknown remote description");
        }
        remote = other;
        if (signalingState == SignalingState.HAVELOCALOFFER) {
            // The offerer takes the answer: both ends connect and the channels open.
            signalingState = SignalingState.STABLE;
            DataChannel mine = localChannel;
            DataChannel theirs = new DataChannel(other, mine.label);
            mine.peer = theirs;
            theirs.peer = mine;
            other.incomingChannel = theirs;
            // Goes straight to CONNECTED, unlike libdatachannel, which passes through CHECKING
            // while its ICE checks run.
            other.setState(IceState.CONNECTED);
            setState(IceState.CONNECTED);
            DcCallback callback = other.dataChannelCallback;
            if (callback != null) {
                other.post(() -> callback.onDataChannel(theirs));
            }
            theirs.open();
            mine.open();
        } else {
            gather("answer");
        }
    }

    public void addRemoteCandidate(String candidate, String mid) {
        // The candidate is dropped after this check, unlike libdatachannel, which adds it to its
        // connectivity checks.
        if (remote == null) {
            throw new IllegalStateException("remote description not set");
        }
    }

    public SignalingState signalingState() {
        return signalingState;
    }

    public GatheringState gatheringState() {
        // Always COMPLETE, unlike libdatachannel, where gathering moves from new through in
        // progress.
        return GatheringState.COMPLETE;
    }

    public IceState state() {
        return state;
    }

    public void close() {
        REGISTRY.remove(id);
        DataChannel dc = localChannel != null ? localChannel : incomingChannel;
        if (dc != null) {
            dc.close();
        }
        setState(IceState.CLOSED);
        thread.shutdown();
    }

    void post(Runnable task) {
        try {
            thread.execute(task);
        } catch (RuntimeException ignored) {
            // closed
        }
    }

    private void setState(IceState next) {
        state = next;
        IceStateCallback callback = stateCallback;
        if (callback != null) {
            post(() -> callback.onStateChanged(next));
        }
    }

    private void gather(String type) {
        String sdp = "v=0\r\no=- " + id.hashCode() + " 2 IN IP4 127.0.0.1\r\ns=-\r\nt=0 0\r\n"
                + "m=application 9 UDP/DTLS/SCTP webrtc-datachannel\r\nc=IN IP4 0.0.0.0\r\n"
                + "a=ice-ufrag:" + id + "\r\na=ice-pwd:" + id + "\r\na=setup:" + ("offer".equals(type) ? "actpass" : "active")
                + "\r\na=mid:0\r\na=sctp-port:5000\r\n";
        post(() -> {
            DescriptionCallback callback = descriptionCallback;
            if (callback != null) {
                callback.onDescription(sdp);
            }
            CandidateCallback candidates = candidateCallback;
            if (candidates != null) {
                candidates.onCandidate("candidate:1 1 UDP 2122260223 127.0.0.1 9 typ host", "0");
            }
        });
    }
}
