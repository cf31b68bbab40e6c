/*
 * Gathers several unrelated helpers behind one class: a binary search over sorted
 * newline-separated suffix rules, a deadline-ordered timeout queue served by a daemon watchdog
 * thread, and Base64, hex and UTF-8 byte-string builders. It also creates and configures codecs,
 * resolves typefaces, and folds peer-to-peer transfer callbacks into the shared Telemetry
 * snapshot. The variant field is set by each constructor and selects behavior in i, l,
 * createDefaultTypeface and resolveTypeface. enterTimeout and takeNextTimeout share a singly
 * linked list headed by the sentinel in P4.f_2.l, and enterTimeout wakes waiters in
 * takeNextTimeout through P4.f_2.i. Several interface methods only throw IllegalStateException or
 * return fixed values.
 */
package app.p2p;

import android.content.Context;
import android.graphics.Typeface;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaDrmException;
import android.os.Trace;
import android.util.Log;

import com.alravo.core.p2p.P2pStatisticsListener;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.jvm.internal.Intrinsics;

public final class MediaHelper
        implements P2pStatisticsListener, H3.g_2, I2.d_2, K1.x_2,
                   M1.p_2, O1.A_2, O1.j_2, R1.Y_2 {

    /**
     * Selects behavior: 6 silences the result and diagnostic logging in i and l, and 13 sends
     * typeface creation down the numeric-weight path. Other values take the default branches.
     */
    public final int variant;

    /**
     * Sets variant 12, which takes the default branch of every variant switch.
     */
    public MediaHelper() {
        this.variant = 12;
        new J0.b_2();
        J0.c_2 config = new J0.c_2();
        config.a = J0.a_2.a;
        config.b = J0.a_2.b;
        config.c = 0;
    }

    /**
     * Binary search over newline-separated rules; returns the rule matching the labels
     * starting at labelIndex, or null.
     */
    public static final String findSuffixRule(byte[] rules, byte[][] labels, int labelIndex) {
        // The search window is [low, length) in byte offsets. A lower result drops length to the
        // newline before the probed rule, and a higher one moves low past the rule's newline, so
        // each pass discards at least one whole rule.
        int length = rules.length;
        int low = 0;
        while (low < length) {
            int mid = (low + length) / 2;
            // Steps back from the midpoint to the newline ending the previous rule, or to -1 for
            // the first rule, so start lands on a rule's first byte.
            while (mid > -1 && rules[mid] != '\n') {
                mid--;
            }
            int start = mid + 1;
            int offset = 1;
            int end;
            // Each rule, including the last, must end in '\n', because this scan stops only on a
            // newline. The scan starts at offset 1, so rules are taken to be non-empty.
            while (true) {
                end = start + offset;
                if (rules[end] != '\n') {
                    offset++;
                } else {
                    break;
                }
            }
            int ruleLength = end - start;
            int currentLabel = labelIndex;
            // The labels are compared as if joined with dots. Once a label is used up, expectDot
            // feeds '.' (46) exactly once, and labelByte is set to -1 so the following increment
            // brings it to 0 for the next label.
            boolean expectDot = false;
            int labelByte = 0;
            int ruleByte = 0;
            int compareResult;
            while (true) {
                int value;
                if (expectDot) {
                    expectDot = false;
                    value = 46;
                } else {
                    byte labelValue = labels[currentLabel][labelByte];
                    byte[] table = C4.c_2.a_3;
                    value = labelValue & 255;
                }
                byte ruleValue = rules[start + ruleByte];
                byte[] table = C4.c_2.a_3;
                // Bytes are compared as unsigned values, so the rules must be sorted in that byte
                // order for the halving to find matches.
                compareResult = value - (ruleValue & 255);
                if (compareResult != 0) {
                    break;
                }
                ruleByte++;
                labelByte++;
                if (ruleByte == ruleLength) {
                    break;
                }
                if (labels[currentLabel].length != labelByte) {
                    continue;
                }
                // Stops when the last label is used up; the remaining-length check below then
                // decides the order.
                if (currentLabel == labels.length - 1) {
                    break;
                }
                currentLabel++;
                expectDot = true;
                labelByte = -1;
            }
            // A negative difference means the labels sort before this rule, so the search keeps
            // the lower half; a positive one moves past the rule.
            if (compareResult >= 0) {
                if (compareResult > 0) {
                    low = end + 1;
                    continue;
                }
                // With all bytes equal so far, the shorter side sorts first. Labels with bytes
                // left search higher, a rule with bytes left searches lower, and only equal
                // remainders count as a match. The label side sums the rest of the current label
                // and every later label, without dots. For labels {"co","uk"} and rule "co.uk",
                // all five bytes match, both remainders are 0, and "co.uk" is returned.
                int ruleRemaining = ruleLength - ruleByte;
                int labelRemaining = labels[currentLabel].length - labelByte;
                int labelCount = labels.length;
                for (int next = currentLabel + 1; next < labelCount; next++) {
                    labelRemaining += labels[next].length;
                }
                if (labelRemaining >= ruleRemaining) {
                    if (labelRemaining <= ruleRemaining) {
                        Charset charset = StandardCharsets.UTF_8;
                        Intrinsics.checkNotNullExpressionValue(charset, "UTF_8");
                        return new String(rules, start, ruleLength, charset);
                    }
                    low = end + 1;
                    continue;
                }
            }
            length = mid;
        }
        return null;
    }

    /** Inserts the node into the watchdog queue, ordered by remaining time. */
    public static final void enterTimeout(P4.f_2 node, long timeoutNanos, boolean hasDeadline) {
        ReentrantLock lock = P4.f_2.h;
        // The sentinel head and the daemon watchdog thread are created on first use only; as a
        // daemon, the thread does not keep the process alive.
        if (P4.f_2.l == null) {
            P4.f_2.l = new P4.f_2();
            Thread watchdog = new P4.c_2("Okio Watchdog");
            watchdog.setDaemon(true);
            watchdog.start();
        }
        long now = System.nanoTime();
        // With both a timeout and a deadline, the sooner one wins: now 100, timeout 50 and
        // node.c() 120 give min(50, 20) + 100 = 120. A timeout alone gives now + timeout, and a
        // deadline alone gives node.c(). Having neither is an AssertionError, so a node must have
        // at least one before it is enqueued.
        if (timeoutNanos != 0 && hasDeadline) {
            node.g = Math.min(timeoutNanos, node.c() - now) + now;
        } else if (timeoutNanos != 0) {
            node.g = timeoutNanos + now;
        } else {
            if (!hasDeadline) {
                throw new AssertionError();
            }
            node.g = node.c();
        }
        // Order is compared as differences from now rather than as raw nanoTime values, which
        // keeps it right even if nanoTime wraps.
        long remaining = node.g - now;
        P4.f_2 previous = P4.f_2.l;
        Intrinsics.checkNotNull(previous);
        P4.f_2 next;
        while (true) {
            next = previous.f;
            // The strict comparison places a node after others with the same remaining time, so
            // ties keep arrival order.
            if (next == null || remaining < next.g - now) {
                break;
            }
            Intrinsics.checkNotNull(next);
            previous = next;
        }
        node.f = next;
        previous.f = node;
        // Only a new first node changes how long the watchdog must wait, so other insertions skip
        // the signal.
        if (previous == P4.f_2.l) {
            P4.f_2.i.signal();
        }
    }

    public static final boolean isNotClassFile(P4.B_2 path) {
        P4.B_2 root = Q4.f_2.e;
        return !h4.r.w0(path.b(), ".class", true);
    }

    private final void notifyState(int code, Serializable serializable) {
    }

    private final void clearState() {
    }

    @Override
    public K1.w_2 b() {
        throw new IllegalStateException();
    }

    /**
     * Together with h(index), this lets callers walk the platform codec list from 0 to d() - 1.
     */
    @Override
    public int d() {
        return MediaCodecList.getCodecCount();
    }

    @Override
    public boolean s(String feature, String mimeType, MediaCodecInfo.CodecCapabilities codecCapabilities) {
        // Reports true only for the secure-playback feature with AVC video. The capabilities
        // argument is ignored, and every other pair gives false.
        return "secure-playback".equals(feature) && "video/avc".equals(mimeType);
    }

    @Override
    public boolean c(String feature, MediaCodecInfo.CodecCapabilities codecCapabilities) {
        return false;
    }

    /**
     * This method and the other session methods that throw IllegalStateException return nothing
     * usable here. Opening a session through z() throws MediaDrmException instead.
     */
    @Override
    public K1.v_2 g(byte[] sessionId, List list, int type, HashMap map) {
        throw new IllegalStateException();
    }

    @Override
    public G1.b_2 x(byte[] sessionId) {
        throw new IllegalStateException();
    }

    @Override
    public MediaCodecInfo h(int index) {
        return MediaCodecList.getCodecInfoAt(index);
    }

    @Override
    public void e(byte[] sessionId) {
        throw new IllegalStateException();
    }

    @Override
    public boolean j(byte[] sessionId, String mimeType) {
        throw new IllegalStateException();
    }

    @Override
    public byte[] B(byte[] scope, byte[] response) {
        throw new IllegalStateException();
    }

    @Override
    public void k(byte[] sessionId, byte[] keySetId) {
        throw new IllegalStateException();
    }

    @Override
    public Map m(byte[] sessionId) {
        throw new IllegalStateException();
    }

    @Override
    public int o(B.z_2 holder, G1.g_2 buffer, int readFlags) {
        buffer.b = 4;
        return -4;
    }

    @Override
    public boolean f() {
        return true;
    }

    @Override
    public int v(long positionUs) {
        return 0;
    }

    @Override
    public int n() {
        return 1;
    }

    @Override
    public boolean y() {
        return false;
    }

    /**
     * Each statistics callback reads Telemetry.snapshot, builds a replacement with
     * TelemetryHandle.copy and writes it back; only the field being changed is passed a computed
     * value.
     */
    @Override
    public void onHttpDownloaded(int bytes) {
        TelemetryHandle current = Telemetry.snapshot;
        // The engine reports kilobytes; the totals are kept in bytes. Negative counts are clamped
        // to 0. The total is a long so it keeps counting past the int limit, e.g. 3,000,000,000
        // bytes. Only positive amounts publish and update lastDownloadNanos.
        TelemetryHandle updated = TelemetryHandle.copy(current, false, 0, 0L, 0L, ((long) (bytes < 0 ? 0 : bytes)) * 1024L + current.httpDownloaded, 15);
        Telemetry.snapshot = updated;
        if (bytes > 0) {
            Telemetry.publish();
            Telemetry.lastDownloadNanos = System.nanoTime();
        }
    }

    @Override
    public void onP2pDownloaded(int bytes, int value) {
        TelemetryHandle current = Telemetry.snapshot;
        // Adds the clamped count times 1024 to p2pDownloaded, so 5 adds 5,120 and -3 adds nothing.
        TelemetryHandle updated = TelemetryHandle.copy(current, false, 0, ((long) (bytes < 0 ? 0 : bytes)) * 1024L + current.p2pDownloaded, 0L, 0L, 27);
        Telemetry.snapshot = updated;
        if (bytes > 0) {
            Telemetry.publish();
            Telemetry.lastDownloadNanos = System.nanoTime();
        }
    }

    @Override
    public void onP2pUploaded(int bytes, int value) {
        TelemetryHandle current = Telemetry.snapshot;
        // Uploads publish on a positive count, like downloads do, but leave lastDownloadNanos
        // alone, so that timestamp tracks downloads only.
        TelemetryHandle updated = TelemetryHandle.copy(current, false, 0, 0L, current.p2pUploaded + ((long) (bytes < 0 ? 0 : bytes)) * 1024L, 0L, 23);
        Telemetry.snapshot = updated;
        if (bytes > 0) {
            Telemetry.publish();
        }
    }

    @Override
    public void onPeers(List peers) {
        Intrinsics.checkNotNullParameter(peers, "peers");
        TelemetryHandle current = Telemetry.snapshot;
        // The peer count becomes the list size and is published on every call, even when the size
        // is unchanged. A null list fails in checkNotNullParameter before any update.
        TelemetryHandle updated = TelemetryHandle.copy(current, false, peers.size(), 0L, 0L, 0L, 29);
        Telemetry.snapshot = updated;
        Telemetry.publish();
    }

    @Override
    public void onServerConnected(boolean connected) {
        Telemetry.publish();
        TelemetryHandle current = Telemetry.snapshot;
        // Losing the server also resets the stored peer count to 0, while a connect keeps the
        // current count.
        TelemetryHandle updated = TelemetryHandle.copy(current, connected, connected ? current.peerCount : 0, 0L, 0L, 0L, 28);
        Telemetry.snapshot = updated;
        String tag = SdkLogger.tag;
        SdkLogger.log(connected ? "TRACKER_CONNECTED" : "TRACKER_FAILED reason=SERVER_DISCONNECTED");
        if (connected) {
            // A successful connect marks the tracker connected, clears the retry count and the
            // scheduled-reconnect flag, and counts one more connection.
            Telemetry.trackerConnected = true;
            Telemetry.retryCount = 0;
            Telemetry.connectCount.incrementAndGet();
            Telemetry.reconnectScheduled.set(false);
            return;
        }
        // Only a disconnect that follows a recorded connection reaches onDisconnected, so a
        // failure before the first connect just logs.
        if (Telemetry.trackerConnected) {
            Telemetry.onDisconnected("server_disconnected");
        }
    }

    /**
     * p() uses the defaults in M1.l_2.l with no listener, while w() takes both the config and the
     * listener from the caller.
     */
    @Override
    public V1.n_2 p() {
        M1.l_2 defaults = M1.l_2.l;
        return new M1.o_2(defaults, null);
    }

    @Override
    public V1.n_2 w(M1.l_2 config, M1.i_2 listener) {
        return new M1.o_2(config, listener);
    }

    @Override
    public void u(K1.f_2 listener) {
    }

    @Override
    public void a() {
    }

    @Override
    public void t() {
    }

    @Override
    public void q(byte[] response) {
    }

    @Override
    public byte[] z() throws MediaDrmException {
        // Opening a session fails with the checked MediaDrmException rather than
        // IllegalStateException, so callers must handle it.
        throw new MediaDrmException("Attempting to open a session using a dummy ExoMediaDrm.");
    }

    @Override
    public void i(int resultCode, Serializable diagnostics) {
        // Variant 6 drops result reporting entirely; every other variant logs it.
        switch (this.variant) {
            case 6:
                break;
            default: {
                String message;
                // Codes 1 to 8, 10 and 11 have names; 9 and any other code log an empty message.
                switch (resultCode) {
                    case 11: message = "RESULT_DELETE_SKIP_FILE_SUCCESS"; break;
                    case 10: message = "RESULT_INSTALL_SKIP_FILE_SUCCESS"; break;
                    case 8:  message = "RESULT_PARSE_EXCEPTION"; break;
                    case 7:  message = "RESULT_IO_EXCEPTION"; break;
                    case 6:  message = "RESULT_BASELINE_PROFILE_NOT_FOUND"; break;
                    case 5:  message = "RESULT_DESIRED_FORMAT_UNSUPPORTED"; break;
                    case 4:  message = "RESULT_NOT_WRITABLE"; break;
                    case 3:  message = "RESULT_UNSUPPORTED_ART_VERSION"; break;
                    case 2:  message = "RESULT_ALREADY_INSTALLED"; break;
                    case 1:  message = "RESULT_INSTALL_SUCCESS"; break;
                    default: message = ""; break;
                }
                // Codes 6, 7 and 8 log at error level with diagnostics cast to Throwable. For
                // these codes the diagnostics must be a Throwable or null, or the cast throws
                // ClassCastException.
                if (resultCode == 6 || resultCode == 7 || resultCode == 8) {
                    Log.e("ProfileInstaller", message, (Throwable) diagnostics);
                } else {
                    Log.d("ProfileInstaller", message);
                }
                break;
            }
        }
    }

    @Override
    public void l() {
        switch (this.variant) {
            case 6:
                break;
            default:
                Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
                break;
        }
    }

    @Override
    public void log(int priority, String tag, String message) {
        // A null message fails with NullPointerException before anything is printed, while a null
        // tag is replaced with a fixed one.
        message.getClass();
        Log.println(priority, tag == null ? "NO_TAG" : tag, message);
    }

    public static ArrayList toProtocolNames(List protocols) {
        // Drops every HTTP_1_0 entry, then returns the a value of each remaining entry in input
        // order; an empty list gives an empty result.
        Intrinsics.checkNotNullParameter(protocols, "protocols");
        ArrayList filtered = new ArrayList();
        Iterator iterator = protocols.iterator();
        while (iterator.hasNext()) {
            Object next = (A4.D_2) iterator.next();
            if (next != A4.D_2.HTTP_1_0) {
                filtered.add(next);
            }
        }
        ArrayList names = new ArrayList(M3.o_2.f0(filtered, 10));
        Iterator filteredIterator = filtered.iterator();
        while (filteredIterator.hasNext()) {
            names.add(((A4.D_2) filteredIterator.next()).a);
        }
        return names;
    }

    /**
     * Returns null whenever it has waited, so the calling loop checks the queue again.
     */
    public static P4.f_2 takeNextTimeout() throws InterruptedException {
        P4.f_2 head = P4.f_2.l;
        Intrinsics.checkNotNull(head);
        P4.f_2 node = head.f;
        long now = System.nanoTime();
        if (node == null) {
            // With an empty queue it waits up to P4.f_2.j milliseconds. It returns the sentinel
            // itself only if the queue is still empty and at least P4.f_2.k_3 nanoseconds have
            // passed; otherwise it returns null.
            P4.f_2.i.await(P4.f_2.j, TimeUnit.MILLISECONDS);
            P4.f_2 currentHead = P4.f_2.l;
            Intrinsics.checkNotNull(currentHead);
            if (currentHead.f != null || System.nanoTime() - now < P4.f_2.k_3) {
                return null;
            }
            return P4.f_2.l;
        }
        // The first node holds the soonest deadline. With g at 1,000 and now at 400, it waits 600
        // ns and returns null, and a signal from enterTimeout can end the wait early.
        long waitNanos = node.g - now;
        if (waitNanos > 0) {
            P4.f_2.i.await(waitNanos, TimeUnit.NANOSECONDS);
            return null;
        }
        P4.f_2 currentHead = P4.f_2.l;
        Intrinsics.checkNotNull(currentHead);
        // An expired node is unlinked from the head, its link is cleared and e is set to 2 before
        // it is handed back.
        currentHead.f = node.f;
        node.f = null;
        node.e = 2;
        return node;
    }

    /** Encodes each protocol name as a length byte followed by its UTF-8 text. */
    public static byte[] encodeProtocols(List protocols) {
        Intrinsics.checkNotNullParameter(protocols, "protocols");
        P4.j_2 buffer = new P4.j_2();
        // Names come from toProtocolNames, so HTTP_1_0 never appears in the output.
        for (String name : (ArrayList<String>) toProtocolNames(protocols)) {
            buffer.Y(name.length());
            buffer.d0(name);
        }
        return buffer.o(buffer.b);
    }

    public static P4.ByteString decodeBase64(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        byte[] alphabet = P4.a_2.a;
        int length;
        // Trailing '=' padding and whitespace are trimmed first. An '=' anywhere else is not a
        // valid character and makes the result null.
        for (length = str.length(); length > 0; length--) {
            char ch = str.charAt(length - 1);
            if (ch != '=' && ch != '\n' && ch != '\r' && ch != ' ' && ch != '\t') {
                break;
            }
        }
        // Each kept character carries six bits, and the size is computed in long so a huge length
        // cannot overflow int: 8 characters give 6 bytes. Inner whitespace counts here but not in
        // the output, so the array is trimmed at the end.
        int capacity = (int) ((((long) length) * 6) / 8);
        byte[] out = new byte[capacity];
        int outCount = 0;
        int inCount = 0;
        int word = 0;
        for (int pos = 0; pos < length; pos++) {
            char ch = str.charAt(pos);
            int bits;
            // Accepts both alphabets: A-Z map to 0-25, a-z to 26-51 (ch - 'G'), and digits to
            // 52-61 (ch + 4, since '0' is 48). '+' or '-' map to 62 and '/' or '_' to 63.
            // Whitespace is skipped, and any other character returns null.
            if ('A' <= ch && ch < '[') {
                bits = ch - 'A';
            } else if ('a' <= ch && ch < '{') {
                bits = ch - 'G';
            } else if ('0' <= ch && ch < ':') {
                bits = ch + 4;
            } else if (ch != '+' && ch != '-') {
                if (ch != '/' && ch != '_') {
                    if (ch != '\n' && ch != '\r' && ch != ' ' && ch != '\t') {
                        return null;
                    }
                    // whitespace is skipped
                    continue;
                }
                bits = 63;
            } else {
                bits = 62;
            }
            // Every fourth character completes 24 bits, which are written as three bytes. Bits
            // above 24 stay in word and are dropped by the byte casts.
            word = (word << 6) | bits;
            inCount++;
            if (inCount % 4 == 0) {
                out[outCount] = (byte) (word >> 16);
                out[outCount + 1] = (byte) (word >> 8);
                out[outCount + 2] = (byte) word;
                outCount += 3;
            }
        }
        int remainder = inCount % 4;
        // One leftover character carries only 6 bits, too few for a byte, so that input returns
        // null. Two leftovers hold 12 bits and give one byte; three hold 18 bits and give two. For
        // "QQ==", the trimmed "QQ" builds word 16 << 6 | 16 = 1040, and (1040 << 12) >> 16 = 65, a
        // single byte 'A'. An empty string gives an empty result.
        if (remainder != 1) {
            if (remainder == 2) {
                out[outCount] = (byte) ((word << 12) >> 16);
                outCount++;
            } else if (remainder == 3) {
                int shifted = word << 6;
                out[outCount] = (byte) (shifted >> 16);
                out[outCount + 1] = (byte) (shifted >> 8);
                outCount += 2;
            }
            if (outCount != capacity) {
                out = Arrays.copyOf(out, outCount);
                Intrinsics.checkNotNullExpressionValue(out, "copyOf(...)");
            }
            return new P4.ByteString(out);
        }
        return null;
    }

    public static P4.ByteString decodeHex(String str) {
        // Odd lengths are rejected with IllegalArgumentException. Each pair then forms one byte
        // from the first character's value shifted left 4 plus the second's value, so values 10
        // and 15 give 175.
        if (str.length() % 2 != 0) {
            throw new IllegalArgumentException("Unexpected hex string: ".concat(str));
        }
        int length = str.length() / 2;
        byte[] bytes = new byte[length];
        for (int index = 0; index < length; index++) {
            int charIndex = index * 2;
            bytes[index] = (byte) (Q4.b_2.a(str.charAt(charIndex + 1)) + (Q4.b_2.a(str.charAt(charIndex)) << 4));
        }
        return new P4.ByteString(bytes);
    }

    public static P4.ByteString encodeUtf8(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        // The source string is kept on the result along with its UTF-8 bytes.
        byte[] bytes = str.getBytes(kotlin.text.Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        P4.ByteString byteString = new P4.ByteString(bytes);
        byteString.c = str;
        return byteString;
    }

    public static P4.B_2 toPath(String str, boolean normalize) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        P4.ByteString separators = Q4.c_2.a;
        P4.j_2 buffer = new P4.j_2();
        buffer.d0(str);
        // The string is written into a fresh buffer and parsed by Q4.c_2.d, with normalize passed
        // through.
        return Q4.c_2.d(buffer, normalize);
    }

    public static P4.B_2 toPathFromFile(File file) {
        String separator = P4.B_2.b;
        String string = file.toString();
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        // File paths go through the same parser without normalizing.
        return toPath(string, false);
    }

    public static boolean isDalvik() {
        // Compares the java.vm.name system property; a missing property gives false.
        return "Dalvik".equals(System.getProperty("java.vm.name"));
    }

    public MediaHelper(int i) {
        this.variant = i;
    }

    /**
     * context must be non-null, since every branch calls getApplicationContext on it.
     */
    public MediaHelper(Context context, int i) {
        this.variant = i;
        switch (i) {
            case 11:
                context.getApplicationContext();
                break;
            default:
                context.getApplicationContext();
                break;
        }
    }

    public static P4.ByteString wrapBytes(byte[] data) {
        P4.ByteString empty = P4.ByteString.d;
        int length = data.length;
        P4.b_2.e(data.length, 0, length);
        return new P4.ByteString(M3.l_2.A0(data, 0, length));
    }

    @Override
    public O1.k_2 A(O1.i_2 config) throws IOException {
        MediaCodec codec = null;
        // Creation, configuration and start each run inside their own trace section.
        try {
            codec = createCodec(config);
            Trace.beginSection("configureCodec");
            codec.configure(config.b, config.d, config.e, 0);
            Trace.endSection();
            Trace.beginSection("startCodec");
            codec.start();
            Trace.endSection();
            return new D2.l_2(codec);
        } catch (IOException | RuntimeException e) {
            if (codec != null) {
                codec.release();
            }
            throw e;
        }
    }

    public static MediaCodec createCodec(O1.i_2 config) throws IOException {
        // A null config.a fails here with NullPointerException before any trace section opens.
        // createByCodecName throws IOException when the named codec cannot be created, and that
        // reaches the catch in A.
        config.a.getClass();
        String name = config.a.a;
        Trace.beginSection("createCodec:" + name);
        MediaCodec codec = MediaCodec.createByCodecName(name);
        Trace.endSection();
        return codec;
    }

    public static Typeface createTypeface(String familyName, K0.k_2 weight, int fontStyle) {
        // Returns the plain default typeface without any lookup when K0.i_2.a(fontStyle, 0) holds,
        // weight equals K0.k_2.c and no family name is given.
        if (K0.i_2.a(fontStyle, 0) && Intrinsics.areEqual(weight, K0.k_2.c) && (familyName == null || familyName.length() == 0)) {
            return Typeface.DEFAULT;
        }
        // Otherwise weight.a is passed as the numeric weight, with the italic flag from
        // K0.i_2.a(fontStyle, 1), applied to the named family or to Typeface.DEFAULT.
        return Typeface.create(familyName == null ? Typeface.DEFAULT : Typeface.create(familyName, 0), weight.a, K0.i_2.a(fontStyle, 1));
    }

    public static Typeface createTypefaceFromStyle(String familyName, K0.k_2 weight, int fontStyle) {
        if (K0.i_2.a(fontStyle, 0) && Intrinsics.areEqual(weight, K0.k_2.c) && (familyName == null || familyName.length() == 0)) {
            return Typeface.DEFAULT;
        }
        // This path uses a style from H3.i_2.s and falls back to the default typeface for that
        // style when no family is named.
        int style = H3.i_2.s(weight, fontStyle);
        return familyName != null && familyName.length() != 0 ? Typeface.create(familyName, style) : Typeface.defaultFromStyle(style);
    }

    public Typeface createDefaultTypeface(K0.k_2 weight, int fontStyle) {
        // Variant 13 uses the numeric-weight path; every other variant uses the style path.
        switch (this.variant) {
            case 13:
                return createTypeface(null, weight, fontStyle);
            default:
                return createTypefaceFromStyle(null, weight, fontStyle);
        }
    }

    public Typeface resolveTypeface(K0.m_2 fontFamily, K0.k_2 weight, int fontStyle) {
        switch (this.variant) {
            case 13:
                return createTypeface(fontFamily.d, weight, fontStyle);
            default:
                String name = fontFamily.d;
                // Weight classes map to family-name suffixes; 400 and 600-700 keep the plain name.
                int weightClass = weight.a / 100;
                if (weightClass >= 0 && weightClass < 2) {
                    name = C.j_2.h(name, "-thin");
                } else {
                    if (2 <= weightClass && weightClass < 4) {
                        name = C.j_2.h(name, "-light");
                    } else {
                        if (weightClass != 4) {
                            if (weightClass == 5) {
                                name = C.j_2.h(name, "-medium");
                            } else if (8 <= weightClass && weightClass < 11) {
                                name = C.j_2.h(name, "-black");
                            }
                        }
                    }
                }
                Typeface resolved = null;
                // The suffixed name is accepted only when it yields something other than both the
                // default typeface in that style and the unnamed style fallback, which shows such
                // a family exists. An empty name is never tried.
                if (name.length() != 0) {
                    Typeface candidate = createTypefaceFromStyle(name, weight, fontStyle);
                    Typeface fallback = Typeface.create(Typeface.DEFAULT, H3.i_2.s(weight, fontStyle));
                    if (!Intrinsics.areEqual(candidate, fallback) && !Intrinsics.areEqual(candidate, createTypefaceFromStyle(null, weight, fontStyle))) {
                        resolved = candidate;
                    }
                }
                // If the suffixed family did not resolve, the plain family name is used with the
                // same weight and style.
                return resolved == null ? createTypefaceFromStyle(fontFamily.d, weight, fontStyle) : resolved;
        }
    }
}
