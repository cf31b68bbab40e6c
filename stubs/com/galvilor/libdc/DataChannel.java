// Stand-in for the libdatachannel JNI binding (com.galvilor.libdc): one end of a data channel.
// What one end sends arrives at the other end's message callback, on the other connection's thread.
package com.galvilor.libdc;

public final class DataChannel {
    final PeerConnection owner;
    final String label;
    volatile DataChannel peer;
    private volatile boolean open;
    private volatile boolean closed;
    private volatile DcMessageCallback messageCallback;
    private volatile DcEventCallback openCallback;
    private volatile DcEventCallback closedCallback;
    private volatile DcEventCallback bufferedLowCallback;
    private volatile DcErrorCallback errorCallback;
    private int bufferedAmountLowThreshold;

    DataChannel(PeerConnection owner, String label) {
        this.owner = owner;
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    public boolean isOpen() {
        return open && !closed;
    }

    public int bufferedAmount() {
        // Always 0, so the threshold is never checked and the low-buffer callback never fires,
        // unlike libdatachannel, which reports the bytes still queued.
        return 0;
    }

    public void setBufferedAmountLowThreshold(int threshold) {
        bufferedAmountLowThreshold = threshold;
    }

    public void onMessage(DcMessageCallback callback) {
        messageCallback = callback;
    }

    public void onOpen(DcEventCallback callback) {
        openCallback = callback;
    }

    public void onClosed(DcEventCallback callback) {
        closedCallback = callback;
    }

    public void onBufferedAmountLow(DcEventCallback callback) {
        bufferedLowCallback = callback;
    }

    public void onError(DcErrorCallback callback) {
        // Never called in this stub, unlike libdatachannel, which calls it on a channel error.
        errorCallback = callback;
    }

    public void sendText(String text) {
        DataChannel to = connectedPeer();
        to.owner.post(() -> {
            DcMessageCallback callback = to.messageCallback;
            if (callback != null && !to.closed) {
                callback.onText(text);
            }
        });
    }

    public void sendBinary(byte[] data) {
        DataChannel to = connectedPeer();
        byte[] copy = data.clone();
        to.owner.post(() -> {
            DcMessageCallback callback = to.messageCallback;
            if (callback != null && !to.closed) {
                callback.onBinary(copy);
            }
        });
    }

    public void close() {
        if (closed) {
            return;
        }
        closed = true;
        fire(closedCallback, DcEvent.CLOSED);
        DataChannel other = peer;
        if (other != null) {
            other.close();
        }
    }

    void open() {
        owner.post(() -> {
            open = true;
            DcEventCallback callback = openCallback;
            if (callback != null && !closed) {
                callback.onEvent(DcEvent.OPEN);
            }
        });
    }

    private DataChannel connectedPeer() {
        DataChannel to = peer;
        if (!isOpen() || to == null) {
            throw new IllegalStateException("DataChannel is closed");
        }
        return to;
    }

    private void fire(DcEventCallback callback, DcEvent event) {
        if (callback != null) {
            owner.post(() -> callback.onEvent(event));
        }
    }
}
