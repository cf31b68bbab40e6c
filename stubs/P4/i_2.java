// Stand-in name for okio's BufferedSource.inputStream() adapter: an InputStream over the source.
package P4;

import java.io.IOException;
import java.io.InputStream;

public final class i_2 extends InputStream {
    private final InputStream in;

    // kind is the decompiled adapter's variant number; every kind reads the source.
    public i_2(F source, int kind) {
        this.in = source.real.inputStream();
    }

    @Override
    public int read() throws IOException {
        return this.in.read();
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        return this.in.read(b, off, len);
    }

    @Override
    public int available() throws IOException {
        return this.in.available();
    }

    @Override
    public void close() throws IOException {
        this.in.close();
    }
}
