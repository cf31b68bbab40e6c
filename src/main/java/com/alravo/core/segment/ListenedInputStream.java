/*
 * Wraps an InputStream so that each byte the caller reads is also copied into a 64,000-byte
 * staging buffer and passed to a SegmentLoadStats listener in chunks, along with the content type.
 * Both read overloads and skip feed that buffer. When it fills, flushBuffer sends a full chunk
 * with finished false, and at end of stream or on close the remainder goes out with finished true.
 * The shared flags finished, errored and closed keep the final update and the error report to at
 * most one each, and after an error no further data reaches the listener.
 */
package com.alravo.core.segment;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * 一个增强的输入流类，支持监听数据读取进度和统计
 */
public final class ListenedInputStream extends InputStream {
    public final InputStream source;
    public final String contentType;
    public final SegmentLoadStats listener;
    /**
     * Set by the first reportError; once true, flushBuffer sends nothing more and the
     * end-of-stream update is skipped.
     */
    public boolean errored;
    public final int bufferSize;
    public final byte[] buffer;
    /**
     * Number of valid bytes at the front of buffer; it returns to zero after each flush, so it
     * stays between 0 and bufferSize.
     */
    public int bufferedCount;
    /**
     * Set when the source first returns -1, so a later read at end of stream, or close, does not
     * send a second final update.
     */
    public boolean finished;
    public boolean closed;

    /**
     * 构造函数初始化输入流的基础属性和监听器
     *
     * @param source      输入流源
     * @param contentType 输入流的内容类型
     * @param listener    数据读取进度和统计监听器
     */
    public ListenedInputStream(InputStream source, String contentType, SegmentLoadStats listener) {
        super();
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(contentType, "contentType");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.source = source;
        this.contentType = contentType;
        this.listener = listener;
        // 64 * 1000 is 64,000 bytes, the size of each full chunk sent to the listener.
        this.bufferSize = 64 * 1000;
        this.buffer = new byte[this.bufferSize];
    }

    /**
     * 获取输入流可用数据的字节数
     *
     * @return 可用数据的字节数
     * @throws IOException 输入流异常
     */
    @Override
    public int available() throws IOException {
        return source.available();
    }

    /**
     * 关闭输入流资源
     */
    @Override
    public void close() {
        // The closed flag makes any second close do nothing.
        if (!closed) {
            closed = true;
            // If the stream is closed before reaching its end, the bytes still buffered are
            // delivered here marked as finished; an IOException from closing the source is printed
            // rather than thrown.
            if (!finished && !errored) {
                flushBuffer(true);
            }
            try {
                source.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 不支持标记，此方法不做任何操作
     *
     * @param readLimit 未使用
     */
    @Override
    public void mark(int readLimit) {
        // No-op
    }

    /**
     * 判断输入流是否支持标记当前位置
     *
     * @return 是否支持标记当前位置
     */
    @Override
    public boolean markSupported() {
        return false;
    }

    /**
     * 读取下一个字节的数据
     *
     * @return 读取到的字节数据
     * @throws IOException 输入流异常
     */
    @Override
    public int read() throws IOException {
        try {
            int data = source.read();
            if (data != -1) {
                // The byte is stored before the size check, so the buffer is flushed as soon as
                // its 64,000th byte arrives and the index never runs past the end.
                buffer[bufferedCount++] = (byte) data;
                if (bufferedCount >= bufferSize) {
                    flushBuffer(false);
                }
            } else if (!finished && !errored) {
                finished = true;
                flushBuffer(true);
            }
            return data;
        } catch (IOException e) {
            reportError(e);
            throw e;
        } catch (Exception e) {
            reportError(e);
            throw new IOException("Unexpected error", e);
        }
    }

    /**
     * 不支持重置，总是抛出异常
     *
     * @throws IOException 总是抛出
     */
    @Override
    public void reset() throws IOException {
        throw new IOException("mark/reset not supported");
    }

    /**
     * 从输入流中跳过指定数量的字节
     *
     * @param n 跳过的字节数
     * @return 实际跳过的字节数
     * @throws IOException 输入流异常
     */
    @Override
    public long skip(long n) throws IOException {
        // Skipping goes through read, so skipped bytes are still passed to the listener. It reads
        // in chunks of at most 8192 bytes, returns fewer than n if the stream ends first, and
        // returns 0 when n is zero or negative.
        byte[] skipBuffer = new byte[8192];
        long totalSkipped = 0;
        while (n > 0) {
            int skipped = read(skipBuffer, 0, (int) Math.min(n, skipBuffer.length));
            if (skipped == -1) {
                break;
            }
            totalSkipped += skipped;
            n -= skipped;
        }
        return totalSkipped;
    }

    /**
     * 从输入流中读取指定长度的数据
     *
     * @param b   存储数据的 byte 数组
     * @param off 数据在数组中的起始位置
     * @param len 要读取的数据长度
     * @return 实际读取到的数据长度
     * @throws IOException 输入流异常
     */
    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        Intrinsics.checkNotNullParameter(b, "b");
        try {
            int bytesRead = source.read(b, off, len);
            // A zero-byte read, such as one with len 0, changes nothing; only -1 marks the end.
            if (bytesRead > 0) {
                appendToBuffer(b, off, bytesRead);
            } else if (bytesRead == -1 && !finished && !errored) {
                finished = true;
                flushBuffer(true);
            }
            return bytesRead;
        } catch (IOException e) {
            reportError(e);
            throw e;
        } catch (Exception e) {
            reportError(e);
            throw new IOException("Unexpected error", e);
        }
    }

    /**
     * The buffered bytes are copied into a fresh array before wrapping, so the listener may keep
     * the ByteBuffer while buffer is refilled. Listener exceptions are printed and swallowed, and
     * bufferedCount is reset either way. With nothing buffered and finished true, an empty
     * ByteBuffer still tells the listener the stream ended.
     */
    public void flushBuffer(boolean finished) {
        if (bufferedCount > 0 && !errored) {
            try {
                byte[] data = new byte[bufferedCount];
                System.arraycopy(buffer, 0, data, 0, bufferedCount);
                ByteBuffer bb = ByteBuffer.wrap(data);
                listener.update(bb, finished, contentType);
            } catch (Exception e) {
                e.printStackTrace();
            }
            bufferedCount = 0;
        } else if (bufferedCount == 0 && finished && !errored) {
            try {
                ByteBuffer bb = ByteBuffer.allocate(0);
                listener.update(bb, true, contentType);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Only the first failure is passed to onError; when getMessage is null, the message falls back
     * to the exception's simple class name.
     */
    public void reportError(Exception e) {
        if (!errored) {
            errored = true;
            try {
                String errorMessage = e.getMessage();
                if (errorMessage == null) {
                    errorMessage = e.getClass().getSimpleName();
                }
                listener.onError(errorMessage);
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
    }

    /**
     * Copies in pieces that fit the remaining space and flushes each time the buffer fills. For
     * example, with 63,000 bytes buffered and len 3000, 1000 bytes fill the buffer, a 64,000-byte
     * chunk is sent, and the other 2000 bytes start the next chunk.
     */
    public void appendToBuffer(byte[] b, int off, int len) {
        int remaining = len;
        int srcOffset = off;
        while (remaining > 0) {
            int spaceLeft = bufferSize - bufferedCount;
            int copyLength = Math.min(remaining, spaceLeft);

            System.arraycopy(b, srcOffset, buffer, bufferedCount, copyLength);
            bufferedCount += copyLength;
            srcOffset += copyLength;
            remaining -= copyLength;

            if (bufferedCount >= bufferSize) {
                flushBuffer(false);
            }
        }
    }
}
